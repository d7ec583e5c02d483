/*
 * Provides the Cache2 of string keys to feed items through the static
 * FeedModule.provideFeedItemCache, which by default builds a fresh ReactiveCache. The factory
 * holds no state, so create always returns one shared instance, and get() forwards to
 * getFeedItemCache.
 */
package com.ss.android.ugc.live.feed.cache;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.cache.Cache2;
import com.ss.android.ugc.core.model.feed.FeedItem;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeedItemCacheFactory implements Factory {
    public static IMoss changeQuickRedirect;
    /**
     * Built eagerly when the class loads; create hands it out with no hook check, unlike the other
     * methods here.
     */
    private static final FeedItemCacheFactory INSTANCE = new FeedItemCacheFactory();

    @Override
    public Object get() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8182, new Class[0], Object.class) ? MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8182, new Class[0], Object.class) : getFeedItemCache();
    }

    public static FeedItemCacheFactory create() {
        return INSTANCE;
    }

    public Cache2<String, FeedItem> getFeedItemCache() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8180, new Class[0], Cache2.class)) {
            return (Cache2) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8180, new Class[0], Cache2.class);
        }
        // Each unpatched call yields a new ReactiveCache, and this class keeps no reference to it.
        return Preconditions.checkNotNull(FeedModule.provideFeedItemCache(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Cache2<String, FeedItem> proxyProvideFeedItemCache() {
        // Static counterpart of getFeedItemCache for callers without a factory instance.
        return MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 8181, new Class[0], Cache2.class) ? (Cache2) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 8181, new Class[0], Cache2.class) : Preconditions.checkNotNull(FeedModule.provideFeedItemCache(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
