/*
 * Hosts a web-page fragment under a title bar. onCreate runs beforeOnCreate, the superclass setup,
 * setContentView(getLayout()), initView and then init, in that order, because init uses the views
 * that initView looks up. init reads the intent extras, sets orientation and title, and finishes
 * at once for a URL that WebAppUtils.isHttpUrl rejects unless the commodity type is 1. Otherwise
 * it copies chosen extras into the arguments of the fragment from getAbsBrowserFragment, adds it
 * to R.id.browser_fragment and keeps only a weak reference to it. Back presses, swipes and
 * title-bar buttons all end in onBackPressed or onBackBtnClick, which step back in the WebView
 * history when possible and otherwise finish, logging an exit event for ad pages.
 */
package com.ss.android.ugc.browser.live.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.PopupMenu;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bytedance.common.utility.StringUtils;
import com.bytedance.common.utility.UIUtils;
import com.bytedance.common.utility.android.ClipboardCompat;
import com.bytedance.ies.uikit.layout.SwipeOverlayFrameLayout;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.browser.live.BrowserPageCallback;
import com.ss.android.ugc.browser.live.IntentDataHelper;
import com.ss.android.ugc.browser.live.fragment.BaseBrowserFragment;
import com.ss.android.ugc.core.monitor.EventLogger;
import com.ss.android.ugc.core.ui.StatusBarActivity;
import com.ss.android.ugc.core.utils.V3Utils;
import com.ss.android.ugc.core.utils.WebAppUtils;

import java.lang.ref.WeakReference;
import java.util.List;

import org.json.JSONObject;

/**
 * Subclasses supply the fragment to show through getAbsBrowserFragment and may override getLayout
 * or beforeOnCreate. Many methods start with a MossProxy.iS check; when it returns true, the
 * method returns through MossProxy.aD and skips its own body.
 */
public abstract class BrowserActivity extends StatusBarActivity implements BrowserPageCallback, BaseBrowserFragment.OnPageLoadListener {
    /**
     * Passed into each MossProxy call made by this class; being static, one value is shared by all
     * instances.
     */
    public static IMoss changeQuickRedirect;
    /**
     * Set in initView only when R.id.swipe_overlay exists and is a SwipeOverlayFrameLayout, so it
     * may stay null; disableSwipeBack and initView check for that.
     */
    protected SwipeOverlayFrameLayout swipeOverlay;
    protected View rootView;
    /**
     * 标题栏
     */
    protected View titleBar;
    /**
     * These title-bar views are looked up inside titleBar in initView and stay null without it;
     * init calls methods on titleText, rightButton and backButton directly, so the layout must
     * provide all three.
     */
    protected TextView backButton;
    protected TextView rightButton;
    protected TextView titleText;
    protected ProgressBar rightProgress;
    protected View nightModeOverlay;
    /**
     * 默认标题
     */
    protected String title = "";
    /**
     * 打开网页时是否使用动画
     */
    private boolean useAnim;
    /**
     * current ABSBrowserFragment reference
     */
    private WeakReference<BaseBrowserFragment> absBrowserFragmentRef;
    /**
     * 是否使用Swipe手势回退
     */
    private boolean useSwipeFlag;
    /**
     * 手势右滑模式
     * 0默认 1从右向做滑（有滑到头回退）2从左向做滑(有滑到头回退)
     */
    private int swipeMode;
    /**
     * 屏幕方向：1竖屏 2横屏 其他跟随传感器
     */
    private int orientation = 1;
    /**
     * Read from the "ad_id" extra with default 0. A positive value marks an ad page: it forces
     * sensor orientation, adds the ad arguments to the fragment, and makes onBackBtnClick log an
     * exit event.
     */
    protected long adId;
    /**
     * 顶部返回按钮是否被点击
     **/
    public boolean mTopBackClicked;
    /**
     * 全部关闭按钮
     */
    public ImageView mCloseAllPageBtn;
    /**
     * 是否隐藏右上角的按钮
     */
    private boolean hideMore;
    /**
     * 需要隐藏的按钮
     */
    private List<Integer> hiddenOperationIds;
    /**
     * 页面是否load完成
     */
    private boolean pageLoaded;
    /**
     * Pairs each overflow-menu item id with a key; this class reads only the id, in the toolbar
     * click listener.
     */
    protected enum OperationButton {
        refresh(R.id.refresh, "refresh"),
        copylink(R.id.copylink, "copylink"),
        openwithbrowser(R.id.openwithbrowser, "openwithbrowser");

        public static IMoss changeQuickRedirect;
        public int id;
        public String key;
        OperationButton(int id, String key) {
            this.id = id;
            this.key = key;
        }
    }

    /**
     * Shared handler for the overflow button, the title-bar back button and the close-all button,
     * told apart by view id. init attaches it, and for the back button it replaces the listener
     * set in initView.
     */
    private View.OnClickListener toolbarClickListener = new View.OnClickListener() {
        public static IMoss changeQuickRedirect;

        @Override
        public void onClick(View v) {
            if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 211, new Class[]{View.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 211, new Class[]{View.class}, Void.TYPE);
                return;
            }
            int id = v.getId();
            // A new popup is built on each click, so the hidden-item filter is applied again every
            // time. It is shown only if some item is still visible, and any Throwable is swallowed
            // so a failed popup cannot crash the page.
            if (id == R.id.right_text) {//更多按钮
                try {
                    PopupMenu popup = new PopupMenu(BrowserActivity.this, rightButton);
                    popup.inflate(R.menu.browser_more);
                    popup.setOnMenuItemClickListener(mMenuItemClickListener);
                    Menu menu = popup.getMenu();
                    checkOperationButtonVisible(menu, OperationButton.refresh.id);
                    checkOperationButtonVisible(menu, OperationButton.copylink.id);
                    checkOperationButtonVisible(menu, OperationButton.openwithbrowser.id);
                    if (menu.hasVisibleItems()) {
                        popup.show();
                    }
                } catch (Throwable ignored) {
                }

            } else if (id == R.id.back) {//webview返回按钮
                // Set before onBackPressed so that, if this press finishes the activity,
                // submitExitEvent reports "top_tab"; onBackPressed clears it again when the
                // WebView only steps back in history.
                mTopBackClicked = true;
                onBackPressed();
            } else if (id == R.id.close_all_webpage) {
                // Close-all skips the WebView history and goes straight to onBackBtnClick, which
                // finishes the activity.
                onBackBtnClick();
            }
        }
    };

    /**
     * Every path returns true, marking the click handled, including when no active WebView exists
     * and nothing is done.
     */
    public PopupMenu.OnMenuItemClickListener mMenuItemClickListener = new PopupMenu.OnMenuItemClickListener() {
        public static IMoss changeQuickRedirect;

        @Override
        public boolean onMenuItemClick(MenuItem menuItem) {
            if (MossProxy.iS(new Object[]{menuItem}, this, changeQuickRedirect, false, 215, new Class[]{MenuItem.class}, Boolean.TYPE)) {
                return (boolean) MossProxy.aD(new Object[]{menuItem}, this, changeQuickRedirect, false, 215, new Class[]{MenuItem.class}, Boolean.TYPE);
            }
            WebView webView = getWebView();
            if (webView == null) {
                return true;
            }
            int itemId = menuItem.getItemId();
            // The URL is read at click time, so it is the page currently shown, which after
            // in-page navigation may differ from the URL the activity was opened with.
            String urlText = webView.getUrl();
            if (itemId == R.id.openwithbrowser) {//在浏览器中打开
                startWebBrowser(urlText);
            } else if (itemId == R.id.copylink) {//复制链接
                copyLink(urlText);
            } else if (itemId == R.id.refresh) {//刷新
                refreshWebBrowser();
            }
            return true;
        }
    };

    /**
     * Subclasses may return another layout, but it must still hold the ids that initView and init
     * look up, such as R.id.title_bar, R.id.browser_fragment and R.id.close_all_webpage.
     */
    public int getLayout() {
        return R.layout.browser_activity;
    }

    /**
     * @return 返回当前ABSBrowserFragment中的WebView
     */
    public WebView getWebView() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 203, new Class[0], WebView.class)) {
            return (WebView) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 203, new Class[0], WebView.class);
        }
        // Null results arise when init has not run yet, when the fragment has been collected, or
        // when it reports itself inactive; every caller in this class checks for null.
        BaseBrowserFragment fragment = absBrowserFragmentRef != null ? absBrowserFragmentRef.get() : null;
        if (fragment != null && fragment.isActive()) {
            return fragment.getWebView();
        }
        return null;
    }

    public TextView getRightBtn() {
        return rightButton;
    }

    public WeakReference<BaseBrowserFragment> getWebViewBrowserFragmentRef() {
        return absBrowserFragmentRef;
    }

    public ImageView getmCloseAllPageBtn() {
        return mCloseAllPageBtn;
    }

    @Override
    public void onPageStarted() {
    }


    @Override
    public void onPageFinished() {
        // Set once and never reset, so is_loaded in the exit event is 1 if any page load finished
        // during the activity's life.
        pageLoaded = true;
    }

    @Override
    public void onPageReceivedError(int errorCode) {

    }

    /**
     * 右滑从左向右（默认）
     **/
    public boolean useSwipeRight() {
        // Only mode 1 selects the right-to-left gesture. Mode 0, 2 or any other value keeps the
        // default left-to-right swipe.
        return swipeMode != 1;
    }

    public boolean useSwipe() {
        // Example: swipe_mode 1 with use_swipe false gives true here and false from useSwipeRight,
        // so only onSwipeLeft triggers back. Mode 0 with use_swipe false disables swipe-back
        // entirely.
        return useSwipeFlag || swipeMode == 1 || swipeMode == 2;
    }

    /**
     * 禁止侧滑返回
     */
    @Override
    public void disableSwipeBack() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 202, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 202, new Class[0], Void.TYPE);
            return;
        }
        // Only turns swiping off on the overlay; the listener set in initView stays attached.
        if (swipeOverlay != null) {
            swipeOverlay.setSwipeEnabled(false);
        }
    }

    /**
     * Runs before super.onCreate; a subclass prepares its window or intent here.
     */
    protected void beforeOnCreate() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (MossProxy.iS(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 190, new Class[]{Bundle.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 190, new Class[]{Bundle.class}, Void.TYPE);
            return;
        }
        // Runs before super.onCreate so a subclass can change the window or intent while that is
        // still allowed.
        beforeOnCreate();
        super.onCreate(savedInstanceState);
        // The layout must be set before initView and init, since both call findViewById and init
        // dereferences the results.
        setContentView(getLayout());
        initView();
        init();
    }

    /**
     * 隐藏标题栏
     */
    public void hideTitleBar() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 208, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 208, new Class[0], Void.TYPE);
            return;
        }
        if (titleBar != null) {
            titleBar.setVisibility(View.GONE);
        }
    }

    /**
     * 显示标题栏
     */
    public void showTitleBar() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 209, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 209, new Class[0], Void.TYPE);
            return;
        }
        if (titleBar != null) {
            titleBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        if (MossProxy.iS(new Object[]{new Integer(layoutResID)}, this, changeQuickRedirect, false, 192, new Class[]{Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(layoutResID)}, this, changeQuickRedirect, false, 192, new Class[]{Integer.TYPE}, Void.TYPE);
            return;
        }
        // Both setContentView overloads add nothing beyond the MossProxy check and then call the
        // superclass.
        super.setContentView(layoutResID);
    }

    @Override
    public void setContentView(View view) {
        if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 193, new Class[]{View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 193, new Class[]{View.class}, Void.TYPE);
            return;
        }
        super.setContentView(view);
    }

    @Override
    public void setTitle(CharSequence title) {
        if (MossProxy.iS(new Object[]{title}, this, changeQuickRedirect, false, 210, new Class[]{CharSequence.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{title}, this, changeQuickRedirect, false, 210, new Class[]{CharSequence.class}, Void.TYPE);
            return;
        }
        // Writes only to the title-bar TextView and does not call super.setTitle, so the window's
        // own title is left unchanged.
        if (titleText != null) {
            titleText.setText(title);
        }
    }

    /**
     * 获取WebViewFragment
     **/
    public BaseBrowserFragment getCurrentAbsBrowserFragment() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 196, new Class[0], BaseBrowserFragment.class)) {
            return (BaseBrowserFragment) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 196, new Class[0], BaseBrowserFragment.class);
        }
        // Unlike getWebView, this does not check isActive, so it can return an inactive fragment.
        return absBrowserFragmentRef == null ? null : absBrowserFragmentRef.get();
    }

    /**
     * Returns the {@link com.ss.android.ugc.browser.live.fragment.BaseBrowserFragment} impl fragment to show
     **/
    public abstract BaseBrowserFragment getAbsBrowserFragment();

    @Override
    public void onBackPressed() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 205, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 205, new Class[0], Void.TYPE);
            return;
        }
        // The close-all button is revealed 300 ms after the first back press that finds it hidden;
        // once it is visible, later presses post nothing.
        if (mCloseAllPageBtn != null && mCloseAllPageBtn.getVisibility() != View.VISIBLE) {
            mCloseAllPageBtn.postDelayed(new Runnable() {
                public static IMoss changeQuickRedirect;

                @Override
                public void run() {
                    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 216, new Class[0], Void.TYPE)) {
                        MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 216, new Class[0], Void.TYPE);
                        return;
                    }
                    mCloseAllPageBtn.setVisibility(View.VISIBLE);
                }
            }, 300);
        }
        WebView webView = getWebView();
        // Steps back in the page history when there is any, and clears the top-back flag so a
        // later finish is not logged as a title-bar exit. With no WebView or no history, the
        // activity finishes.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            mTopBackClicked = false;
        } else {
            onBackBtnClick();
        }
    }

    public void onBackBtnClick() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 204, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 204, new Class[0], Void.TYPE);
            return;
        }
        // Only ad pages, with adId greater than 0, log the exit event before finishing.
        if (adId > 0) {
            submitExitEvent(mTopBackClicked);
        }
        finish();
    }

    /**
     * 初始化
     */
    public void initView() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 191, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 191, new Class[0], Void.TYPE);
            return;
        }
        // rootView and nightModeOverlay are looked up at the top level, the buttons and title only
        // inside titleBar.
        rootView = findViewById(R.id.root_view);
        titleBar = findViewById(R.id.title_bar);
        nightModeOverlay = findViewById(R.id.night_mode_overlay);
        if (titleBar != null) {
            backButton = (TextView) titleBar.findViewById(R.id.back);
            rightButton = (TextView) titleBar.findViewById(R.id.right_text);
            titleText = (TextView) titleBar.findViewById(R.id.title);
            rightProgress = (ProgressBar) titleBar.findViewById(R.id.right_progress);
        }

        if (backButton != null) {
            // This listener finishes directly, bypassing WebView history, but init runs right
            // after initView and replaces it with toolbarClickListener, which goes through
            // onBackPressed.
            backButton.setOnClickListener(new View.OnClickListener() {
                public static IMoss changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 212, new Class[]{View.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 212, new Class[]{View.class}, Void.TYPE);
                    } else {
                        onBackBtnClick();
                    }
                }
            });
        }
        View swipeLayout = findViewById(R.id.swipe_overlay);
        // The instanceof test alone already rejects null. A view of another type leaves
        // swipeOverlay null, so no swipe listener is installed.
        if (swipeLayout != null && swipeLayout instanceof SwipeOverlayFrameLayout) {
            swipeOverlay = (SwipeOverlayFrameLayout) swipeLayout;
        }
        // The swipe extras are read here because whether a listener is installed depends on them;
        // init reads the same extras again with the same defaults.
        Intent swipeIntent = getIntent();
        if (swipeIntent != null) {
            useSwipeFlag = swipeIntent.getBooleanExtra("use_swipe", false);
            swipeMode = swipeIntent.getIntExtra("swipe_mode", 0);
        }
        // The listener is attached only if swipe-back is enabled at this moment. Without it,
        // neither swipe direction ever triggers back.
        if (useSwipe() && swipeOverlay != null) {
            swipeOverlay.setOnSwipeListener(new SwipeOverlayFrameLayout.OnSwipeListener() {
                public static IMoss changeQuickRedirect;

                @Override
                public boolean onSwipeRight() {
                    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 213, new Class[0], Boolean.TYPE)) {
                        return (boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 213, new Class[0], Boolean.TYPE);
                    }
                    // The two callbacks are exclusive through useSwipeRight: with swipe_mode 1
                    // only a left swipe goes back; otherwise only a right swipe does. Returning
                    // false leaves the gesture unhandled.
                    if (useSwipe() && BrowserActivity.this.useSwipeRight()) {
                        onBackPressed();
                        return true;
                    }
                    return false;
                }

                @Override
                public boolean onSwipeLeft() {
                    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 214, new Class[0], Boolean.TYPE)) {
                        return (boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 214, new Class[0], Boolean.TYPE);
                    }
                    if (useSwipe() && !BrowserActivity.this.useSwipeRight()) {
                        onBackPressed();
                        return true;
                    }
                    return false;
                }
            });
        }
    }

    /**
     * 初始化activity
     */
    public void init() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 194, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 194, new Class[0], Void.TYPE);
            return;
        }
        // Locals mirror the intent extras with the same defaults, so a null intent leaves them at
        // their initial values and the null URL then fails the HTTP check unless the commodity
        // type is 1.
        Intent intent = getIntent();
        String url = null;
        String referer = null;
        boolean showToolbar = false;
        boolean showTitleBar = false;
        boolean isFromLiveAppAd = false;
        int fromType = 0;
        String downloadUrl = null;
        String downloadAppName = null;
        String downloadPkgName = null;
        String downloadAppExtra = null;
        String downloadAppLogExtra = null;
        boolean disableHardware = false;
        String wapHeaders = null;
        String mAppAdType = null;
        String mAppAdActionText = null;
        String phoneNumber = null;
        int commodityType = -1;
        String gdLabel = null;
        String gdExtJson = null;
        String webviewTrackKey = null;
        int forbiddenJump = 0;
        boolean preloadWebviewBecauseCommodityType=false;
        boolean isLoadNoCache = false;
        if (intent != null) {
            // The intent's data URI takes precedence; the "url" extra is used only when the data
            // string is empty.
            url = intent.getDataString();
            if (StringUtils.isEmpty(url)) {
                url = intent.getStringExtra("url");
            }
            showToolbar = intent.getBooleanExtra("show_toolbar", false);
            useAnim = intent.getBooleanExtra("use_anim", false);
            useSwipeFlag = intent.getBooleanExtra("use_swipe", false);
            swipeMode = intent.getIntExtra("swipe_mode", 0);
            referer = intent.getStringExtra("referer");
            orientation = intent.getIntExtra("orientation", 1);
            adId = intent.getLongExtra("ad_id", 0);
            // Example: ad_id 42 with orientation 1 gives orientation 0, which requestOrientation
            // maps to the default case, SCREEN_ORIENTATION_SENSOR.
            if (adId > 0) {
                orientation = 0;
            }
            showTitleBar = intent.getBooleanExtra("bundle_user_webview_title", false);
            isFromLiveAppAd = intent.getBooleanExtra("bundle_is_from_app_ad", false);
            fromType = intent.getIntExtra("bundle_app_ad_from", 0);
            downloadUrl = intent.getStringExtra("bundle_download_url");
            downloadAppName = intent.getStringExtra("bundle_download_app_name");
            downloadPkgName = intent.getStringExtra("bundle_download_pkg_name");
            downloadAppExtra = intent.getStringExtra("bundle_download_app_extra");
            downloadAppLogExtra = intent.getStringExtra("bundle_download_app_log_extra");
            disableHardware = intent.getBooleanExtra("bundle_no_hw_acceleration", false);
            gdLabel = intent.getStringExtra("gd_label");
            gdExtJson = intent.getStringExtra("gd_ext_json");
            webviewTrackKey = intent.getStringExtra("webview_track_key");
            wapHeaders = intent.getStringExtra("wap_headers");
            hideMore = intent.getBooleanExtra("hide_more", false);
            mAppAdType = intent.getStringExtra("bundle_app_ad_type");
            mAppAdActionText = intent.getStringExtra("bundle_app_ad_action_text");
            phoneNumber = intent.getStringExtra("bundle_phone_number");
            commodityType = intent.getIntExtra("bundle_commodity_type", -1);
            forbiddenJump = intent.getIntExtra("bundle_forbidden_jump", 0);
            isLoadNoCache = intent.getBooleanExtra("bundle_load_no_cache", false);
            preloadWebviewBecauseCommodityType=intent.getBooleanExtra("bundle_preload_webview", false);
        }
        // Applied before the URL check, so the orientation is requested even when the activity
        // finishes right after.
        requestOrientation(orientation);
        String title = null;
        if (intent != null) {
            title = intent.getStringExtra("title");
        }
        // A missing or empty "title" extra falls back to the app's default browser title string.
        if (StringUtils.isEmpty(title)) {
            title = getString(R.string.ss_title_browser);
        }
        this.title = title;
        titleText.setText(this.title);
        rightButton.setOnClickListener(toolbarClickListener);

        // Commodity type 1 lets any URL through, null included; any other type needs a URL that
        // isHttpUrl accepts. On failure the activity finishes before any fragment is created, with
        // the title already set.
        if (!WebAppUtils.isHttpUrl(url) && commodityType != 1) {
            finish();
            return;
        }
        // Only url, show_toolbar and bundle_user_webview_title are always present; the other keys
        // are added only when their values are set, so the fragment sees them missing rather than
        // empty.
        Bundle args = new Bundle();
        args.putString("url", url);
        args.putBoolean("show_toolbar", showToolbar);
        args.putBoolean("bundle_user_webview_title", showTitleBar);
        if (!StringUtils.isEmpty(webviewTrackKey)) {
            args.putString("webview_track_key", webviewTrackKey);
        }
        if (!StringUtils.isEmpty(referer)) {
            args.putString("referer", referer);
        }
        // The ad keys are forwarded only for a positive ad id, even if the intent carried them.
        if (adId > 0) {
            args.putLong("ad_id", adId);
            args.putString("bundle_app_ad_type", mAppAdType);
            args.putString("bundle_app_ad_action_text", mAppAdActionText);
            args.putString("bundle_phone_number", phoneNumber);
            args.putBoolean("bundle_preload_webview", preloadWebviewBecauseCommodityType);
        }
        if (disableHardware) {
            args.putBoolean("bundle_no_hw_acceleration", disableHardware);
        }
        if (!StringUtils.isEmpty(gdLabel)) {
            args.putString("gd_label", gdLabel);
        }
        if (!StringUtils.isEmpty(gdExtJson)) {
            args.putString("gd_ext_json", gdExtJson);
        }
        // Download details are forwarded only when both the app-ad flag is set and a download URL
        // is present; the name, package and extras go along without their own checks.
        if (isFromLiveAppAd) {
            if (!StringUtils.isEmpty(downloadUrl)) {
                args.putString("bundle_download_url", downloadUrl);
                args.putString("bundle_download_app_name", downloadAppName);
                args.putBoolean("bundle_is_from_app_ad", isFromLiveAppAd);
                args.putInt("bundle_app_ad_from", fromType);
                args.putString("bundle_download_app_extra", downloadAppExtra);
                args.putString("bundle_download_pkg_name", downloadPkgName);
            }
        }
        // The log extra is forwarded whether or not the page is an app ad.
        if (!TextUtils.isEmpty(downloadAppLogExtra)) {
            args.putString("bundle_download_app_log_extra", downloadAppLogExtra);
        }
        if (!StringUtils.isEmpty(wapHeaders)) {
            args.putString("wap_headers", wapHeaders);
        }
        if(commodityType!=-1){
            args.putInt("bundle_commodity_type",commodityType);
        }
        if (forbiddenJump!=0){
            args.putInt("bundle_forbidden_jump",forbiddenJump);
        }
        if (isLoadNoCache){
            args.putBoolean("bundle_load_no_cache",isLoadNoCache);
        }
        // The activity keeps only a weak reference; after the transaction commits, the fragment
        // manager holds the strong one.
        BaseBrowserFragment fragment = getAbsBrowserFragment();
        absBrowserFragmentRef = new WeakReference<BaseBrowserFragment>(fragment);

        // Listener and arguments are set before the fragment is added, so they are in place when
        // its lifecycle starts; onPageFinished then arrives here.
        fragment.setFinishOnDownload(true);
        fragment.setOnPageLoadListener(this);
        fragment.setArguments(args);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.browser_fragment, fragment);
        transaction.commit();

        // Replaces the back-button listener set in initView, so the title-bar back first steps
        // back in page history.
        backButton.setOnClickListener(toolbarClickListener);

        // Looked up outside titleBar and used without a null check, so the layout must contain
        // R.id.close_all_webpage.
        mCloseAllPageBtn = (ImageView) findViewById(R.id.close_all_webpage);
        mCloseAllPageBtn.setOnClickListener(toolbarClickListener);

        // Logs a wap_enter event only when gd_label is set. A malformed gd_ext_json is swallowed
        // and the event is still sent with a null extra object.
        if (!StringUtils.isEmpty(gdLabel)) {
            JSONObject jsonObject = null;
            if (!StringUtils.isEmpty(gdExtJson)) {
                try {
                    jsonObject = new JSONObject(gdExtJson);
                } catch (Exception e) {
                }
            }
            EventLogger.onEvent(getApplicationContext(), "wap_stat", "wap_enter", gdLabel, 0L, 0L, jsonObject);
        }
        if (hideMore) {
            // INVISIBLE rather than GONE keeps the button's space, so the title-bar layout does
            // not shift.
            rightButton.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Reports how the ad page was left: module "top_tab" when the title-bar back led here and
     * "back" otherwise, with is_loaded 1 only if onPageFinished has fired.
     */
    private void submitExitEvent(boolean topBack) {
        if (MossProxy.iS(new Object[]{new Byte(topBack ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 207, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Byte(topBack ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 207, new Class[]{Boolean.TYPE}, Void.TYPE);
            return;
        }
        String module = topBack ? "top_tab" : "back";
        int isLoaded = pageLoaded ? 1 : 0;
        V3Utils.newEvent(V3Utils.TYPE.CLICK, V3Utils.BELONG.VIDEO, "add")
                .putModule(module)
                .put("is_loaded", isLoaded)
                .submit("ad_exit");

    }

    public void refreshWebBrowser() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 197, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 197, new Class[0], Void.TYPE);
            return;
        }
        BaseBrowserFragment fragment = null;
        if (absBrowserFragmentRef != null) {
            fragment = absBrowserFragmentRef.get();
        }
        // Does nothing when the fragment is gone or inactive, matching the check in getWebView.
        if (fragment == null || !fragment.isActive()) {
            return;
        }
        fragment.refreshWeb();
    }

    public void copyLink(String url) {
        if (MossProxy.iS(new Object[]{url}, this, changeQuickRedirect, false, 199, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{url}, this, changeQuickRedirect, false, 199, new Class[]{String.class}, Void.TYPE);
            return;
        }
        // An empty or null URL is ignored. Otherwise the URL goes to the clipboard and a success
        // toast with an icon is shown.
        if (StringUtils.isEmpty(url)) {
            return;
        }
        ClipboardCompat.setText(this, "", url);
        showToastWithIcon(R.drawable.doneicon_popup_textpage, R.string.toast_copylink_success);

    }

    void showToastWithIcon(int icon, int text) {
        if (MossProxy.iS(new Object[]{new Integer(icon), new Integer(text)}, this, changeQuickRedirect, false, 201, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(icon), new Integer(text)}, this, changeQuickRedirect, false, 201, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE);
            return;
        }
        // Package-private helper so the toast styling lives in one place for this activity.
        UIUtils.displayToastWithIcon(this, icon, text);
    }

    public void startWebBrowser(String url) {
        if (MossProxy.iS(new Object[]{url}, this, changeQuickRedirect, false, 198, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{url}, this, changeQuickRedirect, false, 198, new Class[]{String.class}, Void.TYPE);
            return;
        }
        // Empty URLs are ignored. IntentDataHelper attaches the parsed URI to a bare ACTION_VIEW
        // intent, and any failure, such as no app handling it, is swallowed.
        if (StringUtils.isEmpty(url)) {
            return;
        }
        try {
            Intent intent = new Intent();
            IntentDataHelper.applyFileProviderData(intent, Uri.parse(url));
            intent.setAction(Intent.ACTION_VIEW);
            startActivity(intent);
        } catch (Exception e) {

        }
    }

    /**
     * 切换横竖屏
     */
    public void requestOrientation(int orientation) {
        if (MossProxy.iS(new Object[]{new Integer(orientation)}, this, changeQuickRedirect, false, 195, new Class[]{Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(orientation)}, this, changeQuickRedirect, false, 195, new Class[]{Integer.TYPE}, Void.TYPE);
            return;
        }
        // 1 requests portrait, 2 landscape, and any other value follows the sensor. Each
        // IllegalStateException is swallowed so the request never aborts init.
        switch (orientation) {
            case 1: {
                try {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                } catch (IllegalStateException ignored) {

                }
            }
            break;
            case 2: {
                try {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                } catch (IllegalStateException ignored) {
                }
            }
            break;
            default: {
                try {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
                } catch (IllegalStateException ignored) {
                }
            }
            break;
        }
    }

    public void checkOperationButtonVisible(Menu menu, int id) {
        if (MossProxy.iS(new Object[]{menu, new Integer(id)}, this, changeQuickRedirect, false, 206, new Class[]{Menu.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{menu, new Integer(id)}, this, changeQuickRedirect, false, 206, new Class[]{Menu.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        // With a null menu or a null or empty hiddenOperationIds list, every item keeps its
        // visibility from the menu resource.
        if (menu == null || hiddenOperationIds == null || hiddenOperationIds.isEmpty()) {
            return;
        }
        // Hides the item only when its id is listed and present in the menu; an id absent from the
        // menu is skipped.
        if (hiddenOperationIds.contains(id)) {
            MenuItem item = menu.findItem(id);
            if (item != null) {
                item.setVisible(false);
            }
        }
    }

    /**
     * Calls the superclass version of onCreate or either setContentView overload, picked by the
     * hash code of methodName, with args[0] cast to the parameter type. Any other name returns
     * null without calling anything.
     */
    private Object proxySuper6366(String methodName, Object[] args) {
        switch (methodName.hashCode()) {
            case -1293198423:
                super.setContentView(((Number) args[0]).intValue());
                return null;
            case -151319751:
                super.onCreate((Bundle) args[0]);
                return null;
            case 841297797:
                super.setContentView((View) args[0]);
                return null;
        }
        return null;
    }
}
