// Stand-in for the maker's ies-web JsBridge: the same page-to-native bridge as b.a.a under its plain name.
package com.bytedance.ies.web.jsbridge;

import android.webkit.WebView;

public class JsBridge extends com.bytedance.ies.b.a.a {
    public JsBridge(WebView webView) {
        super(webView);
    }
}
