/*
 * Filters TT settings responses in forceUpdateTTSetting(), keeping only those
 * SettingModelImpl.isSuccessResponse accepts: non-null, message "success" and non-null data.
 */
package com.ss.android.ugc.live.setting.model;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.google.gson.JsonObject;
import com.ss.android.ugc.core.model.response.DataResponse;

import io.reactivex.functions.Predicate;

public final class SuccessResponsePredicate implements Predicate<DataResponse<JsonObject>>{
    public static IMoss changeQuickRedirect;
    final static Predicate<DataResponse<JsonObject>> instance = new SuccessResponsePredicate();

    @Override public boolean test(DataResponse<JsonObject> p1) {
        // Rejected responses are dropped silently rather than raised as errors, so
        // ResponseDataFunction sees only responses with data, unless the hook answers here.
        if (MossProxy.iS(new Object[] {p1}, this, changeQuickRedirect, false, 13778, new Class[] {Object.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[] {p1}, this, changeQuickRedirect, false, 13778, new Class[] {Object.class}, Boolean.TYPE)).booleanValue();
        } else {
            return SettingModelImpl.isSuccessResponse(p1);
        }
    }

    private SuccessResponsePredicate() {
    }
}
