/*
 * Gives a web page the account's token headers. call puts code 1 and an empty token object in the
 * result, then fills that object with each header name and value that TokenManager returns for the
 * API_URL_PREFIX_I prefix.
 */
package com.ss.android.ugc.browser.live.jsbridge2;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.api.ApiConstants;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class TokenInfoHandler implements com.bytedance.ies.b.a.JavaMethod {
    // Hot-patch hook consulted by MossProxy at the start of each method.
    public static IMoss changeQuickRedirect;

    @Override
    public void call(com.bytedance.ies.b.a.JsMsg msg, JSONObject result) throws JSONException {
        if (MossProxy.iS(new Object[]{msg, result}, this, changeQuickRedirect, false, 616, new Class[]{com.bytedance.ies.b.a.JsMsg.class, JSONObject.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{msg, result}, this, changeQuickRedirect, false, 616, new Class[]{com.bytedance.ies.b.a.JsMsg.class, JSONObject.class}, Void.TYPE);
            return;
        }
        result.put("code", 1);
        JSONObject token = new JSONObject();
        // The token object is attached before it is filled; because put stores this same instance,
        // the later entries still show in the result, and a null header map leaves the object
        // empty.
        result.put("token", token);
        Map<String, String> tokenHeaderMap = com.ss.android.account.token.TokenManager.getTokenHeaderMap(ApiConstants.API_URL_PREFIX_I);
        if (tokenHeaderMap != null) {
            for (Map.Entry<String, String> entry : tokenHeaderMap.entrySet()) {
                token.put(entry.getKey(), entry.getValue());
            }
        }
    }
}
