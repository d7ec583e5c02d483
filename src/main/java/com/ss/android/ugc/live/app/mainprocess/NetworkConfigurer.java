package com.ss.android.ugc.live.app.mainprocess;

import com.bytedance.frameworks.baselib.network.http.impl.okhttp.config.OkHttpBuilderConfig;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import okhttp3.OkHttpClient;

/**
 * Holds no state, so the single shared INSTANCE can serve every OkHttp client; the builder setup
 * itself lives in MainProcessInitializer.configOkHttpClient.
 */
public final class NetworkConfigurer implements OkHttpBuilderConfig {
    // Patch hook consulted through MossProxy before each method body runs.
    public static IMoss changeQuickRedirect;

    static final OkHttpBuilderConfig INSTANCE = new NetworkConfigurer();

    private NetworkConfigurer() {
    }

    @Override
    public void addBuilderConfig(OkHttpClient.Builder builder) {
        // If the hook claims method 4121, the replacement runs and configOkHttpClient is skipped
        // entirely.
        if (MossProxy.iS(new Object[]{builder}, this, changeQuickRedirect, false, 4121, new Class[]{OkHttpClient.Builder.class}, void.class)) {
            MossProxy.aD(new Object[]{builder}, this, changeQuickRedirect, false, 4121, new Class[]{OkHttpClient.Builder.class}, void.class);
        } else {
            MainProcessInitializer.configOkHttpClient(builder);
        }
    }
}
