/*
 * Retrofit interface whose single call sends a GET to /hotsoon/settings/ and emits the response as
 * ApiResponse2 wrapping a raw Gson JsonObject.
 */
package com.ss.android.ugc.live.setting.api;

import com.bytedance.retrofit2.http.GET;
import com.google.gson.JsonObject;
import com.ss.android.ugc.core.model.ApiResponse2;

import io.reactivex.Observable;

public interface SettingApi {
    @GET("/hotsoon/settings/")
    Observable<ApiResponse2<JsonObject>> getSetting();
}
