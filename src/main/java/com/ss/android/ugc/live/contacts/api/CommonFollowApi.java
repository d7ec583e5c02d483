package com.ss.android.ugc.live.contacts.api;

import com.bytedance.retrofit2.b.h;
import com.bytedance.retrofit2.b.w;
import com.ss.android.ugc.core.model.ApiResponse2;
import com.ss.android.ugc.live.contacts.commonfollow.model.CommonFollowData;

import io.reactivex.Observable;

public interface CommonFollowApi {
    @h("/hotsoon/user/{id}/common_follow/")
    Observable<ApiResponse2<CommonFollowData>> getCommonFollowList(@w("id") long userId);
}
