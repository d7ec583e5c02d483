/*
 * Retrofit endpoint for search suggestions: one GET sends the typed text as the query parameter
 * and emits the wrapped response.
 */
package com.ss.android.ugc.live.search.sug.model.api;

import com.bytedance.retrofit2.http.GET;
import com.bytedance.retrofit2.http.Query;
import com.ss.android.ugc.core.model.ApiResponse;
import com.ss.android.ugc.live.search.sug.model.entity.SugResponse;

import io.reactivex.Observable;

public interface SugApi {
    @GET("/hotsoon/search/get_suggest/")
    Observable<ApiResponse<SugResponse>> querySug(@Query("query") String query);
}
