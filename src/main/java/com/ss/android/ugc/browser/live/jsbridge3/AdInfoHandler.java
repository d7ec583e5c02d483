/*
 * Lets a page have ad details written into its reply: call hands the reply object to the
 * AdInfoCallback given at construction, which fills it in. With no callback the reply is left
 * untouched.
 */
package com.ss.android.ugc.browser.live.jsbridge3;

import com.bytedance.ies.b.a.JavaMethod;
import com.bytedance.ies.b.a.JsMsg;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import org.json.JSONException;
import org.json.JSONObject;

public class AdInfoHandler implements JavaMethod {
    public static IMoss changeQuickRedirect;
    private AdInfoCallback callback;

    public interface AdInfoCallback {
        void putAdInfo(JSONObject result) throws JSONException;
    }

    public AdInfoHandler(AdInfoCallback callback) {
        this.callback = callback;
    }

    @Override
    public void call(JsMsg request, JSONObject result) throws JSONException {
        // When MossProxy.iS returns true, the same arguments go to MossProxy.aD and the callback
        // is not reached.
        if (MossProxy.iS(new Object[]{request, result}, this, changeQuickRedirect, false, 652, new Class[]{JsMsg.class, JSONObject.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{request, result}, this, changeQuickRedirect, false, 652, new Class[]{JsMsg.class, JSONObject.class}, Void.TYPE);
        } else if (this.callback != null) {
            this.callback.putAdInfo(result);
        }
    }
}
