/*
 * Screen for picking a user to mention, with a search box that filters a list as the user types.
 * onCreate fills the extra fields from the intent, binds the views, then builds the view model,
 * the analytics and the text listeners. The view model is shared by the adapter and every search
 * path. Each keystroke or IME search action sends the query to AtFriendViewModel.search, and
 * tapping the collapsed search bar slides a fake hint aside once before revealing the real edit
 * field and keyboard. onAtResult hands the chosen user's id and nickname back to the caller as the
 * activity result, but only when no media id was passed in. Most methods first ask the Moss proxy
 * whether to divert the call.
 */
package com.ss.android.ugc.live.at;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bytedance.ies.uikit.toast.ToastUtils;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.bytedance.router.SmartRouter;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.injection.InjectableActivity;
import com.ss.android.ugc.core.model.feed.FeedDataKey;
import com.ss.android.ugc.core.utils.ImeUtils;
import com.ss.android.ugc.core.utils.V3Utils;
import com.ss.android.ugc.live.at.adapter.AtFriendAdapter;
import com.ss.android.ugc.live.at.model.AtUserModel;
import com.ss.android.ugc.live.at.viewmodel.AtFriendViewModel;
import com.ss.android.ugc.live.profile.edit.EmptyTextWatcher;

import java.util.HashMap;
import java.util.Map;

public class AtFriendActivity extends InjectableActivity {
    public static IMoss changeQuickRedirect;
    /**
     * Set by AtFriendActivityMembersInjector and read in initViewModel. It must be non-null before
     * setupSearch runs.
     */
    ViewModelProvider.Factory viewModelFactory2;
    public AtFriendViewModel viewModel;
    /**
     * Injected before onCreate finishes. initViewModel attaches it to the list, and
     * initEventTracking gives it the analytics payload.
     */
    AtFriendAdapter adapter;
    @BindView(R.id.at_user_list)
    RecyclerView atUserList;
    @BindView(R.id.at_search_edit)
    EditText mSearchEditView;
    @BindView(R.id.search_ly)
    RelativeLayout mSearchLy;
    @BindView(R.id.fake_hint)
    LinearLayout mFakeHintLy;
    @BindView(R.id.real_search_iv)
    ImageView mLeftSearchIcon;
    @BindView(R.id.at_search_clear_btn)
    ImageView clearInputView;

    @com.bytedance.router.annotation.Autowired(name = "extra_at_chat_media_id")
    long mMediaId = -1;
    @com.bytedance.router.annotation.Autowired(name = "extra_at_chat_from_tab")
    String mFromTab;
    @com.bytedance.router.annotation.Autowired(name = "extra_at_chat_feed_key")
    FeedDataKey mFeedDataKey;
    @com.bytedance.router.annotation.Autowired(name = "enter_from")
    String enterFrom;
    @com.bytedance.router.annotation.Autowired(name = "source")
    String source;

    /**
     * Becomes true once the expand animation starts, so later taps on the search bar do nothing.
     * The shown code never resets it.
     */
    private boolean searchExpanded;

    @OnClick({R.id.at_search_clear_btn})
    public void clearInputText() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4256, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4256, new Class[0], Void.TYPE);
        } else {
            // Clearing the text fires the watcher's onTextChanged with an empty string, which
            // hides this button and searches for "".
            mSearchEditView.setText("");
        }
    }

    @OnClick({R.id.at_search_cancel_btn})
    public void onCancelClick() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4253, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4253, new Class[0], Void.TYPE);
        } else {
            quit();
        }
    }

    @OnClick({R.id.search_ly})
    public void onSearchLayoutClick() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4252, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4252, new Class[0], Void.TYPE);
        } else if (!searchExpanded) {
            // The flag is set after the animation starts, but both happen in the same click, so a
            // second tap always sees true.
            startSearchAnimation();
            searchExpanded = true;
        }
    }

    public void quit() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4257, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4257, new Class[0], Void.TYPE);
        } else {
            finish();
        }
    }

    private void setupSearch() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4248, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4248, new Class[0], Void.TYPE);
            return;
        }
        // The view model is created before the listeners are attached because the watcher and the
        // editor listener both call viewModel.search.
        initViewModel();
        initEventTracking();
        mSearchEditView.setHintTextColor(getResources().getColor(R.color.edit_profile_hint_color));
        mSearchEditView.setOnEditorActionListener(editorActionListener);
        mSearchEditView.addTextChangedListener(new EmptyTextWatcher() {
            public static IMoss changeQuickRedirect;

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (MossProxy.iS(new Object[]{s, start, before, count}, this, changeQuickRedirect, false, 4259, new Class[]{CharSequence.class, int.class, int.class, int.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{s, start, before, count}, this, changeQuickRedirect, false, 4259, new Class[]{CharSequence.class, int.class, int.class, int.class}, Void.TYPE);
                } else {
                    // TextUtils.isEmpty also treats null as empty, so the clear icon shows only
                    // when at least one character is present.
                    if (TextUtils.isEmpty(s)) {
                        setClearIconVisible(false);
                    } else {
                        setClearIconVisible(true);
                    }
                    // Searches on every change, including the empty string left after clearing.
                    // There is no debounce.
                    viewModel.search(s.toString());
                }
            }
        });
    }

    private void initEventTracking() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4250, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4250, new Class[0], Void.TYPE);
            return;
        }
        // Reports a page view. enterFrom and source may be null if the intent lacked those extras.
        V3Utils.newEvent(V3Utils.TYPE.SHOW, V3Utils.BELONG.RELATION, "at_friend_search")
                .putEnterFrom(enterFrom)
                .putSource(source)
                .submit("at_friend_search");
        // The raw map becomes the adapter's payload, so list interactions carry the same page,
        // enter-from, source and module values.
        Map data = new HashMap();
        data.put("event_page", "at_friend_search");
        data.put("enter_from", enterFrom);
        data.put("source", source);
        data.put("event_module", "atfriend");
        adapter.setPayload(data);
    }

    private void initViewModel() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4251, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4251, new Class[0], Void.TYPE);
            return;
        }
        // ViewModelProviders scopes the view model to this activity, so the same instance comes
        // back after a configuration change.
        viewModel = ViewModelProviders.of(this, viewModelFactory2).get(AtFriendViewModel.class);
        adapter.setViewModel(viewModel);
        atUserList.setAdapter(adapter);
        // start is called after the adapter is attached, so whatever the view model loads first
        // has a list to appear in.
        viewModel.start();
    }

    public void setClearIconVisible(boolean visible) {
        if (MossProxy.iS(new Object[]{new Byte(visible ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 4249, new Class[]{boolean.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Byte(visible ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 4249, new Class[]{boolean.class}, Void.TYPE);
        } else {
            clearInputView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Slides the fake hint sideways over 500 ms, then swaps it for the real edit field and opens
     * the keyboard.
     */
    private void startSearchAnimation() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4254, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4254, new Class[0], Void.TYPE);
            return;
        }
        int[] searchLocation = new int[2];
        int[] fakeHintLocation = new int[2];
        mSearchLy.getLocationOnScreen(searchLocation);
        mFakeHintLy.getLocationOnScreen(fakeHintLocation);
        // Horizontal offset from the hint's left edge to the padded start of the search box. For
        // example, with the box at x=40, the hint at x=300 and 24 px of left padding, dw = 40 -
        // 300 + 24 = -236, so the hint slides 236 px left.
        final int dw = searchLocation[0] - fakeHintLocation[0] + mSearchLy.getPaddingLeft();
        Animation animation = new TranslateAnimation(0.0f, dw, 0, 0);
        animation.setDuration(500);
        mFakeHintLy.startAnimation(animation);
        // The listener is attached after startAnimation. It still receives the end callback
        // because the animation only begins on a later frame.
        animation.setAnimationListener(new Animation.AnimationListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (MossProxy.iS(new Object[]{animation}, this, changeQuickRedirect, false, 4260, new Class[]{Animation.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{animation}, this, changeQuickRedirect, false, 4260, new Class[]{Animation.class}, Void.TYPE);
                    return;
                }
                // The translation does not persist after the animation ends, so the hint is hidden
                // here instead of snapping back into view.
                mFakeHintLy.setVisibility(View.GONE);
                mLeftSearchIcon.setVisibility(View.VISIBLE);
                mSearchEditView.setHint(R.string.at_search_hint);
                mSearchEditView.setVisibility(View.VISIBLE);
                mLeftSearchIcon.setVisibility(View.VISIBLE);
                ImeUtils.showImm(mSearchEditView);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * Order matters: extras are autowired before the views exist, and ButterKnife binds the views
     * before setupSearch touches them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (MossProxy.iS(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 4247, new Class[]{Bundle.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 4247, new Class[]{Bundle.class}, Void.TYPE);
            return;
        }
        super.onCreate(savedInstanceState);
        SmartRouter.autowire(this);
        setContentView(R.layout.activity_comment_user_at);
        ButterKnife.bind(this);
        setupSearch();
    }

    /**
     * On the IME search or done action, it searches the current text, or shows a toast if the text
     * is empty. It returns true to consume those actions and false for any other.
     */
    private TextView.OnEditorActionListener editorActionListener = new TextView.OnEditorActionListener() {
        public static IMoss changeQuickRedirect;

        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            if (MossProxy.iS(new Object[]{v, new Integer(actionId), event}, this, changeQuickRedirect, false, 4261, new Class[]{TextView.class, Integer.TYPE, KeyEvent.class}, Boolean.TYPE)) {
                return ((Boolean) MossProxy.aD(new Object[]{v, new Integer(actionId), event}, this, changeQuickRedirect, false, 4261, new Class[]{TextView.class, Integer.TYPE, KeyEvent.class}, Boolean.TYPE)).booleanValue();
            } else if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                    actionId == EditorInfo.IME_ACTION_DONE) {
                String key = mSearchEditView.getText().toString();
                if (TextUtils.isEmpty(key)) {
                    ToastUtils.displayToast(AtFriendActivity.this, R.string.search_key_null);
                } else {
                    // Repeats the query the watcher already sent, so the search runs again on
                    // submit.
                    viewModel.search(key);
                }
                return true;
            } else {
                return false;
            }
        }
    };

    /**
     * Ends the screen with RESULT_OK and an intent carrying the picked user's id and nickname. If
     * a media id was supplied, it returns at once without setting a result or finishing.
     */
    public void onAtResult(AtUserModel model) {
        if (MossProxy.iS(new Object[]{model}, this, changeQuickRedirect, false, 4255, new Class[]{AtUserModel.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{model}, this, changeQuickRedirect, false, 4255, new Class[]{AtUserModel.class}, Void.TYPE);
            return;
        }
        if (mMediaId != -1) {
            return;
        }
        Intent data = new Intent();
        data.putExtra("extra_at_user_id", model.getUserId());
        data.putExtra("extra_at_user_nickname", model.getNickname());
        setResult(RESULT_OK, data);
        finish();
    }

    // Lets the Moss patch proxy reach super implementations by name hash.
    private Object proxySuper4767(String name, Object[] args) {
        // Only one name hash is routed, to super.onCreate with args[0] as the Bundle. Any other
        // name does nothing, and the method always returns null.
        switch (name.hashCode()) {
            case -151319751:
                super.onCreate((Bundle) args[0]);
                break;
            default:
                break;
        }
        return null;
    }
}
