package com.ss.android.ugc.browser.live.di;

import android.app.Activity;

import com.ss.android.common.AppContext;
import com.ss.android.ugc.browser.live.jsbridge.JsMessageHandler;
import com.ss.android.ugc.browser.live.jsbridge.LiveWebJsBridge;
import com.ss.android.ugc.browser.live.webconfig.WebViewConfig;
import com.ss.android.ugc.core.depend.antispam.AntiSpamService;
import com.ss.android.ugc.core.depend.download.AppUpdater;
import com.ss.android.ugc.core.depend.follow.FollowService;
import com.ss.android.ugc.core.depend.user.IUserCenter;

/**
 * Provides the browser fragment's JS message handler and WebView setup.
 */
public class LiveBrowserModule {

    /**
     * The bridge itself is made when the handler is attached to the fragment's WebView.
     */
    public JsMessageHandler provideJsMessageHandler(Activity activity, AppContext appContext, IUserCenter userCenter,
            AppUpdater appUpdater, AntiSpamService antiSpamService, FollowService followService) {
        JsMessageHandler handler = new LiveWebJsBridge(activity, null, userCenter, appUpdater, antiSpamService, followService);
        handler.setAppContext(appContext);
        return handler;
    }

    public WebViewConfig provideWebViewConfig(AppContext appContext) {
        return new WebViewConfig(appContext);
    }
}
