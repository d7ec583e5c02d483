/*
 * Answers a JavaScript popup query with a numeric code. call reads the required type and the
 * optional args from the message. Only type webview_popup asks getPopupCode for the code; any
 * other type keeps 0, and the code is put in the result under code.
 */
package com.ss.android.ugc.browser.live.jsbridge2;

import android.content.Context;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

public class PopupHandler implements com.bytedance.ies.b.a.JavaMethod {
    // Hot-patch hook consulted by MossProxy at the start of each method.
    public static IMoss changeQuickRedirect;
    private WeakReference<Context> contextRef;

    private int getPopupCode(JSONObject args) {
        return 0;
    }

    public PopupHandler(WeakReference<Context> contextRef) {
        this.contextRef = contextRef;
    }

    @Override
    public void call(com.bytedance.ies.b.a.JsMsg msg, JSONObject result) throws JSONException {
        JSONObject args;
        int code = 0;
        if (MossProxy.iS(new Object[]{msg, result}, this, changeQuickRedirect, false, 629, new Class[]{com.bytedance.ies.b.a.JsMsg.class, JSONObject.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{msg, result}, this, changeQuickRedirect, false, 629, new Class[]{com.bytedance.ies.b.a.JsMsg.class, JSONObject.class}, Void.TYPE);
            return;
        }
        // A missing type throws JSONException out of call before any code is written.
        String type = msg.params.getString("type");
        if (msg.params.has("args")) {
            args = msg.params.getJSONObject("args");
        } else {
            args = null;
        }
        // A switch on a String compares with equals, so the match is case-sensitive; for example,
        // WEBVIEW_POPUP goes to default and the answer stays 0.
        switch (type) {
            case "webview_popup":
                code = getPopupCode(args);
                break;
            default:
                break;
        }
        try {
            result.put("code", code);
        } catch (JSONException e) {
        }
    }
}
