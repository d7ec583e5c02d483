/*
 * Search screen where a text box drives a paged result list, and a recommendation list is shown
 * while the box is empty. onCreate binds views, reads enter_from and source, then sets up results,
 * recommendations, input handling and i18n buttons in that order. Typing and IME search actions
 * both go through search(), which hides one list, shows the other and sends queries to
 * SearchViewModel. The static start picks which search activity to open from a setting and the
 * i18n flag, then logs entry events.
 */
package com.ss.android.ugc.live.search;

import android.app.Activity;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.api.AppConfig2;
import com.ss.android.ugc.core.injection.InjectableActivity;
import com.ss.android.ugc.core.model.TypedObject;
import com.ss.android.ugc.core.monitor.EventLogger;
import com.ss.android.ugc.core.network.NetworkStat;
import com.ss.android.ugc.core.paging.adapter.DelegatePagingAdapter;
import com.ss.android.ugc.core.utils.AppContextHolder;
import com.ss.android.ugc.core.utils.V3Utils;
import com.ss.android.ugc.live.profile.edit.EmptyTextWatcher;
import com.ss.android.ugc.live.search.model.RecommendItem;
import com.ss.android.ugc.live.search.v2.view.SearchActivityV2;
import com.ss.android.ugc.live.search.v2.view.SearchResultActivityV2;
import com.ss.android.ugc.live.search.viewmodel.SearchRecommendViewModel;
import com.ss.android.ugc.live.search.viewmodel.SearchViewModel;
import com.ss.android.ugc.live.setting.AppSettingKeys;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class SearchActivity extends InjectableActivity implements View.OnTouchListener {
    public static IMoss changeQuickRedirect;
    @BindView(R.id.search_edit)
    EditText searchEt;
    @BindView(R.id.cancel_btn)
    View cancelBtn;
    @BindView(R.id.back_btn_i18n)
    View slideBackBtn;
    @BindView(R.id.search_list_view)
    RecyclerView searchRecyclerView;
    @BindView(R.id.search_swipe_refresh)
    SwipeRefreshLayout searchSwipeRefresh;
    @BindView(R.id.recommend_list_view)
    RecyclerView recommendRecyclerView;

    /**
     * These three fields are not bound by ButterKnife or assigned in this class. They must be
     * non-null before onCreate runs the init methods, which call into them.
     */
    DelegatePagingAdapter<RecommendItem> searchAdapter;
    ViewModelProvider.Factory viewModelFactory10;
    DelegatePagingAdapter<TypedObject> recommendAdapter;

    /**
     * Assigned in initSearchResult. search() dereferences it, so no search may run before that
     * method; the text watcher and editor listener are both attached after it.
     */
    private SearchViewModel searchViewModel;
    private SearchRecommendViewModel recommendViewModel;

    /**
     * Copied from intent extras. Each stays null when its extra is missing or the intent is null,
     * and it is passed as-is into adapter payloads and events.
     */
    private String enterFrom;
    private String source;

    /**
     * Both the IME search and done actions run a clicked search, so single-character queries are
     * sent and empty input shows a toast. Returns true to consume those actions; any other action
     * returns false so default editor handling proceeds.
     */
    private TextView.OnEditorActionListener editorActionListener = new TextView.OnEditorActionListener() {
        public static IMoss changeQuickRedirect;
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            if (MossProxy.iS(new Object[]{v, new Integer(actionId), event}, this, changeQuickRedirect, false, 12653, new Class[]{TextView.class, Integer.TYPE, KeyEvent.class}, Boolean.TYPE)) {
                return (boolean) MossProxy.aD(new Object[]{v, new Integer(actionId), event}, this, changeQuickRedirect, false, 12653, new Class[]{TextView.class, Integer.TYPE, KeyEvent.class}, Boolean.TYPE);
            }
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
                search(searchEt.getText().toString(), true);
                // If put throws, the exception is swallowed and the event is still logged with a
                // label lacking the content key.
                JSONObject labelJson = new JSONObject();
                try {
                    labelJson.put("search_confirm_content", searchEt.getText().toString());
                } catch (JSONException ignored) {
                }
                EventLogger.onEvent(SearchActivity.this, "search_confirm", "confirm", 0L, 0L, labelJson);
                return true;
            }
            return false;
        }
    };

    private void configureI18nButtons() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12639, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12639, new Class[0], Void.TYPE);
            return;
        }
        // In i18n builds the cancel button is swapped for the back button; both are wired to
        // onCancel through @OnClick.
        if (AppConfig2.IS_I18N) {
            cancelBtn.setVisibility(View.GONE);
            slideBackBtn.setVisibility(View.VISIBLE);
        }
    }

    private void initSearchInput() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12641, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12641, new Class[0], Void.TYPE);
            return;
        }
        // Starts with no clear icon; the icon is shown later by the text watcher once text exists.
        setClearIconVisible(false);
        searchEt.setOnEditorActionListener(editorActionListener);
        // The activity itself listens for touches so it can detect taps on the clear icon in
        // onTouch.
        searchEt.setOnTouchListener(this);
        searchEt.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
    }

    final void searchWithCurrentText() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12648, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12648, new Class[0], Void.TYPE);
            return;
        }
        // A non-clicked search: empty text shows recommendations, one character is ignored, and
        // two or more are searched.
        search(searchEt.getText().toString(), false);
    }

    @OnClick({R.id.cancel_btn, R.id.back_btn_i18n})
    public void onCancel() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12644, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12644, new Class[0], Void.TYPE);
            return;
        }
        finish();
    }

    private void initRecommend() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12643, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12643, new Class[0], Void.TYPE);
            return;
        }
        // The view model comes from this activity's ViewModelProvider with the injected factory.
        recommendViewModel = ViewModelProviders.of(this, viewModelFactory10).get(SearchRecommendViewModel.class);
        recommendViewModel.start();
        // Same keys as the result-list payload, except that event_page here is "search"; both
        // lists report event_module "recommend".
        HashMap<String, String> params = new HashMap<>();
        params.put("event_page", "search");
        params.put("enter_from", enterFrom);
        params.put("source", source);
        params.put("event_module", "recommend");
        recommendAdapter.setPayload(params);
        recommendAdapter.setViewModel(recommendViewModel);
        recommendRecyclerView.setAdapter(recommendAdapter);
    }

    private void initSearchResult() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12642, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12642, new Class[0], Void.TYPE);
            return;
        }
        searchViewModel = ViewModelProviders.of(this, viewModelFactory10).get(SearchViewModel.class);
        HashMap<String, String> params = new HashMap<>();
        params.put("event_page", "search_result");
        params.put("enter_from", enterFrom);
        params.put("source", source);
        params.put("event_module", "recommend");
        searchAdapter.setPayload(params);
        searchRecyclerView.setAdapter(searchAdapter);
        searchAdapter.setViewModel(searchViewModel);
        // Observation is tied to this activity as lifecycle owner.
        searchViewModel.refreshStat().observe(this, new SearchStatusObserver(this));
        searchSwipeRefresh.setOnRefreshListener(new SearchRefreshListener(this));
        // Runs on every edit. For example, "a" shows the clear icon but sends no query, while "ab"
        // searches. Clearing to "" shows recommendations and hides the icon; this includes
        // setText("") from onTouch.
        searchEt.addTextChangedListener(new EmptyTextWatcher() {
            public static IMoss changeQuickRedirect;
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (MossProxy.iS(new Object[]{s, new Integer(start), new Integer(before), new Integer(count)}, this, changeQuickRedirect, false, 12652, new Class[]{CharSequence.class, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{s, new Integer(start), new Integer(before), new Integer(count)}, this, changeQuickRedirect, false, 12652, new Class[]{CharSequence.class, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE);
                    return;
                }
                search(s.toString(), false);
                setClearIconVisible(s.length() != 0);
            }
        });
    }

    private void readIntentParams(Intent intent) {
        if (MossProxy.iS(new Object[]{intent}, this, changeQuickRedirect, false, 12640, new Class[]{Intent.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{intent}, this, changeQuickRedirect, false, 12640, new Class[]{Intent.class}, Void.TYPE);
            return;
        }
        // With a null intent both fields keep their current values, which are null on first
        // creation.
        if (intent != null) {
            enterFrom = intent.getStringExtra("enter_from");
            source = intent.getStringExtra("source");
        }
    }

    final void updateRefreshState(NetworkStat s) {
        if (MossProxy.iS(new Object[]{s}, this, changeQuickRedirect, false, 12649, new Class[]{NetworkStat.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{s}, this, changeQuickRedirect, false, 12649, new Class[]{NetworkStat.class}, Void.TYPE);
            return;
        }
        // The spinner shows only while a non-null stat reports loading; a null stat hides it.
        searchSwipeRefresh.setRefreshing(s != null && s.isLoading());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (MossProxy.iS(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 12638, new Class[]{Bundle.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 12638, new Class[]{Bundle.class}, Void.TYPE);
            return;
        }
        if (AppConfig2.IS_I18N) {
            // Set before super.onCreate: 0 when the app layout is right-to-left, 3 otherwise.
            this.activityAnimType = com.bytedance.ies.uikit.rtl.RtlUtils.isAppRTL(this) ? 0 : 3;
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);

        // Must come before the init calls, which use the bound views.
        ButterKnife.bind(this);
        // Has to run before the init methods, since their payload maps copy enterFrom and source
        // at that moment.
        readIntentParams(getIntent());
        initSearchResult();
        initRecommend();
        initSearchInput();
        configureI18nButtons();


        // Logs the page-show event once per creation, with enterFrom possibly null.
        V3Utils.newEvent(V3Utils.TYPE.SHOW, "search_discover")
                .put("enter_from", enterFrom)
                .submit("search_page_show");
    }

    public void setClearIconVisible(boolean visible) {
        if (MossProxy.iS(new Object[]{(byte) (visible ? 1 : 0)}, this, changeQuickRedirect, false, 12646, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{(byte) (visible ? 1 : 0)}, this, changeQuickRedirect, false, 12646, new Class[]{Boolean.TYPE}, Void.TYPE);
            return;
        }
        // Read before clearing so the left drawable (index 0) survives the reset.
        Drawable[] drawables = searchEt.getCompoundDrawables();
        Drawable right = getResources().getDrawable(R.drawable.search_cancel);
        searchEt.setCompoundDrawables(null, null, null, null);
        // Only left and right are set, so top and bottom stay empty. Intrinsic bounds give the
        // right icon a real width, which onTouch uses for its hit area.
        searchEt.setCompoundDrawablesWithIntrinsicBounds(drawables[0], null, visible ? right : null, null);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (MossProxy.iS(new Object[]{v, event}, this, changeQuickRedirect, false, 12645, new Class[]{View.class, MotionEvent.class}, Boolean.TYPE)) {
            return (boolean) MossProxy.aD(new Object[]{v, event}, this, changeQuickRedirect, false, 12645, new Class[]{View.class, MotionEvent.class}, Boolean.TYPE);
        }
        // Only ACTION_UP is examined. The method always returns false, so the EditText still
        // handles the touch for focus and cursor.
        if ((event.getAction() ) == MotionEvent.ACTION_UP) {
            // Index 2 is the right drawable; null means the clear icon is hidden, so a tap there
            // clears nothing.
            if (searchEt.getCompoundDrawables()[2] == null) {
                return false;
            }
            int clearWidth = searchEt.getCompoundDrawables()[2].getBounds().width();
            // Example: with getRight() at 1000 and a 48-wide icon, a release with rawX above 944
            // clears the text. The extra 8 widens the hit area to the left.
            if (event.getRawX() > (searchEt.getRight() - clearWidth - 8)) {
                searchEt.setText("");
                setClearIconVisible(false);
            }
        }
        return false;
    }

    /**
     * Returns true only when a query is sent. Empty text shows recommendations, hides results with
     * INVISIBLE and returns false, with a toast only when clicked. A single character that is not
     * clicked changes nothing and returns false. Any clicked text, or two or more characters, is
     * searched.
     */
    public boolean search(String text, boolean clicked) {
        if (MossProxy.iS(new Object[]{text, new Byte((byte) (clicked ? 1 : 0))}, this, changeQuickRedirect, false, 12647, new Class[]{String.class, Boolean.TYPE}, Boolean.TYPE)) {
            return (boolean) MossProxy.aD(new Object[]{text, new Byte((byte) (clicked ? 1 : 0))}, this, changeQuickRedirect, false, 12647, new Class[]{String.class, Boolean.TYPE}, Boolean.TYPE);
        }
        if (TextUtils.isEmpty(text)) {
            recommendRecyclerView.setVisibility(View.VISIBLE);
            searchRecyclerView.setVisibility(View.INVISIBLE);
            if (clicked) {
                com.bytedance.ies.uikit.d.Toasts.displayToast(this, AppContextHolder.getString(R.string.search_key_null));
            }
        } else if (clicked || text.length() > 1) {
            searchViewModel.search(text);
            recommendRecyclerView.setVisibility(View.INVISIBLE);
            searchRecyclerView.setVisibility(View.VISIBLE);
            return true;
        }
        return false;
    }

    public static void start(Context context, String enter_from, String source, String eventLabel, String eventModuleType) {
        if (MossProxy.iS(new Object[]{context, enter_from, source, eventLabel, eventModuleType}, null, changeQuickRedirect, true, 12637, new Class[]{Context.class, String.class, String.class, String.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, enter_from, source, eventLabel, eventModuleType}, null, changeQuickRedirect, true, 12637, new Class[]{Context.class, String.class, String.class, String.class, String.class}, Void.TYPE);
            return;
        }
        Intent intent;

        // A setting value of 1 opens SearchActivityV2 even in i18n builds. Otherwise i18n builds
        // open SearchResultActivityV2, and the rest open this activity.
        if (AppSettingKeys.SEARCH_DEFAULT_PAGE.getValue() == 1) {
            intent = new Intent(context, SearchActivityV2.class);
        } else if (AppConfig2.IS_I18N) {
            intent = new Intent(context, SearchResultActivityV2.class);
        } else {
            intent = new Intent(context, SearchActivity.class);
        }
        intent.putExtra("enter_from", enter_from);
        intent.putExtra("source", source);
        // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        // eventLabel and eventModuleType are used only for this event, not passed to the launched
        // screen.
        V3Utils.newEvent(V3Utils.TYPE.CLICK, V3Utils.BELONG.FUNCTION, eventLabel)
                .putModule(source)
                .put("module_type", eventModuleType)
                .submit("search_enter");
        EventLogger.onEvent(context, "search", "enter");

    }

    // 供热修复补丁调用父类实现
    private Object proxySupere783(String name, Object[] args) {
        // Dispatches on name.hashCode(). The one case forwards args[0] as a Bundle to
        // super.onCreate, and the method always returns null.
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
