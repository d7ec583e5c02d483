package com.ss.android.ugc.live.music.api;

import com.bytedance.retrofit2.b.h;
import com.bytedance.retrofit2.b.w;
import com.ss.android.ugc.core.model.ApiResponse2;
import com.ss.android.ugc.core.model.music.Music;

import io.reactivex.Observable;

public interface MusicApi {
    @h("/hotsoon/music/{id}/")
    Observable<ApiResponse2<Music>> query(@w("id") long id);
}
