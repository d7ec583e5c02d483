/*
 * Supplies a DiscardCheckStrategy by calling FeedCacheModule.provideFeedDataSource with a Context
 * taken from the injected provider. Dagger's Preconditions.checkNotNull rejects a null result,
 * throwing NullPointerException with the given message. get() and getDiscardCheckStrategy() use
 * the stored module and provider, create only builds the factory, and the static proxy method
 * calls the module with a Context the caller already holds. Each method may instead take its
 * result from MossProxy.aD when MossProxy.iS says so.
 */
package com.ss.android.ugc.live.feed.di;

import android.content.Context;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.feed.filter.DiscardCheckStrategy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideAdDiscardCheckStrategyFactory implements Factory {
    public static IMoss changeQuickRedirect;
    private final FeedCacheModule module;
    /**
     * Only the provider is kept; a Context is fetched from it on every call, so nothing is
     * resolved when the factory is built.
     */
    private final Provider<Context> context;

    /**
     * No caching here: each call runs the module method again, so whether one instance is shared
     * depends on the module.
     */
    public DiscardCheckStrategy getDiscardCheckStrategy() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8123, new Class[0], DiscardCheckStrategy.class) ? (DiscardCheckStrategy) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8123, new Class[0], DiscardCheckStrategy.class) : Preconditions.checkNotNull(this.module.provideFeedDataSource(this.context.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8126, new Class[0], Object.class) ? (Object) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8126, new Class[0], Object.class) : this.getDiscardCheckStrategy();
    }

    public ProvideAdDiscardCheckStrategyFactory(FeedCacheModule feedCacheModule, Provider<Context> context) {
        this.module = feedCacheModule;
        this.context = context;
    }

    public static ProvideAdDiscardCheckStrategyFactory create(FeedCacheModule feedCacheModule, Provider<Context> context) {
        return MossProxy.iS(new Object[]{feedCacheModule, context}, null, changeQuickRedirect, true, 8124, new Class[]{FeedCacheModule.class, Provider.class}, ProvideAdDiscardCheckStrategyFactory.class) ? (ProvideAdDiscardCheckStrategyFactory) MossProxy.aD(new Object[]{feedCacheModule, context}, null, changeQuickRedirect, true, 8124, new Class[]{FeedCacheModule.class, Provider.class}, ProvideAdDiscardCheckStrategyFactory.class) : new ProvideAdDiscardCheckStrategyFactory(feedCacheModule, context);
    }

    /**
     * Same null check as the instance path, but with no factory or provider, for callers that
     * already hold both arguments.
     */
    public static DiscardCheckStrategy proxyProvideAdDiscardCheckStrategy(FeedCacheModule feedCacheModule, Context context) {
        return MossProxy.iS(new Object[]{feedCacheModule, context}, null, changeQuickRedirect, true, 8125, new Class[]{FeedCacheModule.class, Context.class}, DiscardCheckStrategy.class) ? (DiscardCheckStrategy) MossProxy.aD(new Object[]{feedCacheModule, context}, null, changeQuickRedirect, true, 8125, new Class[]{FeedCacheModule.class, Context.class}, DiscardCheckStrategy.class) : Preconditions.checkNotNull(feedCacheModule.provideFeedDataSource(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
