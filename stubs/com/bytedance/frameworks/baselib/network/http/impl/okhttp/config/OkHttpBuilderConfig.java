// Stand-in for the maker's network library: configures the OkHttp client's builder.
package com.bytedance.frameworks.baselib.network.http.impl.okhttp.config;

import okhttp3.OkHttpClient;

public interface OkHttpBuilderConfig {
    void addBuilderConfig(OkHttpClient.Builder builder);
}
