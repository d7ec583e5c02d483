/*
 * Retrofit service for the at-friends list: one GET with no parameters, parsed into an
 * AtListResponse and emitted through an Observable.
 */
package com.ss.android.ugc.live.at.api;

import com.bytedance.retrofit2.http.GET;
import com.ss.android.ugc.live.at.model.AtListResponse;

import io.reactivex.Observable;

public interface AtFriendApi {
    @GET("/hotsoon/user/at_friends/")
    Observable<AtListResponse> getAtFriendsList();
}
