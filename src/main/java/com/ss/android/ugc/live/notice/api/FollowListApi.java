package com.ss.android.ugc.live.notice.api;

import com.bytedance.retrofit2.b.h;
import com.bytedance.retrofit2.b.w;
import com.bytedance.retrofit2.b.y;
import com.ss.android.ugc.core.model.ApiResponse;
import com.ss.android.ugc.core.model.user.User;

import io.reactivex.Observable;

/**
 * Paged user lists for the notice screens; each call returns users wrapped in ApiResponse.
 */
public interface FollowListApi {

    /**
     * 关注列表接口
     *
     * @param maxtime cursor
     */
    @h("/hotsoon/user/{user_id}/_followings/")
    Observable<ApiResponse<User>> fetchFollowing(@w("user_id") long userId, @y("max_time") long maxtime, @y("count") int count, @y("from_db") int flag);

    /**
     * 粉丝列表接口
     *
     * @param maxtime cursor
     */
    @h("/hotsoon/user/{user_id}/_followers/")
    Observable<ApiResponse<User>> fetchFollower(@w("user_id") long userId, @y("max_time") long maxtime, @y("count") int count);

    /**
     * Pages by offset rather than a time cursor; the Java parameter limit carries the count query
     * name.
     */
    @h("/hotsoon/notice/get_notice_users/")
    Observable<ApiResponse<User>> fetchWhoLikeYou(@y("notice_id") long noticeId, @y("offset") int offset,
                                         @y("count") int limit);

}
