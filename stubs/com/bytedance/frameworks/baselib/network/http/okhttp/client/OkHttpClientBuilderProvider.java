// Stand-in for the maker's network library: a second hook on the shared OkHttp client's builder.
package com.bytedance.frameworks.baselib.network.http.okhttp.client;

import com.bytedance.frameworks.baselib.network.http.impl.okhttp.config.OkHttpBuilderConfig;

import okhttp3.OkHttpClient;

public final class OkHttpClientBuilderProvider {
    private static OkHttpBuilderConfig config;

    private OkHttpClientBuilderProvider() {
    }

    public static void setOkHttpClientBuilderHook(OkHttpBuilderConfig builderConfig) {
        synchronized (OkHttpClientProvider.class) {
            config = builderConfig;
            OkHttpClientProvider.rebuild();
        }
    }

    static void configure(OkHttpClient.Builder builder) {
        if (config != null) {
            config.addBuilderConfig(builder);
        }
    }
}
