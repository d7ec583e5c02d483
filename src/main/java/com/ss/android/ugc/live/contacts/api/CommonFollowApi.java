/*
 * Retrofit service for one user's common-follow list: the user id fills the {id} path segment, and
 * the reply arrives wrapped in ApiResponse2.
 */
package com.ss.android.ugc.live.contacts.api;

import com.bytedance.retrofit2.http.GET;
import com.bytedance.retrofit2.http.Path;
import com.ss.android.ugc.core.model.ApiResponse2;
import com.ss.android.ugc.live.contacts.commonfollow.model.CommonFollowData;

import io.reactivex.Observable;

public interface CommonFollowApi {
    @GET("/hotsoon/user/{id}/common_follow/")
    Observable<ApiResponse2<CommonFollowData>> getCommonFollowList(@Path("id") long userId);
}
