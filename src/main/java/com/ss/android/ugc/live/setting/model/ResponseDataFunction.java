/*
 * Maps a TT settings response wrapping a Gson JsonObject into an org.json JSONObject, as the step
 * after SuccessResponsePredicate in forceUpdateTTSetting().
 */
package com.ss.android.ugc.live.setting.model;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.google.gson.JsonObject;
import com.ss.android.ugc.core.model.response.DataResponse;

import io.reactivex.functions.Function;

import org.json.JSONObject;

public final class ResponseDataFunction implements Function<DataResponse<JsonObject>, JSONObject>{
    public static IMoss changeQuickRedirect;
    final static Function<DataResponse<JsonObject>, JSONObject> instance = new ResponseDataFunction();

    @Override public JSONObject apply(DataResponse<JsonObject> p1) {
        // parseTtResponse re-parses the Gson text and returns null if org.json rejects it; a
        // redirected call returns aD's result cast to JSONObject.
        return MossProxy.iS(new Object[] {p1}, this, changeQuickRedirect, false, 13779, new Class[] {Object.class}, Object.class) ? (JSONObject) MossProxy.aD(new Object[] {p1}, this, changeQuickRedirect, false, 13779, new Class[] {Object.class}, Object.class) : SettingModelImpl.parseTtResponse(p1);
    }

    private ResponseDataFunction() {
    }
}
