package com.ss.android.ugc.live.profile.liverecord.api;

import com.bytedance.retrofit2.b.g;
import com.bytedance.retrofit2.b.h;
import com.bytedance.retrofit2.b.s;
import com.bytedance.retrofit2.b.w;
import com.bytedance.retrofit2.b.y;
import com.ss.android.ugc.core.model.ListResponse;
import com.ss.android.ugc.core.model.Response;
import com.ss.android.ugc.live.liveroom.model.LiveRoom;

import io.reactivex.Observable;

public interface LiveRecordApi {
    @h("/hotsoon/user/{id}/live_records/")
    Observable<ListResponse<LiveRoom>> queryRecord(@w("id") long userId, @y("max_time") long lastCreateTime, @y("count") int count);

    @g
    @s("/hotsoon/user/{id}/remind_anchor/")
    Observable<Response<Object>> remindAnchor(@w("id") long id);
}
