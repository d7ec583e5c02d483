/*
 * Supplies FeedApi by pulling a Retrofit from its provider and handing it to
 * FeedModule2.provideFeedApi. get() delegates to getFeedApi(), which calls retrofitProvider.get()
 * on every call and rejects a null result through Preconditions.checkNotNull. The static
 * proxyProvideFeedApi does the same for a caller that already holds a Retrofit. create() is a
 * guarded constructor call.
 */
package com.ss.android.ugc.live.feed.factory;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.bytedance.retrofit2.Retrofit;
import com.ss.android.ugc.live.feed.api.FeedApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Implements the raw Factory type, so get() returns Object and callers must cast the result to
 * FeedApi.
 */
public final class ProvideFeedApiFactory implements Factory {
    public static IMoss changeQuickRedirect;
    private final FeedModule2 module;
    private final Provider<Retrofit> retrofitProvider;

    public ProvideFeedApiFactory(FeedModule2 module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    public static ProvideFeedApiFactory create(FeedModule2 module, Provider<Retrofit> retrofitProvider) {
        return MossProxy.iS(new Object[]{module, retrofitProvider}, null, changeQuickRedirect, true, 8258, new Class[]{FeedModule2.class, Provider.class}, ProvideFeedApiFactory.class) ? (ProvideFeedApiFactory) MossProxy.aD(new Object[]{module, retrofitProvider}, null, changeQuickRedirect, true, 8258, new Class[]{FeedModule2.class, Provider.class}, ProvideFeedApiFactory.class) : new ProvideFeedApiFactory(module, retrofitProvider);
    }

    /**
     * This method is static, so the guard gets null as receiver and true as its flag, where
     * instance methods pass this and false.
     */
    public static FeedApi proxyProvideFeedApi(FeedModule2 instance, Retrofit retrofit) {
        return MossProxy.iS(new Object[]{instance, retrofit}, null, changeQuickRedirect, true, 8259, new Class[]{FeedModule2.class, Retrofit.class}, FeedApi.class) ? (FeedApi) MossProxy.aD(new Object[]{instance, retrofit}, null, changeQuickRedirect, true, 8259, new Class[]{FeedModule2.class, Retrofit.class}, FeedApi.class) : Preconditions.checkNotNull(instance.provideFeedApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }

    public FeedApi getFeedApi() {
        // A null from provideFeedApi becomes a NullPointerException carrying the message below,
        // rather than a null injected downstream.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8257, new Class[0], FeedApi.class) ? (FeedApi) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8257, new Class[0], FeedApi.class) : Preconditions.checkNotNull(this.module.provideFeedApi(this.retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8260, new Class[0], Object.class) ? (Object) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8260, new Class[0], Object.class) : getFeedApi();
    }
}
