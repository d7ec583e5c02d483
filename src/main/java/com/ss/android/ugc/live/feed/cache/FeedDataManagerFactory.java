/*
 * Creates the FeedDataManager by combining a list cache keyed by FeedDataKey with the FeedCache
 * detail store, both taken from providers, through FeedModule.provideFeedDataManager. get()
 * forwards to getFeedDataManager, and create wraps the module and both providers in a new factory.
 * proxyProvideFeedDataManager makes the same module call with instances already in hand. Each
 * method except the constructor first passes its arguments to the MossProxy check on
 * changeQuickRedirect, and when that check is true it returns what the second MossProxy call
 * gives.
 */
package com.ss.android.ugc.live.feed.cache;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.cache.ListCache;
import com.ss.android.ugc.core.model.feed.FeedDataKey;
import com.ss.android.ugc.core.model.feed.FeedItem;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FeedDataManagerFactory implements Factory {
    /**
     * Static, so one hook value applies to all instances of this factory.
     */
    public static IMoss changeQuickRedirect;
    private final FeedModule module;
    /**
     * Supplies the list cache that becomes the first argument to provideFeedDataManager.
     */
    private final Provider<ListCache<FeedDataKey, FeedItem>> cacheProvider;
    /**
     * Supplies the FeedCache given second; DetailActivityJumperFactory takes a FeedCache provider
     * for the same position.
     */
    private final Provider<FeedCache> detailCenterProvider;

    @Override
    public Object get() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8175, new Class[0], Object.class) ? MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8175, new Class[0], Object.class) : getFeedDataManager();
    }

    public FeedDataManagerFactory(FeedModule feedModule, Provider<ListCache<FeedDataKey, FeedItem>> cacheProvider, Provider<FeedCache> detailCenterProvider) {
        this.module = feedModule;
        this.cacheProvider = cacheProvider;
        this.detailCenterProvider = detailCenterProvider;
    }

    public FeedDataManager getFeedDataManager() {
        // The patched branch bypasses both providers and the null check, so its result is returned
        // as given.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8172, new Class[0], FeedDataManager.class)) {
            return (FeedDataManager) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8172, new Class[0], FeedDataManager.class);
        }
        // Both providers are asked on every call, the list cache first. On the default path each
        // call builds a new FeedDataManagerImpl. A null result throws NullPointerException with
        // this message.
        return Preconditions.checkNotNull(this.module.provideFeedDataManager(this.cacheProvider.get(), this.detailCenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static FeedDataManagerFactory create(FeedModule feedModule, Provider<ListCache<FeedDataKey, FeedItem>> cacheProvider, Provider<FeedCache> detailCenterProvider) {
        // Stores the arguments without validation; a null provider only causes a failure at the
        // first getFeedDataManager call.
        return MossProxy.iS(new Object[]{feedModule, cacheProvider, detailCenterProvider}, null, changeQuickRedirect, true, 8173, new Class[]{FeedModule.class, Provider.class, Provider.class}, FeedDataManagerFactory.class) ? (FeedDataManagerFactory) MossProxy.aD(new Object[]{feedModule, cacheProvider, detailCenterProvider}, null, changeQuickRedirect, true, 8173, new Class[]{FeedModule.class, Provider.class, Provider.class}, FeedDataManagerFactory.class) : new FeedDataManagerFactory(feedModule, cacheProvider, detailCenterProvider);
    }

    public static FeedDataManager proxyProvideFeedDataManager(FeedModule feedModule, ListCache<FeedDataKey, FeedItem> listCache, FeedCache feedCache) {
        // Mirrors getFeedDataManager but takes the list cache and detail cache directly, keeping
        // the same argument order and null check.
        return MossProxy.iS(new Object[]{feedModule, listCache, feedCache}, null, changeQuickRedirect, true, 8174, new Class[]{FeedModule.class, ListCache.class, FeedCache.class}, FeedDataManager.class) ? (FeedDataManager) MossProxy.aD(new Object[]{feedModule, listCache, feedCache}, null, changeQuickRedirect, true, 8174, new Class[]{FeedModule.class, ListCache.class, FeedCache.class}, FeedDataManager.class) : Preconditions.checkNotNull(feedModule.provideFeedDataManager(listCache, feedCache), "Cannot return null from a non-@Nullable @Provides method");
    }
}
