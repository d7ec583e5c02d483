package com.ss.android.ugc.live.profile.userprofile.api;

import com.bytedance.retrofit2.b.e;
import com.bytedance.retrofit2.b.g;
import com.bytedance.retrofit2.b.h;
import com.bytedance.retrofit2.b.s;
import com.bytedance.retrofit2.b.y;
import com.ss.android.ugc.core.model.ApiResponse;
import com.ss.android.ugc.core.model.ApiResponse2;
import com.ss.android.ugc.live.profile.userprofile.model.RecommendUser;

import io.reactivex.Observable;

public interface UserProfileApi {
    /**
     * The repository keeps only the data field of this response, through RecUserListMapper.
     */
    @h("/hotsoon/user/relation/recommend/")
    Observable<ApiResponse<RecommendUser>> getRecommendUser(@y("from_user_id") long fromUserId);

    /**
     * DislikeResponseMapper reduces this response to its data field.
     */
    @g
    @s("/hotsoon/user/relation/recommend_dislike/")
    Observable<ApiResponse2<Object>> dislikeUser(@e("from_user_id") long fromUserId, @e("dislike_user_id") long dislikeUserId);
}
