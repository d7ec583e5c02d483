// Stand-in for the maker's ies-jsbridge bridge: page scripts call registered native methods and get results back.
package com.bytedance.ies.b.a;

import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Protocol: the page calls window.JS2NativeBridge.postMessage(JSON.stringify({func, params,
 * __callback_id})); a result is handed back by calling window.JSBridge._handleMessageFromApp
 * ({__callback_id, __params}) in the page.
 */
public class BaseJsBridge {
    public static final String JS_INTERFACE = "JS2NativeBridge";

    private final WebView webView;
    private final Map<String, JavaMethod> methods = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public BaseJsBridge(WebView webView) {
        this.webView = webView;
        if (webView != null) {
            webView.getSettings().setJavaScriptEnabled(true);
            webView.addJavascriptInterface(this, JS_INTERFACE);
        }
    }

    public BaseJsBridge registerJavaMethod(String name, JavaMethod method) {
        if (name != null && method != null) {
            methods.put(name, method);
        }
        return this;
    }

    public boolean hasJavaMethod(String name) {
        return methods.containsKey(name);
    }

    /** Called by the page's script with one JSON message. */
    @JavascriptInterface
    public void postMessage(String json) {
        final JsMsg msg = new JsMsg();
        try {
            JSONObject object = new JSONObject(json);
            msg.func = object.optString("func");
            msg.params = object.optJSONObject("params");
            if (msg.params == null) {
                msg.params = new JSONObject();
            }
            msg.callback_id = object.optString("__callback_id", null);
            msg.needCallback = msg.callback_id != null && msg.callback_id.length() > 0;
        } catch (Exception e) {
            return;
        }
        mainHandler.post(() -> handle(msg));
    }

    /** Runs the registered method for the message and answers its callback. */
    public void handle(JsMsg msg) {
        JavaMethod method = methods.get(msg.func);
        JSONObject result = new JSONObject();
        try {
            if (method == null) {
                result.put("code", -1);
                result.put("message", "no such method: " + msg.func);
            } else {
                method.call(msg, result);
            }
        } catch (Exception e) {
            try {
                result.put("code", 0);
                result.put("message", String.valueOf(e.getMessage()));
            } catch (Exception ignored) {
                // keeps what the method wrote
            }
        }
        if (msg.needCallback) {
            invokeJsCallback(msg.callback_id, result);
        }
    }

    public void invokeJsCallback(String callbackId, JSONObject result) {
        if (webView == null || callbackId == null) {
            return;
        }
        try {
            JSONObject message = new JSONObject();
            message.put("__callback_id", callbackId);
            message.put("__params", result == null ? new JSONObject() : result);
            final String script = "javascript:window.JSBridge&&window.JSBridge._handleMessageFromApp("
                    + message + ")";
            mainHandler.post(() -> webView.loadUrl(script));
        } catch (Exception ignored) {
            // a result that cannot be written is dropped
        }
    }
}
