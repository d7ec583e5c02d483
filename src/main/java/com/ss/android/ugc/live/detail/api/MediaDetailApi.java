/*
 * Declares two HTTP calls on a media item addressed by id in the path: a form-encoded POST sending
 * an action type and source, answered with a VideoAction, and a GET returning the MediaItem, each
 * wrapped in ApiResponse2 inside an Observable.
 */
package com.ss.android.ugc.live.detail.api;

import com.bytedance.retrofit2.http.Field;
import com.bytedance.retrofit2.http.FormUrlEncoded;
import com.bytedance.retrofit2.http.GET;
import com.bytedance.retrofit2.http.POST;
import com.bytedance.retrofit2.http.Path;
import com.ss.android.ugc.core.model.ApiResponse2;
import com.ss.android.ugc.core.model.media.MediaItem;
import com.ss.android.ugc.live.detail.event.VideoAction;

import io.reactivex.Observable;

public interface MediaDetailApi {
    @FormUrlEncoded
    @POST(value = "/hotsoon/item/{id}/_action/")
    Observable<ApiResponse2<VideoAction>> action(@Path(value = "id") long id, @Field(value = "type") int type, @Field(value = "source") String source);

    @GET(value = "/hotsoon/item/{id}/")
    Observable<ApiResponse2<MediaItem>> getMediaDetail(@Path(value = "id") long id);
}
