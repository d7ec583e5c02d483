/*
 * Retrofit interface with two GET calls, check-in and logout, each emitting its response as a
 * String.
 */
package com.ss.android.ugc.live.session;

import com.bytedance.retrofit2.http.GET;

import io.reactivex.Observable;

public interface AppApi {
    @GET("/hotsoon/checkin/") Observable<String> checkIn();
    @GET("/hotsoon/logout/") Observable<String> checkout();
}
