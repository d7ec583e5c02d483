// Stand-in for the maker's HTTP client: the name most callers give the Retrofit class (q).
package com.bytedance.retrofit2;

import com.bytedance.frameworks.baselib.network.http.retrofit.converter.gson.GsonConverterFactory;

import java.util.List;

public class Retrofit extends q {
    public Retrofit(String baseUrl, List<? extends com.bytedance.retrofit2.c.a> interceptors, GsonConverterFactory converterFactory,
                    com.bytedance.retrofit2.rxjava2.adapter.g callAdapterFactory, com.bytedance.retrofit2.a.a.a_2 clientProvider) {
        super(baseUrl, interceptors, converterFactory, callAdapterFactory, clientProvider);
    }
}
