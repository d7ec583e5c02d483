package com.ss.android.ugc.live.feed.diffstream.model.api;

import com.bytedance.retrofit2.b.ab;
import com.bytedance.retrofit2.b.h;
import com.bytedance.retrofit2.b.y;
import com.ss.android.ugc.core.model.ApiResponse;
import com.ss.android.ugc.core.model.feed.FeedItem;

import io.reactivex.Observable;

/**
 * The two calls take the same arguments except the first time value: max_time in feedAfter,
 * min_time in feedInitial.
 */
public interface DetailStreamApi {
    /**
     * diff_stream is an int here, unlike the boolean in DetailStreamConfig.
     */
    @h
    Observable<ApiResponse<FeedItem>> feedAfter(@ab String url, @y("max_time") long maxTime, @y("offset") long offset, @y("count") long count, @y("req_from") String reqFrom, @y("diff_stream") int diffStream, @y("related_item_id") long relatedItemId, @y("hb_info") String hbInfo, @y("gaid") String gaid, @y("ad_user_agent") String adUserAgent);

    @h
    Observable<ApiResponse<FeedItem>> feedInitial(@ab String url, @y("min_time") long minTime, @y("offset") long offset, @y("count") long count, @y("req_from") String reqFrom, @y("diff_stream") int diffStream, @y("related_item_id") long relatedItemId, @y("hb_info") String hbInfo, @y("gaid") String gaid, @y("ad_user_agent") String adUserAgent);
}
