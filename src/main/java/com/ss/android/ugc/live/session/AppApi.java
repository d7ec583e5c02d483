package com.ss.android.ugc.live.session;

import com.bytedance.retrofit2.b.h;

import io.reactivex.z;

/**
 * Both paths resolve against the base URL of the Retrofit instance passed to
 * SessionModule.provideAppApi.
 */
public interface AppApi {
    @h("/hotsoon/checkin/") z<String> checkIn();
    @h("/hotsoon/logout/") z<String> checkout();
}
