/*
 * Declares the login and account endpoints as Retrofit-style methods, each returning a Single that
 * yields one ApiResponse. Methods marked @FormUrlEncoded send their @Field values as a form body,
 * while @Query values go into the URL. The interface has no body of its own:
 * LoginModule.provideLoginApi passes it to Retrofit.create, and the resulting object is what
 * LoginModule.provideLoginRepository receives.
 */
package com.ss.android.ugc.login.api;

import com.bytedance.retrofit2.http.Field;
import com.bytedance.retrofit2.http.FormUrlEncoded;
import com.bytedance.retrofit2.http.GET;
import com.bytedance.retrofit2.http.POST;
import com.bytedance.retrofit2.http.Query;
import com.ss.android.ugc.core.model.account.ApiResponse;

import io.reactivex.Single;

public interface LoginApi {
    /**
     * The Java parameter named auto is sent as the scene field, and autoRead goes into the URL as
     * an auto_read query parameter rather than into the form body.
     */
    @FormUrlEncoded
    @POST("/passport/mobile/send_code/")
    Single<ApiResponse> sendCode(@Field("mobile") String mobile, @Field("old_mobile") String oldMobile, @Field("captcha") String captcha, @Field("type") String type, @Field("mix_mode") String mixMode, @Field("scene") String auto, @Query("auto_read") int autoRead);

    @FormUrlEncoded
    @POST("/passport/mobile/sms_login/")
    Single<ApiResponse> quickLogin(@Field("mobile") String mobile, @Field("captcha") String captcha, @Field("code") String code, @Field("mix_mode") String mixMode);

    /**
     * The type field is filled from a parameter named mobile.
     */
    @FormUrlEncoded
    @POST("/user/refresh_captcha/")
    Single<ApiResponse> refreshCaptcha(@Field("type") String mobile);

    /**
     * Sends the platform token, expiry, uid, code and secret as GET query parameters; the
     * parameter named accessToken fills access_token_secret, not access_token.
     */
    @GET("/2/auth/sso_callback/")
    Single<ApiResponse> loginSsoCallback(@Query("platform") String platform,
                                     @Query("access_token") String access_token,
                                     @Query("expires_in") String expires_in,
                                     @Query("uid") String uid,
                                     @Query("code") String code,
                                     @Query("access_token_secret") String accessToken,
                                     @Query("platform_app_id") String platformAppId);

    /**
     * Sends the same seven query parameters as loginSsoCallback, so the two calls differ only in
     * their path.
     */
    @GET("/passport/auth/bind/")
    Single<ApiResponse> bindSsoCallback(@Query("platform") String platform,
                                    @Query("access_token") String access_token,
                                    @Query("expires_in") String expires_in,
                                    @Query("uid") String uid,
                                    @Query("code") String code,
                                    @Query("access_token_secret") String accessToken,
                                    @Query("platform_app_id") String platformAppId);

    /**
     * Carries no parameters of its own, unlike every other method here.
     */
    @GET("/passport/user/device_login/")
    Single<ApiResponse> visitorLogin();

    @FormUrlEncoded
    @POST("/passport/mobile/register/")
    Single<ApiResponse> register(@Field("mobile") String mobile, @Field("captcha") String captcha, @Field("code") String code, @Field("password") String password, @Field("type") String type, @Field("mix_mode") String mixMode);

    @FormUrlEncoded
    @POST("/passport/user/login/")
    Single<ApiResponse> userNameLogin(@Field("account") String account, @Field("password") String password, @Field("captcha") String captcha, @Field("mix_mode") String mixMode);
}
