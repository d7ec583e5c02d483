/*
 * Declares the GET request for feed tab data, returned as an Observable of ApiResponse wrapping a
 * TabItem.
 */
package com.ss.android.ugc.live.main.tab.api;

import com.bytedance.retrofit2.http.GET;
import com.ss.android.ugc.core.model.ApiResponse;
import com.ss.android.ugc.live.main.tab.model.TabItem;

import io.reactivex.Observable;

public interface FeedTabApi {
    @GET("/hotsoon/tab/")
    Observable<ApiResponse<TabItem>> queryTab();
}
