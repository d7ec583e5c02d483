/*
 * Declares a Retrofit GET call to the search easter egg endpoint that sends the query parameter
 * and emits the wrapped EasterEgg response as an Observable.
 */
package com.ss.android.ugc.live.search.easteregg.api;

import com.bytedance.retrofit2.http.GET;
import com.bytedance.retrofit2.http.Query;
import com.ss.android.ugc.core.model.ApiResponse2;
import com.ss.android.ugc.live.search.easteregg.model.EasterEgg;

import io.reactivex.Observable;

public interface EasterEggApi {
    @GET("/hotsoon/search/easter_egg/") Observable<ApiResponse2<EasterEgg>> getSearchEasterEgg(@Query("query") String query);
}
