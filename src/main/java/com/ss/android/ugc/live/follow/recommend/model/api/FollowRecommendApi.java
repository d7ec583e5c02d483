/*
 * HTTP interface for the recommended-users endpoint, using Retrofit-style annotations. Offset and
 * count go as query parameters, and the body is parsed into RecommendData wrapped in ApiResponse2.
 */
package com.ss.android.ugc.live.follow.recommend.model.api;

import com.bytedance.retrofit2.http.GET;
import com.bytedance.retrofit2.http.Query;
import com.ss.android.ugc.core.model.ApiResponse2;
import com.ss.android.ugc.live.follow.recommend.model.entity.RecommendData;

import io.reactivex.Observable;

public interface FollowRecommendApi {
    @GET("/hotsoon/user/relation/follow_boot/")
    Observable<ApiResponse2<RecommendData>> getRecommendData(@Query("offset") int offset, @Query("count") int count);
}
