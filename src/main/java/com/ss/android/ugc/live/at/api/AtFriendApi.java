package com.ss.android.ugc.live.at.api;

import com.bytedance.retrofit2.b.h;
import com.ss.android.ugc.live.at.model.AtListResponse;

import io.reactivex.Observable;

public interface AtFriendApi {
    @h("/hotsoon/user/at_friends/")
    Observable<AtListResponse> getAtFriendsList();
}
