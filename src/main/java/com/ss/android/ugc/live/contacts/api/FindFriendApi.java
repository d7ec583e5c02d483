package com.ss.android.ugc.live.contacts.api;

import com.bytedance.retrofit2.b.h;
import com.bytedance.retrofit2.b.w;
import com.bytedance.retrofit2.b.y;
import com.ss.android.ugc.core.model.ApiResponse2;
import com.ss.android.ugc.live.contacts.model.ContactAuthInfo;
import com.ss.android.ugc.live.contacts.model.FriendListResponse;
import com.ss.android.ugc.live.contacts.model.RecommendUsersResponse;

import io.reactivex.Observable;

public interface FindFriendApi {
    @h("/hotsoon/contacts/auth_info/")
    Observable<ApiResponse2<ContactAuthInfo>> queryFriendAuthInfo();

    @h("/hotsoon/contacts/recommend/")
    Observable<ApiResponse2<RecommendUsersResponse>> queryRecommendUserList(@y("offset") int offset, @y("need_new") int needNew);

    /** The platform's url path (FriendPlatform.getUrlPath, "mobile_contact") names whose friends are listed. */
    @h("/hotsoon/contacts/{platform}/friends/")
    Observable<ApiResponse2<FriendListResponse>> queryContactsFriend(@w("platform") String platform);
}
