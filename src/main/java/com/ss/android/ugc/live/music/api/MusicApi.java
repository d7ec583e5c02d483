package com.ss.android.ugc.live.music.api;

import com.bytedance.retrofit2.http.GET;
import com.bytedance.retrofit2.http.Path;
import com.ss.android.ugc.core.model.ApiResponse2;
import com.ss.android.ugc.core.model.music.Music;

import io.reactivex.Observable;

public interface MusicApi {
    @GET("/hotsoon/music/{id}/")
    Observable<ApiResponse2<Music>> query(@Path("id") long id);
}
