/*
 * Declares a single GET for hot search words, selected by the type query parameter, on the same
 * path SearchApi.getHotWords uses.
 */
package com.ss.android.ugc.live.search.api;

import com.bytedance.retrofit2.http.GET;
import com.bytedance.retrofit2.http.Query;
import com.ss.android.ugc.core.model.ApiResponse;
import com.ss.android.ugc.live.search.v2.model.Word;

import io.reactivex.Observable;

public interface SearchAppApi {
    @GET("/hotsoon/search/hot_words/")
    Observable<ApiResponse<Word>> getHotWord(@Query("type") String type);
}
