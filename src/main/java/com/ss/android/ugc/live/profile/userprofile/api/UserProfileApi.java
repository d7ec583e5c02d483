/*
 * Declares the Retrofit-style endpoints behind the recommended-user list. One is a GET keyed by
 * the profile owner's id that returns RecommendUser data. The other is a form-encoded POST that
 * reports a disliked recommendation.
 */
package com.ss.android.ugc.live.profile.userprofile.api;

import com.bytedance.retrofit2.http.Field;
import com.bytedance.retrofit2.http.FormUrlEncoded;
import com.bytedance.retrofit2.http.GET;
import com.bytedance.retrofit2.http.POST;
import com.bytedance.retrofit2.http.Query;
import com.ss.android.ugc.core.model.ApiResponse;
import com.ss.android.ugc.core.model.ApiResponse2;
import com.ss.android.ugc.live.profile.userprofile.model.RecommendUser;

import io.reactivex.Observable;

public interface UserProfileApi {
    @GET("/hotsoon/user/relation/recommend/")
    Observable<ApiResponse<RecommendUser>> getRecommendUser(@Query("from_user_id") long fromUserId);

    /**
     * Both ids travel in the form body rather than the query string, and the reply's payload is
     * left untyped as Object.
     */
    @FormUrlEncoded
    @POST("/hotsoon/user/relation/recommend_dislike/")
    Observable<ApiResponse2<Object>> dislikeUser(@Field("from_user_id") long fromUserId, @Field("dislike_user_id") long dislikeUserId);
}
