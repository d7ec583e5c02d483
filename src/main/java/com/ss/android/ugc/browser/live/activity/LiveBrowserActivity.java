/*
 * Configures a web browser screen from its launch Intent and URL, then lets the page reveal a
 * share/more button. init reads query parameters and Intent extras to decide whether the title
 * bar, the status bar and the share button are hidden, and it builds an ad dislike payload when
 * asked to. It then calls super.init and adjusts the views that call provides. onEvent can later
 * show the button with content that share passes to a ShareDialogHandler, along with the three
 * share services. Every overridden method first asks MossProxy.iS whether to divert the call; if
 * so, MossProxy.aD runs instead of the method's own body.
 */
package com.ss.android.ugc.browser.live.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bytedance.common.utility.UIUtils;
import com.bytedance.ies.uikit.c.CustomToastHost;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.browser.live.di.BrowserComponentImpl;
import com.ss.android.ugc.browser.live.fragment.BaseBrowserFragment;
import com.ss.android.ugc.browser.live.fragment.BrowserFragment;
import com.ss.android.ugc.browser.live.share.ShareDialogHandler;
import com.ss.android.ugc.core.depend.share.ShareService;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.monitor.EventLogger;
import com.ss.android.ugc.core.share.ShareContent;
import com.ss.android.ugc.core.share.ShareDialogFactory;
import com.ss.android.ugc.core.utils.StatusBarUtils;
import com.ss.android.ugc.core.utils.rom.StatusBarHelper;

import org.json.JSONObject;

public class LiveBrowserActivity extends BrowserActivity implements View.OnClickListener, CustomToastHost {
    /**
     * Passed to every MossProxy.iS/aD pair below; each pair uses its own number, so each method is
     * diverted on its own.
     */
    public static IMoss changeQuickRedirect;
    protected View titleBarShadow;
    protected ImageView shareButton;
    protected boolean hideNavBar;
    /**
     * Starts true so the button is hidden by default; init clears it only when the launch carries
     * no ad_id.
     */
    protected boolean hideMore2 = true;
    protected boolean hideStatusBar;
    ShareDialogFactory shareMonitor;
    ShareService shareClient;
    IUserCenter userCenter;
    /**
     * Content from the last onEvent that was accepted; it stays null until then, and share hands
     * it over as is.
     */
    private ShareContent moreEvent;
    /**
     * Built only when the dislike extra is true and stays null otherwise; share always passes it
     * to updateShareObject.
     */
    private JSONObject dislikeExtra;
    private boolean dislike;
    private String originalUrl;
    /**
     * Forwarded onResume and onStop; onStop also drops the reference, so later resumes skip it
     * until it is set again.
     */
    private com.bytedance.ies.uikit.c.CustomToast lifecycleHelper;

    public int getStatusBarColorId() {
        return R.color.white;
    }

    /**
     * intIESStatusBarMode checks this and the light-mode flag separately, so a subclass can turn
     * off either one on its own.
     */
    public boolean isNeedChangeStatusBarColor() {
        return true;
    }

    public boolean isNeedChangeStatusBarLightMode() {
        return true;
    }

    public boolean useImmerseMode() {
        return false;
    }

    public int showToastType() {
        return 0;
    }

    public BaseBrowserFragment getAbsBrowserFragment() {
        // Supplies the page fragment; a fresh BrowserFragment is created on each call unless the
        // call is diverted.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 221, new Class[0], BaseBrowserFragment.class) ? (BaseBrowserFragment) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 221, new Class[0], BaseBrowserFragment.class) : new BrowserFragment();
    }

    public void onBackBtnClick() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 225, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 225, new Class[0], Void.TYPE);
        } else {
            // The current fragment sees the back press first, and the base activity then handles
            // it whether or not a fragment exists.
            BaseBrowserFragment fragment = this.getCurrentAbsBrowserFragment();
            if (fragment != null) {
                fragment.onBackBtnClick();
            }

            super.onBackBtnClick();
        }
    }

    public void onDestroy() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 223, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 223, new Class[0], Void.TYPE);
        } else {
            super.onDestroy();
        }
    }

    public void onResume() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 222, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 222, new Class[0], Void.TYPE);
        } else {
            super.onResume();
            if (this.lifecycleHelper != null) {
                this.lifecycleHelper.onResume();
            }

        }
    }

    public void onStop() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 224, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 224, new Class[0], Void.TYPE);
        } else {
            super.onStop();
            if (this.lifecycleHelper != null) {
                this.lifecycleHelper.onStop();
                this.lifecycleHelper = null;
            }

        }
    }

    public void share() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 227, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 227, new Class[0], Void.TYPE);
        } else {
            // A new handler is built on each tap; dislikeExtra is non-null only for dislike
            // launches, and moreEvent only after onEvent has accepted content.
            ShareDialogHandler handler = new ShareDialogHandler(this, this.shareMonitor, this.shareClient, this.userCenter);
            handler.updateShareObject(this.dislikeExtra);
            handler.share(this.moreEvent, "web_op");
        }
    }

    public int titleToastMargin() {
        // The title bar height in pixels, read from the dimension resource on each call.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 230, new Class[0], Integer.TYPE) ? ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 230, new Class[0], Integer.TYPE)).intValue() : this.getResources().getDimensionPixelSize(R.dimen.title_bar_height);
    }

    public void intIESStatusBarMode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 234, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 234, new Class[0], Void.TYPE);
        } else if (StatusBarHelper.isCanChangeStatusBar()) {
            if (this.isNeedChangeStatusBarColor()) {
                // getRootView reads the first child of the content frame, so this only works after
                // the content view has been set.
                StatusBarHelper.setStatusBarColor(this, this.getRootView(this), this.getWindowsFlags(), this.getStatusBarColorId());
            }

            if (this.isNeedChangeStatusBarLightMode()) {
                StatusBarHelper.statusBarLightMode(this);
            }

        }
    }

    public void init() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 220, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 220, new Class[0], Void.TYPE);
        } else {
            Intent intent = this.getIntent();
            // Logs an open_url event with the value push only for launches that carry
            // from_notification.
            if (intent.getBooleanExtra("from_notification", false)) {
                EventLogger.onEvent(this, "open_url", "push");
            }

            Uri data = intent.getData();
            // With no ad_id (0), the share button is allowed by default; with an ad id, it stays
            // hidden unless the URL says hide_more=0.
            this.adId = intent.getLongExtra("ad_id", 0L);
            if (this.adId == 0L) {
                this.hideMore2 = false;
            }

            // Each URL flag turns on only when its value parses to 1, and any other integer turns
            // it off. A value that is not a number throws and skips the remaining checks:
            // hide_nav_bar=x leaves hide_status_bar and hide_more unread.
            try {
                if (data != null && data.getQueryParameter("hide_nav_bar") != null) {
                    this.hideNavBar = Integer.parseInt(data.getQueryParameter("hide_nav_bar")) == 1;
                }

                if (data != null && data.getQueryParameter("hide_status_bar") != null) {
                    this.hideStatusBar = Integer.parseInt(data.getQueryParameter("hide_status_bar")) == 1;
                }

                if (data != null && data.getQueryParameter("hide_more") != null) {
                    this.hideMore2 = Integer.parseInt(data.getQueryParameter("hide_more")) == 1;
                }
            } catch (NumberFormatException e) {
            }

            // Extras can only turn a flag on, never off. For example, a URL with hide_more=0 and
            // an extra hide_more=true ends with the button hidden.
            if (!this.hideStatusBar) {
                this.hideStatusBar = intent.getBooleanExtra("hide_status_bar", false);
            }

            if (!this.hideNavBar) {
                this.hideNavBar = intent.getBooleanExtra("hide_nav_bar", false);
            }

            if (!this.hideMore2) {
                this.hideMore2 = intent.getBooleanExtra("hide_more", false);
            }

            this.dislike = intent.getBooleanExtra("dislike", false);
            // The base init must run before the lines below, which look up and change views that
            // exist only after it.
            super.init();
            this.titleBarShadow = this.findViewById(R.id.title_bar_shadow);
            this.shareButton = (ImageView) this.findViewById(R.id.btn_share);
            this.shareButton.setVisibility(View.VISIBLE);
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) this.titleText.getLayoutParams();
            // Both margins are set to the same 50dp value in pixels, so the title stays centred
            // and is cut off with an ellipsis at the end.
            layoutParams.rightMargin = layoutParams.leftMargin = (int) UIUtils.dip2Px(this, 50.0F);
            this.titleText.setLayoutParams(layoutParams);
            this.titleText.setSingleLine(true);
            this.titleText.setEllipsize(TextUtils.TruncateAt.END);
            // The status bar is hidden only above API 19.
            if (Build.VERSION.SDK_INT > 19 && this.hideStatusBar) {
                StatusBarUtils.hideStatusBar(this);
            }

            if (this.hideNavBar) {
                this.titleBar.setVisibility(View.GONE);
                this.titleBarShadow.setVisibility(View.GONE);
                this.titleText.setVisibility(View.GONE);
            }

            // The button ends up hidden on both paths here. It becomes visible only through the
            // dislike block below or through onEvent, and this path also records the launch URL.
            if (this.hideMore2) {
                this.shareButton.setVisibility(View.GONE);
            } else {
                this.originalUrl = data != null ? data.toString() : null;
                this.shareButton.setVisibility(View.GONE);
            }

            // Dislike launches show the button with the more icon and build the payload that share
            // passes to updateShareObject.
            if (this.dislike) {
                this.shareButton.setVisibility(View.VISIBLE);
                this.shareButton.setImageResource(R.drawable.ic_browser_more);
                this.dislikeExtra = new JSONObject();

                try {
                    this.dislikeExtra.put("ad_id", this.adId);
                    this.dislikeExtra.put("dislike", true);
                    this.dislikeExtra.put("finish_after_dislike", true);
                    // media_id is added only for native ads and falls back to 0 when the extra is
                    // absent.
                    if (intent.hasExtra("is_native_ad") && intent.getBooleanExtra("is_native_ad", false)) {
                        this.dislikeExtra.put("media_id", intent.getLongExtra("media_id", 0L));
                        this.dislikeExtra.put("is_native_ad", true);
                    }

                    String logExtra = intent.getStringExtra("bundle_download_app_log_extra");
                    if (!TextUtils.isEmpty(logExtra)) {
                        this.dislikeExtra.put("log_extra", logExtra);
                    }

                    // inventory_type is copied only when the extra is present, so an absent value
                    // is not sent as 0.
                    if (intent.hasExtra("inventory_type")) {
                        this.dislikeExtra.put("inventory_type", intent.getIntExtra("inventory_type", 0));
                    }
                } catch (Exception e) {
                }
            }

            // The listener is set whatever the button's visibility, so a button that onEvent
            // reveals later already responds to taps.
            this.shareButton.setOnClickListener(this);
        }

    }

    public View getRootView(Activity activity) {
        return MossProxy.iS(new Object[]{activity}, this, changeQuickRedirect, false, 235, new Class[]{Activity.class}, View.class) ? (View) MossProxy.aD(new Object[]{activity}, this, changeQuickRedirect, false, 235, new Class[]{Activity.class}, View.class) : (ViewGroup) ((ViewGroup) this.findViewById(android.R.id.content)).getChildAt(0);
    }

    public void onClick(View view) {
        if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 228, new Class[]{View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 228, new Class[]{View.class}, Void.TYPE);
        } else {
            // Only the share button's id leads to share, and taps on other views are ignored.
            if (view.getId() == R.id.btn_share) {
                this.share();
            }

        }
    }

    public void onCreate(Bundle savedInstanceState) {
        if (MossProxy.iS(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 236, new Class[]{Bundle.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 236, new Class[]{Bundle.class}, Void.TYPE);
        } else {
            // Injection runs before super.onCreate, so the injected fields are set before any
            // base-class setup that runs during that call.
            BrowserComponentImpl.builder().bind(this).build().inject(this);
            super.onCreate(savedInstanceState);
        }
    }

    public void onEvent(ShareContent content) {
        if (MossProxy.iS(new Object[]{content}, this, changeQuickRedirect, false, 226, new Class[]{ShareContent.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{content}, this, changeQuickRedirect, false, 226, new Class[]{ShareContent.class}, Void.TYPE);
        } else if (content != null && (!this.hideMore2 || content.isIgnoreHideMore())) {
            this.moreEvent = content;
            this.shareButton.setVisibility(View.VISIBLE);
        }

    }

    public void setContentView(int layoutResId) {
        if (MossProxy.iS(new Object[]{new Integer(layoutResId)}, this, changeQuickRedirect, false, 232, new Class[]{Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(layoutResId)}, this, changeQuickRedirect, false, 232, new Class[]{Integer.TYPE}, Void.TYPE);
        } else {
            super.setContentView(layoutResId);
            // The status bar styling is reapplied after each content change, because the root view
            // it targets is replaced along with the content.
            this.intIESStatusBarMode();
        }
    }

    public void setContentView(View view) {
        if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 233, new Class[]{View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 233, new Class[]{View.class}, Void.TYPE);
        } else {
            super.setContentView(view);
            this.intIESStatusBarMode();
        }
    }

    public void sendEventMsg(String event, JSONObject params) {
        if (MossProxy.iS(new Object[]{event, params}, this, changeQuickRedirect, false, 229, new Class[]{String.class, JSONObject.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{event, params}, this, changeQuickRedirect, false, 229, new Class[]{String.class, JSONObject.class}, Void.TYPE);
        } else {
            // Events go to the current fragment and are dropped when there is none.
            BaseBrowserFragment fragment = this.getCurrentAbsBrowserFragment();
            if (fragment != null) {
                fragment.sendEventMsg(event, params);
            }

        }
    }

    // Super-call dispatcher for the hotfix proxy, keyed by the method signature's hash.
    private Object proxySuper68bf(String name, Object[] args) {
        // Each case calls the superclass version of one overridden method with the arguments
        // unpacked from args; a name with no match does nothing, and the result is always null.
        switch (name.hashCode()) {
            case -1965464390:
                super.onDestroy();
                break;
            case -1934150686:
                super.onBackBtnClick();
                break;
            case -1293198423:
                super.setContentView(((Number) args[0]).intValue());
                break;
            case -674170354:
                super.init();
                break;
            case -198339831:
                super.onResume();
                break;
            case -151319751:
                super.onCreate((Bundle) args[0]);
                break;
            case 841297797:
                super.setContentView((View) args[0]);
                break;
            case 1940318506:
                super.onStop();
                break;
            default:
                break;
        }
        return null;
    }
}
