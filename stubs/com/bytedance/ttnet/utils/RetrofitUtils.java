// Stand-in for the maker's network stack: builds Retrofit instances over its client.
package com.bytedance.ttnet.utils;

import com.bytedance.frameworks.baselib.network.http.retrofit.converter.gson.GsonConverterFactory;
import com.bytedance.retrofit2.Retrofit;
import com.bytedance.retrofit2.a.Client;
import com.bytedance.retrofit2.rxjava2.adapter.RxJava2CallAdapterFactory;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class RetrofitUtils {
    private static final Map<String, Retrofit> SS_RETROFITS = new ConcurrentHashMap<>();

    private RetrofitUtils() {
    }

    public static Retrofit createRetrofit(String baseUrl, List<? extends com.bytedance.retrofit2.c.Interceptor> interceptors,
                                          GsonConverterFactory converterFactory, RxJava2CallAdapterFactory callAdapterFactory, Client.Provider clientProvider) {
        return new Retrofit(baseUrl, interceptors, converterFactory, callAdapterFactory, clientProvider);
    }

    /** A plain service on the stack's own client, one Retrofit per base URL. */
    public static <S> S createSsService(String baseUrl, Class<S> service) {
        Retrofit retrofit = SS_RETROFITS.get(baseUrl);
        if (retrofit == null) {
            final com.bytedance.ttnet.c.TTNetClient client = new com.bytedance.ttnet.c.TTNetClient();
            retrofit = createRetrofit(baseUrl, Collections.<com.bytedance.retrofit2.c.Interceptor>emptyList(),
                    GsonConverterFactory.create(null), RxJava2CallAdapterFactory.create(), () -> client);
            SS_RETROFITS.put(baseUrl, retrofit);
        }
        return retrofit.create(service);
    }
}
