/*
 * Declares the HTTP GET calls that fetch feed pages, each returning an RxJava Observable of
 * ApiResponse<FeedItem>. Every method takes the whole request URL through @Url and maps its other
 * arguments to query parameters. The two feedInitial overloads send min_time, while the two
 * feedAfter overloads send max_time. Within each pair, the overloads differ only in the sixth
 * parameter, so the static type of that argument picks the call.
 */
package com.ss.android.ugc.live.feed.api;

import com.bytedance.retrofit2.http.Url;
import com.bytedance.retrofit2.http.GET;
import com.bytedance.retrofit2.http.Query;
import com.ss.android.ugc.core.model.ApiResponse;
import com.ss.android.ugc.core.model.feed.FeedItem;

import io.reactivex.Observable;

public interface FeedApi {
    /**
     * Java resolves overloads before it tries boxing, so a long or int argument in this position
     * picks this push_item_id variant. Only an Integer or null argument selects the diff_stream
     * variant below.
     */
    @GET
    Observable<ApiResponse<FeedItem>> feedInitial(@Url String url, @Query("min_time") long minCursor,
                                         @Query("offset") long offset, @Query("count") long count,
                                         @Query("req_from") String req_from, @Query("push_item_id") long pushItemId,
                                         @Query("hb_info") String heatBeatInfo
        , @Query("gaid") String gaid, @Query("ad_user_agent") String adUserAgent
    );

    @GET
    Observable<ApiResponse<FeedItem>> feedInitial(@Url String url, @Query("min_time") long minCursor,
                                         @Query("offset") long offset, @Query("count") long count,
                                         @Query("req_from") String req_from, @Query("diff_stream") Integer type,
                                         @Query("hb_info") String heatBeatInfo
        , @Query("gaid") String gaid, @Query("ad_user_agent") String adUserAgent
    );

    @GET
    Observable<ApiResponse<FeedItem>> feedAfter(@Url String url, @Query("max_time") long maxCursor,
                                       @Query("offset") long offset, @Query("count") long count,
                                       @Query("req_from") String req_from
        , @Query("hb_info") String heatBeatInfo, @Query("gaid") String gaid, @Query("ad_user_agent") String adUserAgent
    );

    @GET
    Observable<ApiResponse<FeedItem>> feedAfter(@Url String url, @Query("max_time") long maxCursor,
                                       @Query("offset") long offset, @Query("count") long count,
                                       @Query("req_from") String req_from, @Query("diff_stream") Integer type
        , @Query("hb_info") String heatBeatInfo, @Query("gaid") String gaid, @Query("ad_user_agent") String adUserAgent
    );
}
