/*
 * Loads a URL into a WebView and swallows every Throwable, with the implementation picked once in
 * a static initializer. On API 19 and above javascript: URLs run through evaluateJavascript and
 * other URLs through loadUrl; below 19 everything uses loadUrl. A null WebView is ignored in both.
 */
package com.bytedance.sso.lark;

import android.annotation.TargetApi;
import android.os.Build;
import android.webkit.WebView;

public class WebViewLoader {

    /**
     * Typed as the base class so KitKatLoader, its subclass, can be assigned.
     */
    static LegacyLoader loader;

    static {
        if (Build.VERSION.SDK_INT >= 19) {
            loader = new KitKatLoader();
        } else {
            loader = new LegacyLoader();
        }
    }

    // may be evaluateJavascript(String, ValueCallback) in 19+
    public static void loadUrl(WebView webView, String urlStr) {
        loader.loadUrl(webView, urlStr);
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    private static class KitKatLoader extends LegacyLoader {

        @Override
        public void loadUrl(WebView webView, String urlStr) {
            if (webView == null) {
                return;
            }
            boolean loadQueue = false;
            if (urlStr != null && urlStr.startsWith("javascript:")) {
                try {
                    // A null callback discards the script's result; loadQueue records success so
                    // loadUrl is skipped.
                    webView.evaluateJavascript(urlStr, null);
                    loadQueue = true;
                } catch (Throwable t) {
                    if (t instanceof IllegalStateException) {
                    }
                }
            }
            // Reached for non-javascript URLs, a null urlStr, or when evaluateJavascript threw,
            // which then falls back to loadUrl.
            if (!loadQueue) {
                try {
                    webView.loadUrl(urlStr);
                } catch (Throwable tt) {
                }
            }
        }
    }

    private static class LegacyLoader {

        /**
         * Base path used below API 19; any load failure is ignored.
         */
        public void loadUrl(WebView webView, String urlStr) {
            if (webView == null) {
                return;
            }
            try {
                webView.loadUrl(urlStr);
            } catch (Throwable ignored) {
            }
        }
    }
}
