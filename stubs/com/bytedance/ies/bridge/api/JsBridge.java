// Stand-in for the maker's ies-bridge api JsBridge: the page-to-native bridge, taking JsCallHandler methods.
package com.bytedance.ies.bridge.api;

import android.webkit.WebView;

import com.bytedance.ies.bridge.core.JsCallHandler;
import com.bytedance.ies.bridge.core.JsMessage;

public class JsBridge extends com.bytedance.ies.b.a.BaseJsBridge {
    public JsBridge(WebView webView) {
        super(webView);
    }

    @Override
    public JsBridge registerJavaMethod(String name, com.bytedance.ies.b.a.JavaMethod method) {
        super.registerJavaMethod(name, method);
        return this;
    }

    public JsBridge registerJavaMethod(String name, final JsCallHandler handler) {
        if (handler == null) {
            return this;
        }
        return registerJavaMethod(name, (com.bytedance.ies.b.a.JavaMethod) (msg, result) -> {
            JsMessage message = new JsMessage();
            message.func = msg.func;
            message.params = msg.params;
            message.callback_id = msg.callback_id;
            handler.call(message, result);
        });
    }
}
