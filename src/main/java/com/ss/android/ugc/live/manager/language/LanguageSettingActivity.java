/*
 * Lets the user pick the app language from a list and apply it with the top-bar save button.
 * onCreate fills enterFrom from the intent, gets the LanguageViewModel and binds the views. It
 * then gives the list a LanguageAdapter whose taps go to viewModel.selectLanguageSettingItem,
 * observes the view model's locale list and attaches the save listener. The save button's colour
 * and clickability are switched by changeConfirmButtonState: onResume turns it off and
 * updateLanguageList turns it back on. onConfirmClick applies the selected locale and logs a
 * language_confirm event that carries enterFrom when it is present.
 */
package com.ss.android.ugc.live.manager.language;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.bytedance.router.SmartRouter;
import com.bytedance.router.annotation.Autowired;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.injection.InjectableActivity;
import com.ss.android.ugc.core.language.LocaleItem;
import com.ss.android.ugc.core.utils.AppContextHolder;
import com.ss.android.ugc.core.utils.V3Utils;

import java.util.List;

public class LanguageSettingActivity extends InjectableActivity {
    public static IMoss changeQuickRedirect;
    /**
     * Filled from the "enter_from" extra when SmartRouter.autowire runs in onCreate, and null when
     * the intent lacks that extra.
     */
    @Autowired(name = "enter_from")
    String enterFrom;

    @BindView(R.id.language_list)
    RecyclerView mLanuageListView;
    @BindView(R.id.right_text)
    TextView mRightBtn;
    @BindView(R.id.title)
    TextView mTitle;

    public static void start(Context context) {
        // When MossProxy.iS returns true, the same arguments go to MossProxy.aD and the rest of
        // the method is skipped; each method here except proxySuper2a96 opens with this check.
        if (MossProxy.iS(new Object[]{context}, null, changeQuickRedirect, true, 10001, new Class[]{Context.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context}, null, changeQuickRedirect, true, 10001, new Class[]{Context.class}, Void.TYPE);
            return;
        }
        // Starts the screen from the caller's context with no extras, so enterFrom stays null.
        context.startActivity(new Intent(context, LanguageSettingActivity.class));
    }

    public static void startLanguageSettingActivity() {
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 10002, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 10002, new Class[0], Void.TYPE);
            return;
        }
        // The application context is not an activity, so FLAG_ACTIVITY_NEW_TASK is needed for
        // startActivity to be allowed from it.
        Intent intent = new Intent(AppContextHolder.getContext(), LanguageSettingActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppContextHolder.getContext().startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (MossProxy.iS(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 10003, new Class[]{Bundle.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 10003, new Class[]{Bundle.class}, Void.TYPE);
            return;
        }
        super.onCreate(savedInstanceState);
        // Fills enterFrom from the intent before any listener that reads it is attached.
        SmartRouter.autowire(this);
        // ViewModelProviders hands back the same LanguageViewModel across configuration changes,
        // so the list and its selection survive rotation.
        final LanguageViewModel viewModel = ViewModelProviders.of(this).get(LanguageViewModel.class);
        setContentView(R.layout.activity_language_setting);
        // Binding must follow setContentView. It assigns mRightBtn, mTitle and mLanuageListView,
        // which the next lines use, and wires the back click.
        ButterKnife.bind(this);
        this.mRightBtn.setVisibility(View.VISIBLE);
        this.mRightBtn.setText(getString(R.string.language_setting_save_text));
        this.mRightBtn.setTextColor(getResources().getColor(R.color.red));
        this.mTitle.setText(R.string.language_setting_title);
        final LanguageAdapter languageAdapter = new LanguageAdapter();
        languageAdapter.setItemClickListener(new LanguageAdapter.ItemClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void onItemClick(LocaleItem item) {
                if (MossProxy.iS(new Object[]{item}, this, changeQuickRedirect, false, 10014, new Class[]{LocaleItem.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{item}, this, changeQuickRedirect, false, 10014, new Class[]{LocaleItem.class}, Void.TYPE);
                } else if (item != null) {
                    viewModel.selectLanguageSettingItem(item);
                }
            }
        });
        this.mLanuageListView.setLayoutManager(new LinearLayoutManager(this));
        this.mLanuageListView.setAdapter(languageAdapter);
        // observe ties delivery to this activity's lifecycle, so updates arrive only while it is
        // started and stop once it is destroyed.
        viewModel.getProjectListObservable().observe(this, new LanguageListObserver(this, languageAdapter));
        // setOnClickListener also makes the button clickable. onResume runs later and its
        // changeConfirmButtonState(false) clears that again.
        this.mRightBtn.setOnClickListener(new LanguageViewClickListener(this, viewModel));
    }

    /**
     * Applies the language first, then reads the selection again for the "language" field; a
     * selected Locale("fr","FR") logs "fr_FR". The enter-from data is attached only when enterFrom
     * is non-empty, such as "popup" when the screen is opened from SelectLanguageDialog.
     */
    final void onConfirmClick(LanguageViewModel model, View v) {
        if (MossProxy.iS(new Object[]{model, v}, this, changeQuickRedirect, false, 10007, new Class[]{LanguageViewModel.class, View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{model, v}, this, changeQuickRedirect, false, 10007, new Class[]{LanguageViewModel.class, View.class}, Void.TYPE);
            return;
        }
        model.changeLanguage(this);
        V3Utils.newEvent(V3Utils.TYPE.CLICK, V3Utils.BELONG.VIDEO, "language_setting").putModule("top_bar").putif(!TextUtils.isEmpty(this.enterFrom), new EventCallback(this)).put("language", model.getCurrentSelect().getLocale().toString()).submit("language_confirm");
    }

    /**
     * true paints the button red and makes it clickable; false paints it hs_g1 and blocks clicks
     * while keeping the listener attached.
     */
    public void changeConfirmButtonState(boolean hasSetAction) {
        if (MossProxy.iS(new Object[]{new Byte(hasSetAction ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 10005, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Byte(hasSetAction ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 10005, new Class[]{Boolean.TYPE}, Void.TYPE);
            return;
        }
        this.mRightBtn.setTextColor(hasSetAction ? getResources().getColor(R.color.red) : getResources().getColor(R.color.hs_g1));
        this.mRightBtn.setClickable(hasSetAction);
    }

    /**
     * Wired to the back view by LanguageSettingActivity_ViewBinding, which calls it through a
     * debounced listener.
     */
    @OnClick({R.id.back})
    void finishActivity() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10006, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10006, new Class[0], Void.TYPE);
        } else {
            finish();
        }
    }

    @Override
    public void onResume() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10004, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10004, new Class[0], Void.TYPE);
            return;
        }
        super.onResume();
        // Runs on every resume, not just the first. Returning to the screen therefore disables
        // save until changeConfirmButtonState(true) is called, as updateLanguageList does.
        changeConfirmButtonState(false);
    }

    final void updateLanguageList(LanguageAdapter adapter, List<LocaleItem> list) {
        if (MossProxy.iS(new Object[]{adapter, list}, this, changeQuickRedirect, false, 10009, new Class[]{LanguageAdapter.class, List.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{adapter, list}, this, changeQuickRedirect, false, 10009, new Class[]{LanguageAdapter.class, List.class}, Void.TYPE);
            return;
        }
        // Hands the whole list to the adapter, then re-enables save.
        adapter.setData(list);
        changeConfirmButtonState(true);
    }

    final void applyEnterFrom(V3Utils.EventBuilder eventBuilder) {
        if (MossProxy.iS(new Object[]{eventBuilder}, this, changeQuickRedirect, false, 10008, new Class[]{V3Utils.EventBuilder.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{eventBuilder}, this, changeQuickRedirect, false, 10008, new Class[]{V3Utils.EventBuilder.class}, Void.TYPE);
        } else {
            // Adds the stored enterFrom value to the event being built.
            eventBuilder.putEnterFrom(this.enterFrom);
        }
    }

    // Lets a hotfix patch call the superclass implementations by method-name hash.
    private Object proxySuper2a96(String s, Object[] os) {
        // A name whose hash matches neither case calls nothing, and the method returns null in
        // every case.
        switch (s.hashCode()) {
            case -198339831:
                super.onResume();
                break;
            case -151319751:
                super.onCreate((Bundle) os[0]);
                break;
            default:
                break;
        }
        return null;
    }
}
