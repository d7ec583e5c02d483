// Stand-in for the maker's network library: builds the shared OkHttp client, letting the app's hooks configure it.
package com.bytedance.frameworks.baselib.network.http.okhttp.client;

import okhttp3.OkHttpClient;

public final class OkHttpClientProvider {
    private static BuilderHook hook;
    private static OkHttpClient client;

    private OkHttpClientProvider() {
    }

    public interface BuilderHook {
        void addBuilderConfig(OkHttpClient.Builder builder);
    }

    public static synchronized void setOkHttpClientBuilderHook(BuilderHook builderHook) {
        hook = builderHook;
        client = null;
    }

    static synchronized void rebuild() {
        client = null;
    }

    public static synchronized OkHttpClient getClient() {
        if (client == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            if (hook != null) {
                hook.addBuilderConfig(builder);
            }
            OkHttpClientBuilderProvider.configure(builder);
            client = builder.build();
        }
        return client;
    }
}
