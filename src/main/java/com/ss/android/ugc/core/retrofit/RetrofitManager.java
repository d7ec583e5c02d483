/*
 * Builds one Retrofit per base URL and caches it. On the first request for a URL, get()
 * initializes account tokens and pulls the API and extra-data hooks from the dependency graph. It
 * then creates a Retrofit with a URL-parameter interceptor, an error-handling interceptor, Gson
 * conversion, RxJava2 call adapting and a client supplied through ClientProvider. Later requests
 * for the same URL return the cached object. The constructor only stores the context, client
 * provider and Gson for use at build time.
 */
package com.ss.android.ugc.core.retrofit;

import android.content.Context;

import com.bytedance.frameworks.baselib.network.http.retrofit.converter.gson.GsonConverterFactory;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.bytedance.retrofit2.Retrofit;
import com.bytedance.retrofit2.rxjava2.adapter.RxJava2CallAdapterFactory;
import com.bytedance.ttnet.utils.RetrofitUtils;
import com.google.gson.Gson;
import com.ss.android.ugc.core.di.DependencyHolder;
import com.ss.android.ugc.core.network.AccountTokenInitializer;
import com.ss.android.ugc.core.network.hook.ExtraDataHook;
import com.ss.android.ugc.core.network.interceptor.ErrorHandlingInterceptor;
import com.ss.android.ugc.core.network.interceptor.UrlParamInterceptor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RetrofitManager implements RetrofitFactory {
    public static IMoss changeQuickRedirect;
    private Gson gson;
    private javax.inject.Provider<com.bytedance.ttnet.c.TTNetClient> clientProvider;
    private Context context;
    /**
     * Keyed by the exact baseUrl string, so two spellings of the same host build separate
     * instances; this class never removes entries.
     */
    private Map<String, Retrofit> retrofitMap = new HashMap<>();

    public RetrofitManager(Context context, javax.inject.Provider<com.bytedance.ttnet.c.TTNetClient> clientProvider, Gson gson){
        this.context = context;
        this.clientProvider = clientProvider;
        this.gson = gson;
    }

    @Override
    public Retrofit get(String baseUrl) {
        if (MossProxy.iS(new Object[]{baseUrl}, this, changeQuickRedirect, false, 2027, new Class[]{String.class},
                Retrofit.class)) {
            return (Retrofit) MossProxy.aD(new Object[]{baseUrl}, this, changeQuickRedirect, false, 2027,
                    new Class[]{String.class}, Retrofit.class);
        }
        // A cache hit returns at once and skips token setup and hook lookup, which run only when a
        // URL is first built.
        if (retrofitMap.containsKey(baseUrl)) {
            return retrofitMap.get(baseUrl);
        } else {
            // Runs on every cache miss, before the interceptors are built, so it runs once per
            // distinct URL.
            AccountTokenInitializer.initialize(context);
            com.bytedance.ies.api.ApiHook apiHook = DependencyHolder.combinationGraph().apiHook();
            ExtraDataHook extraDataHook = DependencyHolder.combinationGraph().extraHook();
            // The list keeps insertion order: UrlParamInterceptor first, then
            // ErrorHandlingInterceptor, and both get the same apiHook.
            List<com.bytedance.retrofit2.c.Interceptor> interceptors = new ArrayList<>();
            UrlParamInterceptor creator = new UrlParamInterceptor(apiHook);
            interceptors.add(creator);
            interceptors.add(new ErrorHandlingInterceptor(context, apiHook, extraDataHook));
            Retrofit retrofit = RetrofitUtils.createRetrofit(baseUrl,
                    interceptors,
                    GsonConverterFactory.create(gson),
                    RxJava2CallAdapterFactory.create(),
                    ClientProvider.create(clientProvider));
            // The instance is stored only after createRetrofit returns, so a failure there caches
            // nothing and the next call retries the whole build.
            retrofitMap.put(baseUrl, retrofit);
            return retrofit;
        }
    }
}
