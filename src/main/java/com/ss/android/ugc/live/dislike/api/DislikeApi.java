/*
 * Declares the two form-encoded POST requests that report a dislike for an item. Both go to the
 * same path with the item id filled in, and each returns an Observable that emits the server's
 * DataResponse wrapping a DislikeInfo.
 */
package com.ss.android.ugc.live.dislike.api;

import com.bytedance.retrofit2.http.Field;
import com.bytedance.retrofit2.http.FormUrlEncoded;
import com.bytedance.retrofit2.http.POST;
import com.bytedance.retrofit2.http.Path;
import com.ss.android.ugc.core.model.response.DataResponse;
import com.ss.android.ugc.live.dislike.model.DislikeInfo;

import io.reactivex.Observable;

public interface DislikeApi {
    @FormUrlEncoded
    @POST("/hotsoon/item/{id}/_dislike/")
    Observable<DataResponse<DislikeInfo>> dislikeMedia(@Path("id") long id, @Field("source") String from);

    @FormUrlEncoded
    @POST("/hotsoon/item/{id}/_dislike/")
    Observable<DataResponse<DislikeInfo>> dislikeAd(@Path("id") long id, @Field("type") String type, @Field("filter_word_ids") String filterWordIds, @Field("log_extra") String adParams);
}
