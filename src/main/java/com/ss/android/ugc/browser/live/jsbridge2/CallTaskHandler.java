/*
 * Hands a JavaScript call to an asynchronous request. call clears the message's needCallback flag
 * and then builds a JsRequestTask from the message, the result object and the stored bridge, and
 * starts it with execute.
 */
package com.ss.android.ugc.browser.live.jsbridge2;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.browser.live.jsrequest.JsRequestTask;

import org.json.JSONObject;

public class CallTaskHandler implements com.bytedance.ies.b.a.JavaMethod {
    // Hot-patch hook consulted by MossProxy at the start of each method.
    public static IMoss changeQuickRedirect;
    /**
     * Bridge handed to every JsRequestTask this handler starts; it is set once in the constructor
     * and never replaced.
     */
    private com.bytedance.ies.b.a.BaseJsBridge bridgeCallback;

    public CallTaskHandler(com.bytedance.ies.b.a.BaseJsBridge callback) {
        this.bridgeCallback = callback;
    }

    @Override
    public void call(com.bytedance.ies.b.a.JsMsg msg, JSONObject result) {
        if (MossProxy.iS(new Object[]{msg, result}, this, changeQuickRedirect, false, 615, new Class[]{com.bytedance.ies.b.a.JsMsg.class, JSONObject.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{msg, result}, this, changeQuickRedirect, false, 615, new Class[]{com.bytedance.ies.b.a.JsMsg.class, JSONObject.class}, Void.TYPE);
            return;
        }
        try {
            // Cleared before the task is built, so the flag is already false by the time the task
            // receives the message.
            msg.needCallback = false;
            new JsRequestTask(msg, result, this.bridgeCallback).execute();
        } catch (Exception e) {
        }
    }
}
