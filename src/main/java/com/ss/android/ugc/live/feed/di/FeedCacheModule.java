/*
 * Builds the feed cache pieces, some of which the factories in this package expose; unless the
 * redirect answers, each method returns a new object per call. listCache joins a RepeatFilter and
 * an AdDiscardFilter into a KeyedListCache keyed through FeedDataKeyHasher.HASHER. mergePolicy
 * assembles the RepeatFilter from a DuplicateHandler, a Long-to-Integer Cache2 and a
 * FeedAdBidCallback, and discardPolicy wraps a set of DiscardCheckStrategy. The remaining methods
 * create caches and single implementations, several of whose types match those parameters. Every
 * method first lets the IMoss redirect return its own value.
 */
package com.ss.android.ugc.live.feed.di;

import android.content.Context;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.cache.Cache2;
import com.ss.android.ugc.core.cache.KeyedListCache;
import com.ss.android.ugc.core.cache.ListCache;
import com.ss.android.ugc.core.cache.ReactiveCache;
import com.ss.android.ugc.core.model.CacheExtra;
import com.ss.android.ugc.core.model.feed.FeedDataKey;
import com.ss.android.ugc.core.model.feed.FeedItem;
import com.ss.android.ugc.live.ad.feed2.AdFeedHandler;
import com.ss.android.ugc.live.feed.ad.FeedAdBidCallback;
import com.ss.android.ugc.live.feed.filter.AdFeedFilter;
import com.ss.android.ugc.live.feed.filter.DiscardCheckStrategy;
import com.ss.android.ugc.live.feed.i.DuplicateHandler;
import com.ss.android.ugc.live.feed.i.DuplicateHandlerImpl;
import com.ss.android.ugc.live.feed.markread.impl.FeedMarkReadChecker;
import com.ss.android.ugc.live.feed.markread.impl.MarkReadRepository;
import com.ss.android.ugc.live.main.tab.feed.TabRepository;

import java.util.Set;

public class FeedCacheModule {
    /**
     * Redirect hook read by MossProxy.iS at the start of every method here; when it claims a call,
     * the method body is skipped.
     */
    public static IMoss changeQuickRedirect;

    public ListCache<FeedDataKey, FeedItem> listCache(RepeatFilter mergePolicy, AdDiscardFilter discardPolicy) {
        if (MossProxy.iS(new Object[]{mergePolicy, discardPolicy}, this, changeQuickRedirect, false, 8092, new Class[]{RepeatFilter.class, AdDiscardFilter.class}, ListCache.class)) {
            return (ListCache) MossProxy.aD(new Object[]{mergePolicy, discardPolicy}, this, changeQuickRedirect, false, 8092, new Class[]{RepeatFilter.class, AdDiscardFilter.class}, ListCache.class);
        }
        // Both filters go to the cache as given. The hasher maps each FeedDataKey to its hashCode,
        // so two keys with equal hash codes yield the same Integer.
        return new KeyedListCache<>(FeedDataKeyHasher.HASHER, mergePolicy, discardPolicy);
    }

    public RepeatFilter mergePolicy(DuplicateHandler feedStore, Cache2<Long, Integer> cache, FeedAdBidCallback adSource) {
        if (MossProxy.iS(new Object[]{feedStore, cache, adSource}, this, changeQuickRedirect, false, 8095, new Class[]{DuplicateHandler.class, Cache2.class, FeedAdBidCallback.class}, RepeatFilter.class)) {
            return (RepeatFilter) MossProxy.aD(new Object[]{feedStore, cache, adSource}, this, changeQuickRedirect, false, 8095, new Class[]{DuplicateHandler.class, Cache2.class, FeedAdBidCallback.class}, RepeatFilter.class);
        }
        // The cache argument has the same Cache2<Long, Integer> type that repeatCache returns.
        // adSource has the type that provideFeedSource returns.
        return new RepeatFilter(feedStore, cache, adSource);
    }

    public AdDiscardFilter discardPolicy(Set<DiscardCheckStrategy> checkPolicies) {
        if (MossProxy.iS(new Object[]{checkPolicies}, this, changeQuickRedirect, false, 8096, new Class[]{Set.class}, AdDiscardFilter.class)) {
            return (AdDiscardFilter) MossProxy.aD(new Object[]{checkPolicies}, this, changeQuickRedirect, false, 8096, new Class[]{Set.class}, AdDiscardFilter.class);
        }
        // The set's element type matches what provideFeedDataSource returns.
        return new AdDiscardFilter(checkPolicies);
    }

    public Cache2<FeedDataKey, CacheExtra> extraCache() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8093, new Class[0], Cache2.class)) {
            return (Cache2) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8093, new Class[0], Cache2.class);
        }
        // Each call makes a new, separate ReactiveCache; the same holds for repeatCache and
        // markReadCache below.
        return new ReactiveCache<>();
    }

    public Cache2<Long, Integer> repeatCache() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8094, new Class[0], Cache2.class)) {
            return (Cache2) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8094, new Class[0], Cache2.class);
        }
        return new ReactiveCache<>();
    }

    /**
     * Package-private, unlike the public methods above. Returns a new DuplicateHandlerImpl, which
     * is the type mergePolicy takes as feedStore.
     */
    DuplicateHandler provideFeedStore() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8098, new Class[0], DuplicateHandler.class)) {
            return (DuplicateHandler) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8098, new Class[0], DuplicateHandler.class);
        }
        return new DuplicateHandlerImpl();
    }

    DiscardCheckStrategy provideFeedDataSource(Context context) {
        if (MossProxy.iS(new Object[]{context}, this, changeQuickRedirect, false, 8097, new Class[]{Context.class}, DiscardCheckStrategy.class)) {
            return (DiscardCheckStrategy) MossProxy.aD(new Object[]{context}, this, changeQuickRedirect, false, 8097, new Class[]{Context.class}, DiscardCheckStrategy.class);
        }
        // The context goes straight to AdFeedFilter, which is returned as the DiscardCheckStrategy
        // type that a discardPolicy set holds.
        return new AdFeedFilter(context);
    }

    FeedAdBidCallback provideFeedSource() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8101, new Class[0], FeedAdBidCallback.class)) {
            return (FeedAdBidCallback) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8101, new Class[0], FeedAdBidCallback.class);
        }
        // Returns a new AdFeedHandler per call, typed as the FeedAdBidCallback that mergePolicy
        // expects.
        return new AdFeedHandler();
    }

    public Cache2<FeedDataKey, Set<Long>> markReadCache() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8099, new Class[0], Cache2.class)) {
            return (Cache2) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8099, new Class[0], Cache2.class);
        }
        return new ReactiveCache<>();
    }

    public MarkReadRepository provideMarkReadStategy(TabRepository tabRepository) {
        if (MossProxy.iS(new Object[]{tabRepository}, this, changeQuickRedirect, false, 8100, new Class[]{TabRepository.class}, MarkReadRepository.class)) {
            return (MarkReadRepository) MossProxy.aD(new Object[]{tabRepository}, this, changeQuickRedirect, false, 8100, new Class[]{TabRepository.class}, MarkReadRepository.class);
        }
        // The given TabRepository goes to FeedMarkReadChecker, which is returned as a
        // MarkReadRepository.
        return new FeedMarkReadChecker(tabRepository);
    }
}
