/*
 * Declares three GET endpoints that return user lists as an RxJava Observable of
 * ApiResponse<User>: the accounts a user follows, that user's followers, and the users tied to one
 * notice. The two follow lists take the user id in the path and page by a max_time cursor; only
 * the following list also sends from_db.
 */
package com.ss.android.ugc.live.notice.api;

import com.bytedance.retrofit2.http.GET;
import com.bytedance.retrofit2.http.Path;
import com.bytedance.retrofit2.http.Query;
import com.ss.android.ugc.core.model.ApiResponse;
import com.ss.android.ugc.core.model.user.User;

import io.reactivex.Observable;

public interface FollowListApi {

    /**
     * 关注列表接口
     *
     * @param maxtime cursor
     */
    @GET("/hotsoon/user/{user_id}/_followings/")
    Observable<ApiResponse<User>> fetchFollowing(@Path("user_id") long userId, @Query("max_time") long maxtime, @Query("count") int count, @Query("from_db") int flag);

    /**
     * 粉丝列表接口
     *
     * @param maxtime cursor
     */
    @GET("/hotsoon/user/{user_id}/_followers/")
    Observable<ApiResponse<User>> fetchFollower(@Path("user_id") long userId, @Query("max_time") long maxtime, @Query("count") int count);

    /**
     * Pages by an integer offset rather than a time cursor, and the limit parameter is sent as the
     * count query.
     */
    @GET("/hotsoon/notice/get_notice_users/")
    Observable<ApiResponse<User>> fetchWhoLikeYou(@Query("notice_id") long noticeId, @Query("offset") int offset,
                                         @Query("count") int limit);

}
