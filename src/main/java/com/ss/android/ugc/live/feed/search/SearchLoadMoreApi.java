/*
 * Retrofit interface for the search load-more feed: both calls take a full URL plus paging query
 * parameters and return the server's ApiResponse of FeedItem as an Observable.
 */
package com.ss.android.ugc.live.feed.search;

import com.bytedance.retrofit2.http.Url;
import com.bytedance.retrofit2.http.GET;
import com.bytedance.retrofit2.http.Query;
import com.ss.android.ugc.core.model.ApiResponse;
import com.ss.android.ugc.core.model.feed.FeedItem;

import io.reactivex.Observable;

public interface SearchLoadMoreApi {
    @GET
    Observable<ApiResponse<FeedItem>> feedAfter(@Url String url, @Query("max_time") long maxTime, @Query("offset") long offset, @Query("count") long count, @Query("req_from") String reqFrom);

    /**
     * Used for refreshes; the repository always passes 0 for min_time and for offset.
     */
    @GET
    Observable<ApiResponse<FeedItem>> feedInitial(@Url String url, @Query("min_time") long minTime, @Query("offset") long offset, @Query("count") long count, @Query("req_from") String reqFrom);
}
