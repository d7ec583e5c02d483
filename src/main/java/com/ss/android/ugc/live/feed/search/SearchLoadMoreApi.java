package com.ss.android.ugc.live.feed.search;

import com.bytedance.retrofit2.b.ab;
import com.bytedance.retrofit2.b.h;
import com.bytedance.retrofit2.b.y;
import com.ss.android.ugc.core.model.ApiResponse;
import com.ss.android.ugc.core.model.feed.FeedItem;

import io.reactivex.Observable;

/**
 * feedInitial serves refreshes and feedAfter serves load-more pages. Both take the URL as a
 * parameter, so one interface serves any feed URL.
 */
public interface SearchLoadMoreApi {
    @h
    Observable<ApiResponse<FeedItem>> feedAfter(@ab String url, @y("max_time") long maxTime, @y("offset") long offset, @y("count") long count, @y("req_from") String reqFrom);

    @h
    Observable<ApiResponse<FeedItem>> feedInitial(@ab String url, @y("min_time") long minTime, @y("offset") long offset, @y("count") long count, @y("req_from") String reqFrom);
}
