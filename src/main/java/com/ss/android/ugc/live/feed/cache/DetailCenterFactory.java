/*
 * Supplies the FeedCache used as the detail store by passing a Cache2 of string keys to feed
 * items, taken from a provider, to the static FeedModule.provideDetailCenter. No module instance
 * is held because that provider method is static. get() forwards to getDetailCenter, and create
 * and proxyProvideDetailCenter are static shortcuts.
 */
package com.ss.android.ugc.live.feed.cache;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.cache.Cache2;
import com.ss.android.ugc.core.model.feed.FeedItem;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DetailCenterFactory implements Factory {
    public static IMoss changeQuickRedirect;
    /**
     * Read on each getDetailCenter call; on the default module path every call puts the provided
     * cache into a new DefaultFeedCache.
     */
    private final Provider<Cache2<String, FeedItem>> cacheProvider;

    @Override
    public Object get() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8171, new Class[0], Object.class) ? MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8171, new Class[0], Object.class) : getDetailCenter();
    }

    public DetailCenterFactory(Provider<Cache2<String, FeedItem>> cacheProvider) {
        this.cacheProvider = cacheProvider;
    }

    public FeedCache getDetailCenter() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8168, new Class[0], FeedCache.class)) {
            return (FeedCache) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8168, new Class[0], FeedCache.class);
        }
        // A null from the module throws NullPointerException with the given message, so this path
        // never hands back null.
        return Preconditions.checkNotNull(FeedModule.provideDetailCenter(this.cacheProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static DetailCenterFactory create(Provider<Cache2<String, FeedItem>> cacheProvider) {
        return MossProxy.iS(new Object[]{cacheProvider}, null, changeQuickRedirect, true, 8169, new Class[]{Provider.class}, DetailCenterFactory.class) ? (DetailCenterFactory) MossProxy.aD(new Object[]{cacheProvider}, null, changeQuickRedirect, true, 8169, new Class[]{Provider.class}, DetailCenterFactory.class) : new DetailCenterFactory(cacheProvider);
    }

    public static FeedCache proxyProvideDetailCenter(Cache2<String, FeedItem> cache) {
        // Uses the cache passed in instead of the provider, for callers that already hold one.
        return MossProxy.iS(new Object[]{cache}, null, changeQuickRedirect, true, 8170, new Class[]{Cache2.class}, FeedCache.class) ? (FeedCache) MossProxy.aD(new Object[]{cache}, null, changeQuickRedirect, true, 8170, new Class[]{Cache2.class}, FeedCache.class) : Preconditions.checkNotNull(FeedModule.provideDetailCenter(cache), "Cannot return null from a non-@Nullable @Provides method");
    }
}
