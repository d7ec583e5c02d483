/*
 * Retrofit interface for a second settings endpoint. It sends the app id and a default flag as
 * query parameters and emits a DataResponse wrapping a raw JsonObject.
 */
package com.ss.android.ugc.live.setting.api;

import com.bytedance.retrofit2.http.GET;
import com.bytedance.retrofit2.http.Query;
import com.google.gson.JsonObject;
import com.ss.android.ugc.core.model.response.DataResponse;

import io.reactivex.Observable;

public interface TTSettingApi {
    @GET("/service/settings/v2/")
    Observable<DataResponse<JsonObject>> getTTSetting(@Query("app") int app, @Query("default") Integer defaultValue);
}
