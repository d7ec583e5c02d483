/*
 * Supplies FeedApi for Dagger by passing the Retrofit from retrofitProvider to
 * FeedServiceModule.provideFeedApi and rejecting a null result. The static create builds the
 * factory, and proxyProvideFeedApi calls the module with a Retrofit that is already in hand. Each
 * method defers to MossProxy.aD when MossProxy.iS returns true, as the other factories here do.
 */
package com.ss.android.ugc.live.feed.factory;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.bytedance.retrofit2.Retrofit;
import com.ss.android.ugc.live.feed.api.FeedApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeedApiFactory implements Factory<FeedApi> {
    public static IMoss changeQuickRedirect;
    private final FeedServiceModule feedServiceModule;

    private final Provider<Retrofit> retrofitProvider;

    public FeedApiFactory(FeedServiceModule feedServiceModule, Provider<Retrofit> retrofitProvider) {
        this.feedServiceModule = feedServiceModule;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public FeedApi get() {
        // Retrofit is fetched from its provider on each get() rather than at construction, so the
        // provider is consulted only when a FeedApi is requested.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8290, new Class[0], FeedApi.class)?(FeedApi) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8290, new Class[0], FeedApi.class):Preconditions.checkNotNull(feedServiceModule.provideFeedApi(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static FeedApiFactory create(FeedServiceModule feedServiceModule, Provider<Retrofit> retrofitProvider) {
        return MossProxy.iS(new Object[]{feedServiceModule, retrofitProvider}, null, changeQuickRedirect, true, 8291, new Class[]{FeedServiceModule.class, Provider.class}, FeedApiFactory.class)?(FeedApiFactory) MossProxy.aD(new Object[]{feedServiceModule, retrofitProvider}, (Object) null, changeQuickRedirect, true, 8291, new Class[]{FeedServiceModule.class, Provider.class}, FeedApiFactory.class):new FeedApiFactory(feedServiceModule, retrofitProvider);
    }

    public static FeedApi proxyProvideFeedApi(FeedServiceModule instance, Retrofit retrofit) {
        // A null result from the module throws a NullPointerException carrying the message, so
        // callers never receive a null FeedApi.
        return MossProxy.iS(new Object[]{instance, retrofit}, (Object) null, changeQuickRedirect, true, 8292, new Class[]{FeedServiceModule.class, Retrofit.class}, FeedApi.class)?(FeedApi) MossProxy.aD(new Object[]{instance, retrofit}, (Object) null, changeQuickRedirect, true, 8292, new Class[]{FeedServiceModule.class, Retrofit.class}, FeedApi.class):Preconditions.checkNotNull(instance.provideFeedApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }
}
