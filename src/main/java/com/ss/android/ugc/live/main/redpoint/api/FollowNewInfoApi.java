/*
 * Retrofit endpoint that gets one FollowNewInfo, with no query parameters, wrapped in an
 * ApiResponse2.
 */
package com.ss.android.ugc.live.main.redpoint.api;

import com.bytedance.retrofit2.http.GET;
import com.ss.android.ugc.core.model.ApiResponse2;
import com.ss.android.ugc.live.main.redpoint.model.FollowNewInfo;

import io.reactivex.Observable;

public interface FollowNewInfoApi {
    @GET("/hotsoon/follow/new_info/")
    Observable<ApiResponse2<FollowNewInfo>> getFollowNewInfo();
}
