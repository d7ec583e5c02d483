// Stand-in for the maker's ies-web JsBridge: the same page-to-native bridge as BaseJsBridge under its plain name.
package com.bytedance.ies.web.jsbridge;

import android.webkit.WebView;

public class JsBridge extends com.bytedance.ies.b.a.BaseJsBridge {
    public JsBridge(WebView webView) {
        super(webView);
    }
}
