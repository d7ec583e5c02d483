package com.ss.android.ugc.login.api;

import com.bytedance.retrofit2.b.e;
import com.bytedance.retrofit2.b.g;
import com.bytedance.retrofit2.b.h;
import com.bytedance.retrofit2.b.s;
import com.bytedance.retrofit2.b.y;
import com.ss.android.ugc.core.model.account.ApiResponse;

import io.reactivex.Single;

public interface LoginApi {
    /**
     * The parameter auto is sent under the key scene. autoRead is an int, while the other values
     * are strings.
     */
    @g
    @s("/passport/mobile/send_code/")
    Single<ApiResponse> sendCode(@e("mobile") String mobile, @e("old_mobile") String oldMobile, @e("captcha") String captcha, @e("type") String type, @e("mix_mode") String mixMode, @e("scene") String auto, @y("auto_read") int autoRead);

    @g
    @s("/passport/mobile/sms_login/")
    Single<ApiResponse> quickLogin(@e("mobile") String mobile, @e("captcha") String captcha, @e("code") String code, @e("mix_mode") String mixMode);

    /**
     * The value passed as mobile is sent under the key type.
     */
    @g
    @s("/user/refresh_captcha/")
    Single<ApiResponse> refreshCaptcha(@e("type") String mobile);

    /**
     * access_token_secret is filled from the parameter named accessToken, not from access_token.
     */
    @h("/2/auth/sso_callback/")
    Single<ApiResponse> loginSsoCallback(@y("platform") String platform,
                                     @y("access_token") String access_token,
                                     @y("expires_in") String expires_in,
                                     @y("uid") String uid,
                                     @y("code") String code,
                                     @y("access_token_secret") String accessToken,
                                     @y("platform_app_id") String platformAppId);

    /**
     * Same parameters and keys as loginSsoCallback. Only the path differs.
     */
    @h("/passport/auth/bind/")
    Single<ApiResponse> bindSsoCallback(@y("platform") String platform,
                                    @y("access_token") String access_token,
                                    @y("expires_in") String expires_in,
                                    @y("uid") String uid,
                                    @y("code") String code,
                                    @y("access_token_secret") String accessToken,
                                    @y("platform_app_id") String platformAppId);

    @h("/passport/user/device_login/")
    Single<ApiResponse> visitorLogin();

    /**
     * The captcha, code and mix_mode keys match those of quickLogin, plus password and type.
     */
    @g
    @s("/passport/mobile/register/")
    Single<ApiResponse> register(@e("mobile") String mobile, @e("captcha") String captcha, @e("code") String code, @e("password") String password, @e("type") String type, @e("mix_mode") String mixMode);

    @g
    @s("/passport/user/login/")
    Single<ApiResponse> userNameLogin(@e("account") String account, @e("password") String password, @e("captcha") String captcha, @e("mix_mode") String mixMode);
}
