package com.ss.android.ugc.live.profile.liverecord.api;

import com.bytedance.retrofit2.b.g;
import com.bytedance.retrofit2.b.h;
import com.bytedance.retrofit2.b.s;
import com.bytedance.retrofit2.b.w;
import com.bytedance.retrofit2.b.y;
import com.ss.android.ugc.core.model.ApiResponse;
import com.ss.android.ugc.core.model.ApiResponse2;
import com.ss.android.ugc.live.liveroom.model.LiveRoom;

import io.reactivex.Observable;

public interface LiveRecordApi {
    @h("/hotsoon/user/{id}/live_records/")
    Observable<ApiResponse<LiveRoom>> queryRecord(@w("id") long userId, @y("max_time") long lastCreateTime, @y("count") int count);

    @g
    @s("/hotsoon/user/{id}/remind_anchor/")
    Observable<ApiResponse2<Object>> remindAnchor(@w("id") long id);
}
