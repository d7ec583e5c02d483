/*
 * Dagger factory for FeedTabApi. On each get it takes a Retrofit from the injected provider and
 * passes it to FeedTabModule.provideFeedTabApi, which turns the interface into a client with
 * retrofit.create. proxyProvideFeedTabApi does the same with a module and a Retrofit given
 * directly, skipping the provider. Results go through Preconditions.checkNotNull, so a null client
 * throws a NullPointerException with the shown message. Each method first asks MossProxy.iS
 * whether to return the result of MossProxy.aD instead.
 */
package com.ss.android.ugc.live.main.tab.di;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.bytedance.retrofit2.Retrofit;
import com.ss.android.ugc.live.main.tab.api.FeedTabApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeedTabApiFactory implements Factory {
    public static IMoss changeQuickRedirect;
    private final FeedTabModule module;
    /**
     * Queried on every getFeedTabApi call, not once at construction, so whatever the provider
     * returns at that moment is used.
     */
    private final Provider<Retrofit> retrofitProvider;

    public FeedTabApi getFeedTabApi() {
        // The Retrofit is fetched before provideFeedTabApi runs, so an exception thrown by the
        // provider surfaces here, not when the factory is built.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9706, new Class[0], FeedTabApi.class) ? (FeedTabApi) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9706, new Class[0], FeedTabApi.class) : (FeedTabApi) Preconditions.checkNotNull(this.module.provideFeedTabApi((Retrofit) this.retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9709, new Class[0], Object.class) ? MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9709, new Class[0], Object.class) : getFeedTabApi();
    }

    public FeedTabApiFactory(FeedTabModule module, Provider<Retrofit> retrofitProvider) {
        // Dependencies are only stored here; nothing is created until get runs.
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    public static FeedTabApiFactory create(FeedTabModule module, Provider<Retrofit> retrofitProvider) {
        return MossProxy.iS(new Object[]{module, retrofitProvider}, (Object) null, changeQuickRedirect, true, 9707, new Class[]{FeedTabModule.class, Provider.class}, FeedTabApiFactory.class) ? (FeedTabApiFactory) MossProxy.aD(new Object[]{module, retrofitProvider}, (Object) null, changeQuickRedirect, true, 9707, new Class[]{FeedTabModule.class, Provider.class}, FeedTabApiFactory.class) : new FeedTabApiFactory(module, retrofitProvider);
    }

    public static FeedTabApi proxyProvideFeedTabApi(FeedTabModule instance, Retrofit retrofit) {
        return MossProxy.iS(new Object[]{instance, retrofit}, (Object) null, changeQuickRedirect, true, 9708, new Class[]{FeedTabModule.class, Retrofit.class}, FeedTabApi.class) ? (FeedTabApi) MossProxy.aD(new Object[]{instance, retrofit}, (Object) null, changeQuickRedirect, true, 9708, new Class[]{FeedTabModule.class, Retrofit.class}, FeedTabApi.class) : (FeedTabApi) Preconditions.checkNotNull(instance.provideFeedTabApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }
}
