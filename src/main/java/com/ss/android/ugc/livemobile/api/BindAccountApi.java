/*
 * Declares the form-encoded POST endpoints for phone binding: bindPhone posts a mobile number with
 * a code, and sendCode posts a number with a type, each returning one ApiResponse.
 */
package com.ss.android.ugc.livemobile.api;

import com.bytedance.retrofit2.http.Field;
import com.bytedance.retrofit2.http.FormUrlEncoded;
import com.bytedance.retrofit2.http.POST;
import com.ss.android.ugc.core.model.account.ApiResponse;

import io.reactivex.Single;

public interface BindAccountApi {
    @FormUrlEncoded
    @POST(value = "/passport/mobile/bind/v1/")
    Single<ApiResponse> bindPhone(@Field("mobile") String mobile, @Field("code") String code, @Field("mix_mode") String mixMode);

    /**
     * Shares the mix_mode field with bindPhone.
     */
    @FormUrlEncoded
    @POST(value = "/passport/mobile/send_code/")
    Single<ApiResponse> sendCode(@Field("mobile") String mobile, @Field("type") String type, @Field("mix_mode") String mixMode);
}
