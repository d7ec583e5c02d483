/*
 * Retrofit endpoint that gets a page of gossip items between max_time and min_time, at most count
 * of them, as an Observable of the response.
 */
package com.ss.android.ugc.live.follow.gossip.model.api;

import com.bytedance.retrofit2.http.GET;
import com.bytedance.retrofit2.http.Query;
import com.ss.android.ugc.core.model.ApiResponse;
import com.ss.android.ugc.live.follow.gossip.model.item.GossipItem;

import io.reactivex.Observable;

public interface GossipApi {
    @GET("/hotsoon/gossip/")
    Observable<ApiResponse<GossipItem>> getGossipList(@Query("max_time") long maxTime, @Query("min_time") long minTime, @Query("count") long count);
}
