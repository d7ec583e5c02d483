package com.ss.android.ugc.live.profile.liverecord.api;

import com.bytedance.retrofit2.http.FormUrlEncoded;
import com.bytedance.retrofit2.http.GET;
import com.bytedance.retrofit2.http.POST;
import com.bytedance.retrofit2.http.Path;
import com.bytedance.retrofit2.http.Query;
import com.ss.android.ugc.core.model.ApiResponse;
import com.ss.android.ugc.core.model.ApiResponse2;
import com.ss.android.ugc.live.liveroom.model.LiveRoom;

import io.reactivex.Observable;

public interface LiveRecordApi {
    @GET("/hotsoon/user/{id}/live_records/")
    Observable<ApiResponse<LiveRoom>> queryRecord(@Path("id") long userId, @Query("max_time") long lastCreateTime, @Query("count") int count);

    @FormUrlEncoded
    @POST("/hotsoon/user/{id}/remind_anchor/")
    Observable<ApiResponse2<Object>> remindAnchor(@Path("id") long id);
}
