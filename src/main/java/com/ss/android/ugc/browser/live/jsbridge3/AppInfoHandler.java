/*
 * Passes both the page's request and the reply object to an AppInfoCallback, which fills in the
 * reply; the handler adds nothing of its own, and a null callback leaves the reply untouched.
 */
package com.ss.android.ugc.browser.live.jsbridge3;

import com.bytedance.ies.b.a.JavaMethod;
import com.bytedance.ies.b.a.JsMsg;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import org.json.JSONException;
import org.json.JSONObject;

public class AppInfoHandler implements JavaMethod {
    public static IMoss changeQuickRedirect;
    private AppInfoCallback callback;

    public interface AppInfoCallback {
        void getAppInfo(JsMsg request, JSONObject result) throws JSONException;
    }

    public AppInfoHandler(AppInfoCallback callback) {
        this.callback = callback;
    }

    @Override
    public void call(JsMsg request, JSONObject result) throws JSONException {
        // When MossProxy.iS returns true, MossProxy.aD receives the arguments instead and the
        // callback is skipped.
        if (MossProxy.iS(new Object[]{request, result}, this, changeQuickRedirect, false, 653, new Class[]{JsMsg.class, JSONObject.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{request, result}, this, changeQuickRedirect, false, 653, new Class[]{JsMsg.class, JSONObject.class}, Void.TYPE);
        } else if (this.callback != null) {
            this.callback.getAppInfo(request, result);
        }
    }
}
