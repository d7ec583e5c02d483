package com.ss.android.ugc.live.session;

import com.bytedance.retrofit2.b.h;

import io.reactivex.Observable;

/**
 * Both paths resolve against the base URL of the Retrofit instance passed to
 * SessionModule.provideAppApi.
 */
public interface AppApi {
    @h("/hotsoon/checkin/") Observable<String> checkIn();
    @h("/hotsoon/logout/") Observable<String> checkout();
}
