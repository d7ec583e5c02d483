/*
 * Loads a URL into a WebView through a loader chosen once, by API level, when the class is
 * initialised. On API 19 and above, javascript: URLs are run with evaluateJavascript, and all
 * other URLs go through WebView.loadUrl. A null WebView is ignored, and any error thrown by the
 * WebView is swallowed.
 */
package com.ss.android.ugc.core.utils;

import android.annotation.TargetApi;
import android.os.Build;
import android.webkit.WebView;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class WebViewUrlLoader {
    public static IMoss changeQuickRedirect;
    /**
     * Chosen once in the static block and shared by all calls.
     */
    static BaseUrlLoader loader;

    static {
        // evaluateJavascript exists from API 19, so older devices get the plain loader, which
        // always calls loadUrl.
        if (Build.VERSION.SDK_INT >= 19) {
            loader = new JsAwareUrlLoader();
        } else {
            loader = new BaseUrlLoader();
        }
    }

    public static void loadUrl(WebView mWebView, String url) {
        if (MossProxy.iS(new Object[]{mWebView, url}, null, changeQuickRedirect, true, 2399, new Class[]{WebView.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{mWebView, url}, null, changeQuickRedirect, true, 2399, new Class[]{WebView.class, String.class}, Void.TYPE);
            return;
        }
        loader.loadUrl(mWebView, url);
    }

    private static class BaseUrlLoader {
        public static IMoss changeQuickRedirect;

        public void loadUrl(WebView mWebView, String url) {
            if (MossProxy.iS(new Object[]{mWebView, url}, this, changeQuickRedirect, false, 2400, new Class[]{WebView.class, String.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{mWebView, url}, this, changeQuickRedirect, false, 2400, new Class[]{WebView.class, String.class}, Void.TYPE);
            } else if (mWebView != null) {
                try {
                    mWebView.loadUrl(url);
                } catch (Throwable unused) {
                }
            }
        }
    }

    @TargetApi(19)
    private static class JsAwareUrlLoader extends BaseUrlLoader {
        public static IMoss changeQuickRedirect;

        private JsAwareUrlLoader() {
            super();
        }

        @Override
        public void loadUrl(WebView mWebView, String url) {
            if (MossProxy.iS(new Object[]{mWebView, url}, this, changeQuickRedirect, false, 2401, new Class[]{WebView.class, String.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{mWebView, url}, this, changeQuickRedirect, false, 2401, new Class[]{WebView.class, String.class}, Void.TYPE);
            } else if (mWebView != null) {
                boolean handleJs = false;
                // Only the exact lowercase prefix is matched: "javascript:alert(1)" is evaluated,
                // while "JavaScript:..." and a null URL go to loadUrl.
                if (url != null && url.startsWith("javascript:")) {
                    try {
                        // The null callback discards the script's result.
                        mWebView.evaluateJavascript(url, null);
                        handleJs = true;
                    } catch (Throwable throwable) {
                    }
                }
                // Fall back to loadUrl when the script could not be evaluated directly
                if (!handleJs) {
                    try {
                        mWebView.loadUrl(url);
                    } catch (Throwable ignored) {
                    }
                }
            }
        }
    }
}
