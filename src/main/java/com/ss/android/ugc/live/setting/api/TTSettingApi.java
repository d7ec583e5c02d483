package com.ss.android.ugc.live.setting.api;

import com.bytedance.retrofit2.b.h;
import com.bytedance.retrofit2.b.y;
import com.google.gson.JsonObject;
import com.ss.android.ugc.core.model.response.DataResponse;

import io.reactivex.Observable;

public interface TTSettingApi {
    /**
     * defaultValue is a boxed Integer and may be null, while app is primitive and cannot be.
     */
    @h("/service/settings/v2/")
    Observable<DataResponse<JsonObject>> getTTSetting(@y("app") int app, @y("default") Integer defaultValue);
}
