/*
 * Maps the main settings API response to a JSONObject for forceUpdateSetting(), via
 * SettingModelImpl.parseResponse.
 */
package com.ss.android.ugc.live.setting.model;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.ApiResponse2;

import io.reactivex.functions.Function;

import org.json.JSONObject;

public final class ResponseToJsonFunction implements Function<ApiResponse2, JSONObject>{
    public static IMoss changeQuickRedirect;
    final static Function<ApiResponse2, JSONObject> instance = new ResponseToJsonFunction();

    @Override public JSONObject apply(ApiResponse2 p1) {
        // parseResponse gives null unless the response is non-null, has status code 0 and carries
        // data org.json can parse; the hook may supply the result instead.
        return MossProxy.iS(new Object[] {p1}, this, changeQuickRedirect, false, 13775, new Class[] {Object.class}, Object.class) ? (JSONObject) MossProxy.aD(new Object[] {p1}, this, changeQuickRedirect, false, 13775, new Class[] {Object.class}, Object.class) : SettingModelImpl.parseResponse(p1);
    }

    private ResponseToJsonFunction() {
    }
}
