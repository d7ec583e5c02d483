/*
 * Creates NoPagingRepository instances through DetailModule.provideNoPagingRepository from a
 * FeedDataManager and a ListCache keyed by FeedDataKey with FeedItem values. get forwards to
 * getNoPagingRepository, which resolves both providers and calls the module each time, so nothing
 * is cached here. create wraps the constructor, and proxyProvideNoPagingRepository makes the same
 * call with values already resolved. Every method except the constructor first asks MossProxy
 * whether a registered replacement should answer instead.
 */
package com.ss.android.ugc.live.detail.factory;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.cache.ListCache;
import com.ss.android.ugc.core.model.feed.FeedDataKey;
import com.ss.android.ugc.core.model.feed.FeedItem;
import com.ss.android.ugc.live.detail.vm.model.NoPagingRepository;
import com.ss.android.ugc.live.feed.cache.FeedDataManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Implements the raw Factory type, so get returns Object; getNoPagingRepository gives the typed
 * result.
 */
public final class NoPagingRepositoryFactory implements Factory {
    // Patch dispatcher consulted before each method body runs.
    public static IMoss changeQuickRedirect;
    private final DetailModule module;
    /**
     * Declared before feedDataCenter but passed after it; only the argument order in the module
     * call matters.
     */
    private final Provider<ListCache<FeedDataKey, FeedItem>> feedItemCache;
    private final Provider<FeedDataManager> feedDataCenter;

    // Untyped entry point reached through the Factory interface.
    @Override
    public Object get() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5500, new Class[0], Object.class)) {
            return MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5500, new Class[0], Object.class);
        } else {
            // Hands off to the typed getter, which runs its own dispatch check before touching
            // either provider.
            return getNoPagingRepository();
        }
    }

    public NoPagingRepository getNoPagingRepository() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5497, new Class[0], NoPagingRepository.class)) {
            return (NoPagingRepository) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5497, new Class[0], NoPagingRepository.class);
        } else {
            // feedDataCenter is resolved before feedItemCache, matching the module's parameter
            // order. A null result throws a NullPointerException with this message.
            return Preconditions.checkNotNull(module.provideNoPagingRepository(feedDataCenter.get(), feedItemCache.get()), "Cannot return null from a non-@Nullable @Provides method");
        }
    }

    /**
     * Parameter order is module, feedDataCenter, feedItemCache, and create passes its arguments in
     * that same order.
     */
    public NoPagingRepositoryFactory(final DetailModule module, final Provider<FeedDataManager> feedDataCenter, final Provider<ListCache<FeedDataKey, FeedItem>> feedItemCache) {
        this.module = module;
        this.feedDataCenter = feedDataCenter;
        this.feedItemCache = feedItemCache;
    }

    public static NoPagingRepositoryFactory create(final DetailModule module, final Provider<FeedDataManager> feedDataCenter, final Provider<ListCache<FeedDataKey, FeedItem>> feedItemCache) {
        if (MossProxy.iS(new Object[]{module, feedDataCenter, feedItemCache}, null, changeQuickRedirect, true, 5498, new Class[]{DetailModule.class, Provider.class, Provider.class}, NoPagingRepositoryFactory.class)) {
            return (NoPagingRepositoryFactory)MossProxy.aD(new Object[]{module, feedDataCenter, feedItemCache}, null, changeQuickRedirect, true, 5498, new Class[]{DetailModule.class, Provider.class, Provider.class}, NoPagingRepositoryFactory.class);
        } else {
            // Building the factory resolves neither provider.
            return new NoPagingRepositoryFactory(module, feedDataCenter, feedItemCache);
        }
    }

    /**
     * For callers holding a resolved manager and cache; it makes the same module call and null
     * check as getNoPagingRepository.
     */
    public static NoPagingRepository proxyProvideNoPagingRepository(final DetailModule module, final FeedDataManager feedDataCenter, final ListCache<FeedDataKey, FeedItem> feedItemCache) {
        // The class array lists ListCache.class without its type arguments, because Java generics
        // are erased at runtime.
        if (MossProxy.iS(new Object[]{module, feedDataCenter, feedItemCache}, null, changeQuickRedirect, true, 5499, new Class[]{DetailModule.class, FeedDataManager.class, ListCache.class}, NoPagingRepository.class)) {
            return (NoPagingRepository) MossProxy.aD(new Object[]{module, feedDataCenter, feedItemCache}, null, changeQuickRedirect, true, 5499, new Class[]{DetailModule.class, FeedDataManager.class, ListCache.class}, NoPagingRepository.class);
        } else {
            return Preconditions.checkNotNull(module.provideNoPagingRepository(feedDataCenter, feedItemCache), "Cannot return null from a non-@Nullable @Provides method");
        }
    }
}
