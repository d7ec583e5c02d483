package com.ss.android.ugc.live.notice.api;

import com.bytedance.retrofit2.b.h;
import com.bytedance.retrofit2.b.y;
import com.ss.android.ugc.live.notice.model.NoticeResponse;

import io.reactivex.Observable;

public interface NoticeApi {

    /**
     * maxTime is a boxed Long so callers can pass null; minTime is primitive and cannot be null.
     */
    @h("/hotsoon/notice/get_notice/")
    Observable<NoticeResponse> getNotice(
            @y("max_time") Long maxTime,
            @y("min_time") long minTime,
            @y("count") int count);

    /**
     * Same time window as getNotice, narrowed to one group_id.
     */
    @h("/hotsoon/notice/get_group_notice/")
    Observable<NoticeResponse> queryGroup(
            @y("max_time") Long maxTime,
            @y("min_time") long minTime,
            @y("count") int count,
            @y("group_id") long group_id);
}
