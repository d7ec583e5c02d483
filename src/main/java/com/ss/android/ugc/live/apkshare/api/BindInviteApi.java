/*
 * Retrofit-style interface with one form-encoded POST that sends uid and did as fields. The reply
 * is parsed into ShareStatusResponse, wrapped in ApiResponse2 and delivered through an Observable.
 */
package com.ss.android.ugc.live.apkshare.api;

import com.bytedance.retrofit2.http.Field;
import com.bytedance.retrofit2.http.FormUrlEncoded;
import com.bytedance.retrofit2.http.POST;
import com.ss.android.ugc.core.model.ApiResponse2;
import com.ss.android.ugc.live.apkshare.model.ShareStatusResponse;

import io.reactivex.Observable;

public interface BindInviteApi {
    @FormUrlEncoded
    @POST("/hotsoon/share_invite/bind/")
    Observable<ApiResponse2<ShareStatusResponse>> bindInvite(@Field("uid") String uid, @Field("did") String did);
}
