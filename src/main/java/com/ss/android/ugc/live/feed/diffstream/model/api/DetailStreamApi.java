/*
 * Retrofit-style interface for two GET feed requests whose full address is passed at call time
 * through @Url; both return an Observable of an ApiResponse of FeedItem and send the same set of
 * query parameters, differing only in the time bound.
 */
package com.ss.android.ugc.live.feed.diffstream.model.api;

import com.bytedance.retrofit2.http.Url;
import com.bytedance.retrofit2.http.GET;
import com.bytedance.retrofit2.http.Query;
import com.ss.android.ugc.core.model.ApiResponse;
import com.ss.android.ugc.core.model.feed.FeedItem;

import io.reactivex.Observable;

public interface DetailStreamApi {
    /**
     * Sends the time bound as max_time; every other argument becomes a query parameter under the
     * name shown.
     */
    @GET
    Observable<ApiResponse<FeedItem>> feedAfter(@Url String url, @Query("max_time") long maxTime, @Query("offset") long offset, @Query("count") long count, @Query("req_from") String reqFrom, @Query("diff_stream") int diffStream, @Query("related_item_id") long relatedItemId, @Query("hb_info") String hbInfo, @Query("gaid") String gaid, @Query("ad_user_agent") String adUserAgent);

    /**
     * Same request shape as feedAfter except that the time bound is sent as min_time.
     */
    @GET
    Observable<ApiResponse<FeedItem>> feedInitial(@Url String url, @Query("min_time") long minTime, @Query("offset") long offset, @Query("count") long count, @Query("req_from") String reqFrom, @Query("diff_stream") int diffStream, @Query("related_item_id") long relatedItemId, @Query("hb_info") String hbInfo, @Query("gaid") String gaid, @Query("ad_user_agent") String adUserAgent);
}
