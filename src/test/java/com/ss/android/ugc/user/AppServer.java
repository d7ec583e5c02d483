package com.ss.android.ugc.user;

import com.bytedance.frameworks.baselib.network.http.retrofit.converter.gson.GsonConverterFactory;
import com.bytedance.retrofit2.rxjava2.adapter.RxJava2CallAdapterFactory;
import com.bytedance.ttnet.c.TTNetClient;
import com.bytedance.ttnet.utils.RetrofitUtils;
import com.google.gson.Gson;
import com.ss.android.ugc.core.api.ApiConstants;
import com.ss.android.ugc.core.di.TestGraphs;
import com.ss.di.provider.AppServiceProvider;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.net.ServerSocket;
import java.net.URI;
import java.util.Collections;

import apiserver.ApiServer;

/**
 * For calls the app makes on its fixed URLs (ApiConstants) through the legacy NetworkUtils: starts the API server
 * where the setting points, and gives DependencyHolder a graph with Gson and a Retrofit.
 */
public final class AppServer {
    private AppServer() {
    }

    public static ApiServer start() throws IOException {
        initGraph();
        return ApiServer.start(URI.create(ApiConstants.API_SERVER).getPort());
    }

    /** The graph NetworkUtils and the repositories read (put in again for each test: other tests put in their own). */
    public static void initGraph() throws IOException {
        if (System.getProperty(ApiServer.SETTING) == null) {
            try (ServerSocket free = new ServerSocket(0)) {
                System.setProperty(ApiServer.SETTING, "http://127.0.0.1:" + free.getLocalPort());
            }
        }
        TTNetClient client = new TTNetClient();
        Object retrofit = RetrofitUtils.createRetrofit(ApiConstants.API_SERVER, Collections.<com.bytedance.retrofit2.c.Interceptor>emptyList(),
                GsonConverterFactory.create(new Gson()), RxJava2CallAdapterFactory.create(), () -> client);
        TestGraphs.install((AppServiceProvider) Proxy.newProxyInstance(AppServiceProvider.class.getClassLoader(),
                new Class[]{AppServiceProvider.class}, (proxy, method, args) -> method.getName().equals("gson") ? new Gson()
                        : method.getName().equals("retrofit") ? retrofit : null));
    }
}
