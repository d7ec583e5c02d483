/*
 * Retrofit interface for two form-encoded POST calls that change user settings, each returning the
 * response body as an Observable of String.
 */
package com.ss.android.ugc.live.manager.privacy;

import io.reactivex.Observable;

public interface PrivacyManagerApi {

    /**
     * Sends one setting as the form fields allow_key and allow_value.
     */
    @com.bytedance.retrofit2.http.POST("/hotsoon/user/settings/_update_allow/")
    @com.bytedance.retrofit2.http.FormUrlEncoded
    Observable<String> setPrivacy(
            @com.bytedance.retrofit2.http.Field("allow_key") String allowKey,
            @com.bytedance.retrofit2.http.Field("allow_value") String allowValue);

    @com.bytedance.retrofit2.http.POST("/hotsoon/user/settings/_update_push_comment_status/")
    @com.bytedance.retrofit2.http.FormUrlEncoded
    Observable<String> allCommentPush(
            @com.bytedance.retrofit2.http.Field("push_status") String pushStatus);
}
