/*
 * A stateless singleton hook that AppDelegate.initNetwork registers with OkHttpClientProvider;
 * each builder it receives gets the 60-second connect and read timeouts from
 * AppDelegate.setTimeouts.
 */
package com.ss.android.ugc.live.app.bootstrap;

import com.bytedance.frameworks.baselib.network.http.okhttp.client.OkHttpClientProvider;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import okhttp3.OkHttpClient;

public final class HttpClientConfigurator implements OkHttpClientProvider.BuilderHook {
    public static IMoss changeQuickRedirect;
    /**
     * The constructor is private, so this is the only instance, and it is the one registered.
     */
    static final OkHttpClientProvider.BuilderHook INSTANCE = new HttpClientConfigurator();

    private HttpClientConfigurator() {
    }

    @Override
    public void addBuilderConfig(OkHttpClient.Builder okBuilder) {
        // Without a redirect, the builder is changed in place and nothing is returned.
        if (!MossProxy.iS(new Object[]{okBuilder}, this, changeQuickRedirect, false, 4201, new Class[]{OkHttpClient.Builder.class}, Void.TYPE)) {
            AppDelegate.setTimeouts(okBuilder);
        } else {
            MossProxy.aD(new Object[]{okBuilder}, this, changeQuickRedirect, false, 4201, new Class[]{OkHttpClient.Builder.class}, Void.TYPE);
        }
    }
}
