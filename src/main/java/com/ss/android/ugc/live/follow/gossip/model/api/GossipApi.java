package com.ss.android.ugc.live.follow.gossip.model.api;

import com.bytedance.retrofit2.b.h;
import com.bytedance.retrofit2.b.y;
import com.ss.android.ugc.core.model.ApiResponse;
import com.ss.android.ugc.live.follow.gossip.model.item.GossipItem;

import io.reactivex.Observable;

public interface GossipApi {
    @h("/hotsoon/gossip/")
    Observable<ApiResponse<GossipItem>> getGossipList(@y("max_time") long maxTime, @y("min_time") long minTime, @y("count") long count);
}
