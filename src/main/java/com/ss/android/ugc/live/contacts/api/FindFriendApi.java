/*
 * Retrofit service behind the find-friend page for three reads: the contact auth info, a page of
 * recommended users, and one platform's friend list. Each reply is wrapped in ApiResponse2 and
 * delivered as an Observable.
 */
package com.ss.android.ugc.live.contacts.api;

import com.bytedance.retrofit2.http.GET;
import com.bytedance.retrofit2.http.Path;
import com.bytedance.retrofit2.http.Query;
import com.ss.android.ugc.core.model.ApiResponse2;
import com.ss.android.ugc.live.contacts.model.ContactAuthInfo;
import com.ss.android.ugc.live.contacts.model.FriendListResponse;
import com.ss.android.ugc.live.contacts.model.RecommendUsersResponse;

import io.reactivex.Observable;

public interface FindFriendApi {
    @GET("/hotsoon/contacts/auth_info/")
    Observable<ApiResponse2<ContactAuthInfo>> queryFriendAuthInfo();

    /**
     * offset is sent as the offset query parameter, and needNew travels as an int flag in
     * need_new.
     */
    @GET("/hotsoon/contacts/recommend/")
    Observable<ApiResponse2<RecommendUsersResponse>> queryRecommendUserList(@Query("offset") int offset, @Query("need_new") int needNew);

    /** The platform's url path (FriendPlatform.getUrlPath, "mobile_contact") names whose friends are listed. */
    @GET("/hotsoon/contacts/{platform}/friends/")
    Observable<ApiResponse2<FriendListResponse>> queryContactsFriend(@Path("platform") String platform);
}
