/*
 * Declares a Retrofit-style GET to /hotsoon/sp/ that sends spname as a query parameter and emits
 * the EstrBean reply wrapped in ApiResponse2.
 */
package com.ss.android.ugc.core.depend.antispam;

import com.bytedance.retrofit2.http.GET;
import com.bytedance.retrofit2.http.Query;
import com.ss.android.common.applog.EstrBean;
import com.ss.android.ugc.core.model.ApiResponse2;

import io.reactivex.Observable;

public interface AntiSpamApi {

    @GET("/hotsoon/sp/")
    Observable<ApiResponse2<EstrBean>> getEstr(@Query("spname") String spname);
}
