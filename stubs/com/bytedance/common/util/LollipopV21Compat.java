// Stand-in for the maker's common-utility LollipopV21Compat: WebView mixed content and third-party cookies.
package com.bytedance.common.util;

import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

public final class LollipopV21Compat {
    private LollipopV21Compat() {
    }

    public static void setMixedContentMode(WebSettings settings, int mode) {
        if (settings != null) {
            settings.setMixedContentMode(mode);
        }
    }

    public static void setAcceptThirdPartyCookies(WebView webView, boolean accept) {
        if (webView != null) {
            CookieManager.getInstance().setAcceptThirdPartyCookies(webView, accept);
        }
    }
}
