/*
 * Dagger factory that builds the remote TabDataSource. Each request pulls a FeedTabApi from the
 * provider and hands it to FeedTabModule.provideFeedTabRemoteDataSource. get() goes through
 * getFeedTabRemoteDataSource(). The static create() builds the factory, and the static proxy
 * method does the same provision with an API passed in directly. Every method except the
 * constructor first asks MossProxy whether the redirect claims the call, and if so returns the
 * redirect's result.
 */
package com.ss.android.ugc.live.main.tab.di;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.main.tab.api.FeedTabApi;
import com.ss.android.ugc.live.main.tab.feed.TabDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeedTabRemoteDataSourceFactory implements Factory {
    // Redirect consulted by MossProxy; when it claims a call, its result is returned instead.
    public static IMoss changeQuickRedirect;
    /**
     * Read on every provision rather than once, so each call passes whatever FeedTabApi the
     * provider returns at that moment.
     */
    private final Provider<FeedTabApi> feedTabApiProvider;
    private final FeedTabModule module;

    public TabDataSource getFeedTabRemoteDataSource() {
        // A claimed call returns the redirect's value and skips both the provider and the module.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9714, new Class[0], TabDataSource.class)) {
            return (TabDataSource) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9714, new Class[0], TabDataSource.class);
        }
        // checkNotNull throws NullPointerException with this message if the module returns null,
        // so this path never hands back null.
        return Preconditions.checkNotNull(this.module.provideFeedTabRemoteDataSource(this.feedTabApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9717, new Class[0], Object.class)) {
            return MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9717, new Class[0], Object.class);
        }
        // The delegate runs its own redirect check, so a call can be claimed at either level.
        return getFeedTabRemoteDataSource();
    }

    public FeedTabRemoteDataSourceFactory(FeedTabModule module, Provider<FeedTabApi> feedTabApiProvider) {
        this.module = module;
        this.feedTabApiProvider = feedTabApiProvider;
    }

    public static FeedTabRemoteDataSourceFactory create(FeedTabModule module, Provider<FeedTabApi> feedTabApiProvider) {
        if (MossProxy.iS(new Object[]{module, feedTabApiProvider}, null, changeQuickRedirect, true, 9715, new Class[]{FeedTabModule.class, Provider.class}, FeedTabRemoteDataSourceFactory.class)) {
            return (FeedTabRemoteDataSourceFactory) MossProxy.aD(new Object[]{module, feedTabApiProvider}, null, changeQuickRedirect, true, 9715, new Class[]{FeedTabModule.class, Provider.class}, FeedTabRemoteDataSourceFactory.class);
        }
        return new FeedTabRemoteDataSourceFactory(module, feedTabApiProvider);
    }

    /**
     * Same provision as the instance method, for a caller that holds a module and an API directly;
     * a null from the module fails the same way.
     */
    public static TabDataSource proxyProvideFeedTabRemoteDataSource(FeedTabModule module, FeedTabApi feedTabApi) {
        if (MossProxy.iS(new Object[]{module, feedTabApi}, null, changeQuickRedirect, true, 9716, new Class[]{FeedTabModule.class, FeedTabApi.class}, TabDataSource.class)) {
            return (TabDataSource) MossProxy.aD(new Object[]{module, feedTabApi}, null, changeQuickRedirect, true, 9716, new Class[]{FeedTabModule.class, FeedTabApi.class}, TabDataSource.class);
        }
        return Preconditions.checkNotNull(module.provideFeedTabRemoteDataSource(feedTabApi), "Cannot return null from a non-@Nullable @Provides method");
    }
}
