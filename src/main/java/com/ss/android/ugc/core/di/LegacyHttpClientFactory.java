/*
 * Produces the legacy HttpRequester by pulling a Context from an injected Provider and handing it
 * to AppModule.provideLegacyHttpClient. get() routes through getLegacyHttpClient(); create builds
 * the factory, and proxyProvideLegacyHttpClient takes an already resolved Context. Every method
 * first asks MossProxy.iS and, on true, returns MossProxy.aD's result, bypassing its body.
 */
package com.ss.android.ugc.core.di;

import android.content.Context;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.common.http.HttpRequester;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LegacyHttpClientFactory implements Factory {
    public static IMoss changeQuickRedirect;
    /**
     * Read on each getLegacyHttpClient call rather than at construction, so the Context is fetched
     * from the graph only when a client is requested.
     */
    private final Provider<Context> contextProvider;
    private final AppModule module;

    public HttpRequester getLegacyHttpClient() {
        // contextProvider.get() runs before the module call. The module's result must be non-null,
        // or checkNotNull throws NullPointerException with the message shown; nothing is cached
        // here.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 965, new Class[0], HttpRequester.class) ? (HttpRequester) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 965, new Class[0], HttpRequester.class) : Preconditions.checkNotNull(this.module.provideLegacyHttpClient(this.contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 968, new Class[0], Object.class) ? (Object) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 968, new Class[0], Object.class) : getLegacyHttpClient();
    }

    public LegacyHttpClientFactory(AppModule appModule, Provider<Context> contextProvider) {
        this.module = appModule;
        this.contextProvider = contextProvider;
    }

    public static LegacyHttpClientFactory create(AppModule appModule, Provider<Context> contextProvider) {
        return MossProxy.iS(new Object[]{appModule, contextProvider}, null, changeQuickRedirect, true, 966, new Class[]{AppModule.class, Provider.class}, LegacyHttpClientFactory.class) ? (LegacyHttpClientFactory) MossProxy.aD(new Object[]{appModule, contextProvider}, null, changeQuickRedirect, true, 966, new Class[]{AppModule.class, Provider.class}, LegacyHttpClientFactory.class) : new LegacyHttpClientFactory(appModule, contextProvider);
    }

    public static HttpRequester proxyProvideLegacyHttpClient(AppModule appModule, Context context) {
        // Takes the Context directly, so the caller chooses it; the same non-null rule applies.
        return MossProxy.iS(new Object[]{appModule, context}, null, changeQuickRedirect, true, 967, new Class[]{AppModule.class, Context.class}, HttpRequester.class) ? (HttpRequester) MossProxy.aD(new Object[]{appModule, context}, null, changeQuickRedirect, true, 967, new Class[]{AppModule.class, Context.class}, HttpRequester.class) : Preconditions.checkNotNull(appModule.provideLegacyHttpClient(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
