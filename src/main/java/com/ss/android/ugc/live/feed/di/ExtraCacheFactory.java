/*
 * Dagger Factory for the Cache2<FeedDataKey, CacheExtra> made by FeedCacheModule.extraCache. That
 * method needs no dependencies, so the factory holds only the module. get, getExtraCache and the
 * static proxyExtraCache all call the module and throw on a null result, while create just builds
 * the factory. Each method except the constructor first lets the IMoss redirect answer instead.
 */
package com.ss.android.ugc.live.feed.di;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.cache.Cache2;
import com.ss.android.ugc.core.model.CacheExtra;
import com.ss.android.ugc.core.model.feed.FeedDataKey;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExtraCacheFactory implements Factory {
    /**
     * Checked by MossProxy.iS at the top of each method except the constructor.
     */
    public static IMoss changeQuickRedirect;
    private final FeedCacheModule module;

    public Cache2<FeedDataKey, CacheExtra> getExtraCache() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8107, new Class[0], Cache2.class)) {
            return (Cache2) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8107, new Class[0], Cache2.class);
        }
        // The module returns a new ReactiveCache on each call and nothing is stored here, so
        // repeated get calls give separate caches.
        return Preconditions.checkNotNull(this.module.extraCache(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8110, new Class[0], Object.class)) {
            return MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8110, new Class[0], Object.class);
        }
        return getExtraCache();
    }

    public ExtraCacheFactory(FeedCacheModule module) {
        this.module = module;
    }

    public static ExtraCacheFactory create(FeedCacheModule module) {
        if (MossProxy.iS(new Object[]{module}, null, changeQuickRedirect, true, 8108, new Class[]{FeedCacheModule.class}, ExtraCacheFactory.class)) {
            return (ExtraCacheFactory) MossProxy.aD(new Object[]{module}, null, changeQuickRedirect, true, 8108, new Class[]{FeedCacheModule.class}, ExtraCacheFactory.class);
        }
        return new ExtraCacheFactory(module);
    }

    public static Cache2<FeedDataKey, CacheExtra> proxyExtraCache(FeedCacheModule instance) {
        if (MossProxy.iS(new Object[]{instance}, null, changeQuickRedirect, true, 8109, new Class[]{FeedCacheModule.class}, Cache2.class)) {
            return (Cache2) MossProxy.aD(new Object[]{instance}, null, changeQuickRedirect, true, 8109, new Class[]{FeedCacheModule.class}, Cache2.class);
        }
        // Gives the same result as getExtraCache, but for a module instance the caller supplies.
        return Preconditions.checkNotNull(instance.extraCache(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
