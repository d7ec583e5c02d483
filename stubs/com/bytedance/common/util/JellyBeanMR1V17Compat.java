// Stand-in for the maker's common-utility JellyBeanMR1V17Compat: WebView user agent and media gesture setting.
package com.bytedance.common.util;

import android.content.Context;
import android.webkit.WebSettings;

public final class JellyBeanMR1V17Compat {
    private JellyBeanMR1V17Compat() {
    }

    public static String getWebViewDefaultUserAgent(Context context) {
        try {
            return WebSettings.getDefaultUserAgent(context);
        } catch (Throwable e) {
            return System.getProperty("http.agent");
        }
    }

    public static void setMediaPlaybackRequiresUserGesture(WebSettings settings, boolean require) {
        if (settings != null) {
            settings.setMediaPlaybackRequiresUserGesture(require);
        }
    }
}
