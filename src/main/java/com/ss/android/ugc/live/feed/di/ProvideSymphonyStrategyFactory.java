/*
 * Supplies a FeedAdBidCallback from FeedCacheModule.provideFeedSource and throws
 * NullPointerException via Preconditions.checkNotNull when the module returns null. get() forwards
 * to getSymphonyStrategy, create builds the factory from a module, and
 * proxyProvideISymphonyStrategy calls the module from a static context. Each method checks
 * MossProxy.iS first and returns MossProxy.aD's answer when it reports true.
 */
package com.ss.android.ugc.live.feed.di;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.feed.ad.FeedAdBidCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideSymphonyStrategyFactory implements Factory {
    public static IMoss changeQuickRedirect;
    private final FeedCacheModule module;

    /**
     * Asks the module afresh on each call; the factory stores only the module, so any caching of
     * the callback belongs to provideFeedSource.
     */
    public FeedAdBidCallback getSymphonyStrategy() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8127, new Class[0], FeedAdBidCallback.class) ? (FeedAdBidCallback) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8127, new Class[0], FeedAdBidCallback.class) : Preconditions.checkNotNull(this.module.provideFeedSource(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8130, new Class[0], Object.class) ? (Object) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8130, new Class[0], Object.class) : this.getSymphonyStrategy();
    }

    public ProvideSymphonyStrategyFactory(FeedCacheModule feedCacheModule) {
        this.module = feedCacheModule;
    }

    public static ProvideSymphonyStrategyFactory create(FeedCacheModule feedCacheModule) {
        return MossProxy.iS(new Object[]{feedCacheModule}, null, changeQuickRedirect, true, 8128, new Class[]{FeedCacheModule.class}, ProvideSymphonyStrategyFactory.class) ? (ProvideSymphonyStrategyFactory) MossProxy.aD(new Object[]{feedCacheModule}, null, changeQuickRedirect, true, 8128, new Class[]{FeedCacheModule.class}, ProvideSymphonyStrategyFactory.class) : new ProvideSymphonyStrategyFactory(feedCacheModule);
    }

    /**
     * Same lookup and null check as getSymphonyStrategy, taking the module as an argument instead
     * of a field.
     */
    public static FeedAdBidCallback proxyProvideISymphonyStrategy(FeedCacheModule feedCacheModule) {
        return MossProxy.iS(new Object[]{feedCacheModule}, null, changeQuickRedirect, true, 8129, new Class[]{FeedCacheModule.class}, FeedAdBidCallback.class) ? (FeedAdBidCallback) MossProxy.aD(new Object[]{feedCacheModule}, null, changeQuickRedirect, true, 8129, new Class[]{FeedCacheModule.class}, FeedAdBidCallback.class) : Preconditions.checkNotNull(feedCacheModule.provideFeedSource(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
