/*
 * Endpoint declarations for one hashtag, both keyed by the id substituted into the path. query
 * returns a Challenge wrapped in a DataResponse, and queryList returns AdFeedItem content wrapped
 * in an ApiResponse.
 */
package com.ss.android.ugc.live.hashtag.api;

import com.bytedance.retrofit2.http.GET;
import com.bytedance.retrofit2.http.Path;
import com.ss.android.ugc.core.model.ApiResponse;
import com.ss.android.ugc.core.model.response.DataResponse;
import com.ss.android.ugc.core.model.feed.AdFeedItem;
import com.ss.android.ugc.core.model.challenge.Challenge;

import io.reactivex.Observable;

public interface HashTagApi {

  @GET(value = "/hotsoon/hashtag/{id}/") Observable<DataResponse<Challenge>> query(@Path(value = "id") long id);

  @GET(value = "/hotsoon/hashtag/{id}/items/") Observable<ApiResponse<AdFeedItem>> queryList(
      @Path(value = "id") long id);
}
