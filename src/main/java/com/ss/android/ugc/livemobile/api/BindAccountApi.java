package com.ss.android.ugc.livemobile.api;

import com.bytedance.retrofit2.b.e;
import com.bytedance.retrofit2.b.g;
import com.bytedance.retrofit2.b.s;
import com.ss.android.ugc.core.model.account.ApiResponse;

import io.reactivex.Single;

/**
 * Both passport endpoints take the mobile number and a mix_mode value.
 */
public interface BindAccountApi {
    @g
    @s(value = "/passport/mobile/bind/v1/")
    Single<ApiResponse> bindPhone(@e("mobile") String mobile, @e("code") String code, @e("mix_mode") String mixMode);

    @g
    @s(value = "/passport/mobile/send_code/")
    Single<ApiResponse> sendCode(@e("mobile") String mobile, @e("type") String type, @e("mix_mode") String mixMode);
}
