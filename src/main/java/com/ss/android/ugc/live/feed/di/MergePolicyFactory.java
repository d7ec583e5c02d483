/*
 * Dagger Factory for RepeatFilter. getMergePolicy fetches a DuplicateHandler, a Long-to-Integer
 * Cache2 and a FeedAdBidCallback from three providers and hands them to
 * FeedCacheModule.mergePolicy, which builds a new RepeatFilter from them. get forwards to
 * getMergePolicy, create builds the factory, and proxyMergePolicy runs the module call with all
 * three dependencies passed in directly. A null result is rejected, and each method except the
 * constructor first yields to the IMoss redirect.
 */
package com.ss.android.ugc.live.feed.di;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.cache.Cache2;
import com.ss.android.ugc.live.feed.ad.FeedAdBidCallback;
import com.ss.android.ugc.live.feed.i.DuplicateHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MergePolicyFactory implements Factory {
    /**
     * Checked by MossProxy.iS before each method body except the constructor; when it claims the
     * call, MossProxy.aD supplies the result.
     */
    public static IMoss changeQuickRedirect;
    private final FeedCacheModule module;
    private final Provider<DuplicateHandler> feedStoreProvider;
    /**
     * Supplies the Cache2<Long, Integer> passed as the module's cache argument; in
     * FeedCacheModule, repeatCache makes caches of this type.
     */
    private final Provider<Cache2<Long, Integer>> cacheProvider;
    private final Provider<FeedAdBidCallback> adSourceProvider;

    @Override
    public Object get() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8122, new Class[0], Object.class)) {
            return MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8122, new Class[0], Object.class);
        }
        return getMergePolicy();
    }

    public RepeatFilter getMergePolicy() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8119, new Class[0], RepeatFilter.class)) {
            return (RepeatFilter) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8119, new Class[0], RepeatFilter.class);
        }
        // On every call the providers are queried in argument order (feed store, then cache, then
        // ad source), and the module builds a new RepeatFilter each time. A null from the module
        // throws NullPointerException with this message.
        return Preconditions.checkNotNull(this.module.mergePolicy(this.feedStoreProvider.get(), this.cacheProvider.get(), this.adSourceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public MergePolicyFactory(FeedCacheModule module, Provider<DuplicateHandler> feedStoreProvider, Provider<Cache2<Long, Integer>> cacheProvider, Provider<FeedAdBidCallback> adSourceProvider) {
        this.module = module;
        this.feedStoreProvider = feedStoreProvider;
        this.cacheProvider = cacheProvider;
        this.adSourceProvider = adSourceProvider;
    }

    public static MergePolicyFactory create(FeedCacheModule module, Provider<DuplicateHandler> feedStoreProvider, Provider<Cache2<Long, Integer>> cacheProvider, Provider<FeedAdBidCallback> adSourceProvider) {
        if (MossProxy.iS(new Object[]{module, feedStoreProvider, cacheProvider, adSourceProvider}, null, changeQuickRedirect, true, 8120, new Class[]{FeedCacheModule.class, Provider.class, Provider.class, Provider.class}, MergePolicyFactory.class)) {
            return (MergePolicyFactory) MossProxy.aD(new Object[]{module, feedStoreProvider, cacheProvider, adSourceProvider}, null, changeQuickRedirect, true, 8120, new Class[]{FeedCacheModule.class, Provider.class, Provider.class, Provider.class}, MergePolicyFactory.class);
        }
        return new MergePolicyFactory(module, feedStoreProvider, cacheProvider, adSourceProvider);
    }

    public static RepeatFilter proxyMergePolicy(FeedCacheModule instance, DuplicateHandler feedStore, Cache2<Long, Integer> cache, FeedAdBidCallback adSource) {
        if (MossProxy.iS(new Object[]{instance, feedStore, cache, adSource}, null, changeQuickRedirect, true, 8121, new Class[]{FeedCacheModule.class, DuplicateHandler.class, Cache2.class, FeedAdBidCallback.class}, RepeatFilter.class)) {
            return (RepeatFilter) MossProxy.aD(new Object[]{instance, feedStore, cache, adSource}, null, changeQuickRedirect, true, 8121, new Class[]{FeedCacheModule.class, DuplicateHandler.class, Cache2.class, FeedAdBidCallback.class}, RepeatFilter.class);
        }
        // Uses the three given objects as they are, with no provider lookups.
        return Preconditions.checkNotNull(instance.mergePolicy(feedStore, cache, adSource), "Cannot return null from a non-@Nullable @Provides method");
    }
}
