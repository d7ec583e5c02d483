/*
 * Declares two GET endpoints that return a NoticeResponse window bounded by max_time and min_time
 * with a count; the second also narrows to one group_id. maxTime is a boxed Long and may be null,
 * unlike minTime.
 */
package com.ss.android.ugc.live.notice.api;

import com.bytedance.retrofit2.http.GET;
import com.bytedance.retrofit2.http.Query;
import com.ss.android.ugc.live.notice.model.NoticeResponse;

import io.reactivex.Observable;

public interface NoticeApi {

    @GET("/hotsoon/notice/get_notice/")
    Observable<NoticeResponse> getNotice(
            @Query("max_time") Long maxTime,
            @Query("min_time") long minTime,
            @Query("count") int count);

    @GET("/hotsoon/notice/get_group_notice/")
    Observable<NoticeResponse> queryGroup(
            @Query("max_time") Long maxTime,
            @Query("min_time") long minTime,
            @Query("count") int count,
            @Query("group_id") long group_id);
}
