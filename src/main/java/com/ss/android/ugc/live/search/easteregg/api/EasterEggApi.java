package com.ss.android.ugc.live.search.easteregg.api;

import com.bytedance.retrofit2.b.h;
import com.bytedance.retrofit2.b.y;
import com.ss.android.ugc.core.model.ApiResponse2;
import com.ss.android.ugc.live.search.easteregg.model.EasterEgg;

import io.reactivex.Observable;

public interface EasterEggApi {
    @h("/hotsoon/search/easter_egg/") Observable<ApiResponse2<EasterEgg>> getSearchEasterEgg(@y("query") String query);
}
