/*
 * Dagger Factory for the feed ListCache. getListCache pulls a RepeatFilter and an AdDiscardFilter
 * from their providers and passes both to FeedCacheModule.listCache, which wraps them in a new
 * KeyedListCache. get only forwards to getListCache, create builds the factory, and proxyListCache
 * runs the module call with filters handed in directly. A null module result throws, and each
 * method except the constructor lets the IMoss redirect answer first.
 */
package com.ss.android.ugc.live.feed.di;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.cache.ListCache;
import com.ss.android.ugc.core.model.feed.FeedDataKey;
import com.ss.android.ugc.core.model.feed.FeedItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ListCacheFactory implements Factory {
    /**
     * Redirect hook checked by MossProxy.iS in each method except the constructor.
     */
    public static IMoss changeQuickRedirect;
    private final FeedCacheModule module;
    /**
     * This provider and discardPolicyProvider are queried afresh on each getListCache call; this
     * factory stores no results.
     */
    private final Provider<RepeatFilter> mergePolicyProvider;
    private final Provider<AdDiscardFilter> discardPolicyProvider;

    @Override
    public Object get() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8114, new Class[0], Object.class)) {
            return MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8114, new Class[0], Object.class);
        }
        return getListCache();
    }

    public ListCache<FeedDataKey, FeedItem> getListCache() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8111, new Class[0], ListCache.class)) {
            return (ListCache) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8111, new Class[0], ListCache.class);
        }
        // Java evaluates arguments left to right, so the merge policy is fetched before the
        // discard policy, and if a provider throws, the module is never called. A null cache from
        // the module throws NullPointerException with this message.
        return Preconditions.checkNotNull(this.module.listCache(this.mergePolicyProvider.get(), this.discardPolicyProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public ListCacheFactory(FeedCacheModule module, Provider<RepeatFilter> mergePolicyProvider, Provider<AdDiscardFilter> discardPolicyProvider) {
        this.module = module;
        this.mergePolicyProvider = mergePolicyProvider;
        this.discardPolicyProvider = discardPolicyProvider;
    }

    public static ListCacheFactory create(FeedCacheModule module, Provider<RepeatFilter> mergePolicyProvider, Provider<AdDiscardFilter> discardPolicyProvider) {
        if (MossProxy.iS(new Object[]{module, mergePolicyProvider, discardPolicyProvider}, null, changeQuickRedirect, true, 8112, new Class[]{FeedCacheModule.class, Provider.class, Provider.class}, ListCacheFactory.class)) {
            return (ListCacheFactory) MossProxy.aD(new Object[]{module, mergePolicyProvider, discardPolicyProvider}, null, changeQuickRedirect, true, 8112, new Class[]{FeedCacheModule.class, Provider.class, Provider.class}, ListCacheFactory.class);
        }
        return new ListCacheFactory(module, mergePolicyProvider, discardPolicyProvider);
    }

    public static ListCache<FeedDataKey, FeedItem> proxyListCache(FeedCacheModule instance, RepeatFilter mergePolicy, AdDiscardFilter discardPolicy) {
        if (MossProxy.iS(new Object[]{instance, mergePolicy, discardPolicy}, null, changeQuickRedirect, true, 8113, new Class[]{FeedCacheModule.class, RepeatFilter.class, AdDiscardFilter.class}, ListCache.class)) {
            return (ListCache) MossProxy.aD(new Object[]{instance, mergePolicy, discardPolicy}, null, changeQuickRedirect, true, 8113, new Class[]{FeedCacheModule.class, RepeatFilter.class, AdDiscardFilter.class}, ListCache.class);
        }
        // Skips both providers and uses the filters the caller supplies.
        return Preconditions.checkNotNull(instance.listCache(mergePolicy, discardPolicy), "Cannot return null from a non-@Nullable @Provides method");
    }
}
