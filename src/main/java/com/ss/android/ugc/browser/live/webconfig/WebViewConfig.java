package com.ss.android.ugc.browser.live.webconfig;

import android.webkit.WebSettings;
import android.webkit.WebView;

import com.ss.android.common.AppContext;
import com.ss.android.ugc.browser.live.view.WebViewConfigurator;

/**
 * How the browser sets up a WebView: the shared configurator, and a user agent that names the app
 * and its version so that pages know they run inside it.
 */
public class WebViewConfig {
    private final AppContext appContext;

    public WebViewConfig(AppContext appContext) {
        this.appContext = appContext;
    }

    public void apply(WebView webView, boolean hardwareAcceleration) {
        WebViewConfigurator.with(webView.getContext()).enableHardwareAcceleration(hardwareAcceleration).apply(webView);
        if (appContext != null) {
            WebSettings settings = webView.getSettings();
            settings.setUserAgentString(settings.getUserAgentString() + " " + appContext.getAppName() + "/" + appContext.getVersion());
        }
    }
}
