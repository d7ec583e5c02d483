/*
 * Lists the six shared services the app graph must expose, from the activity monitor and Context
 * to Gson, an HttpRequester, Retrofit and a RetrofitFactory; DependencyHolder stores one
 * implementation.
 */
package com.ss.android.ugc.core.di;

import android.content.Context;

import com.bytedance.retrofit2.Retrofit;
import com.google.gson.Gson;
import com.ss.android.common.http.HttpRequester;
import com.ss.android.ugc.core.depend.activity.ActivityMonitor;
import com.ss.android.ugc.core.retrofit.RetrofitFactory;

public interface Dependencies {
    ActivityMonitor activityMonitor();

    Context context();

    Gson gson();

    HttpRequester httpClient();

    Retrofit retrofit();

    RetrofitFactory retrofitFactory();
}
