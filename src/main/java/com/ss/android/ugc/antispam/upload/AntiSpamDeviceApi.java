/*
 * Declares the HTTP GET for the anti-spam settings, returned as an Observable of the wrapped
 * EagleEyeConfig.
 */
package com.ss.android.ugc.antispam.upload;

import com.bytedance.retrofit2.http.GET;
import com.ss.android.ugc.antispam.a.EagleEyeConfig;
import com.ss.android.ugc.core.model.ApiResponse2;

import io.reactivex.Observable;

public interface AntiSpamDeviceApi {
    @GET("/hotsoon/antispam/settings/")
    Observable<ApiResponse2<EagleEyeConfig>> querySettings();
}
