package com.ss.android.ugc.live.feed.api;

import com.bytedance.retrofit2.b.ab;
import com.bytedance.retrofit2.b.h;
import com.bytedance.retrofit2.b.y;
import com.ss.android.ugc.core.model.ApiResponse;
import com.ss.android.ugc.core.model.feed.FeedItem;

import io.reactivex.Observable;

/**
 * Each call has two overloads that differ only in the sixth argument. Java prefers widening over
 * boxing, so a long or int there always picks the push_item_id form. Only an Integer argument,
 * including null, reaches the diff_stream form.
 */
public interface FeedApi {
    @h
    Observable<ApiResponse<FeedItem>> feedInitial(@ab String url, @y("min_time") long minCursor,
                                         @y("offset") long offset, @y("count") long count,
                                         @y("req_from") String req_from, @y("push_item_id") long pushItemId,
                                         @y("hb_info") String heatBeatInfo
        , @y("gaid") String gaid, @y("ad_user_agent") String adUserAgent
    );

    /**
     * The type is a boxed Integer, so null can be passed for diff_stream.
     */
    @h
    Observable<ApiResponse<FeedItem>> feedInitial(@ab String url, @y("min_time") long minCursor,
                                         @y("offset") long offset, @y("count") long count,
                                         @y("req_from") String req_from, @y("diff_stream") Integer type,
                                         @y("hb_info") String heatBeatInfo
        , @y("gaid") String gaid, @y("ad_user_agent") String adUserAgent
    );

    /**
     * Later pages send max_time, while feedInitial sends min_time. The other arguments match
     * feedInitial, apart from push_item_id and diff_stream.
     */
    @h
    Observable<ApiResponse<FeedItem>> feedAfter(@ab String url, @y("max_time") long maxCursor,
                                       @y("offset") long offset, @y("count") long count,
                                       @y("req_from") String req_from
        , @y("hb_info") String heatBeatInfo, @y("gaid") String gaid, @y("ad_user_agent") String adUserAgent
    );

    @h
    Observable<ApiResponse<FeedItem>> feedAfter(@ab String url, @y("max_time") long maxCursor,
                                       @y("offset") long offset, @y("count") long count,
                                       @y("req_from") String req_from, @y("diff_stream") Integer type
        , @y("hb_info") String heatBeatInfo, @y("gaid") String gaid, @y("ad_user_agent") String adUserAgent
    );
}
