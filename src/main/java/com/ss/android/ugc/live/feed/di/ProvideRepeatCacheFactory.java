/*
 * Supplies the Cache2 from Long to Integer built by FeedCacheModule.repeatCache, needing no other
 * dependency, and throws NullPointerException through Preconditions.checkNotNull if the module
 * returns null. get(), create and the static proxyRepeatCache each offer a way in, and every one
 * of them first lets MossProxy.iS decide whether MossProxy.aD supplies the result.
 */
package com.ss.android.ugc.live.feed.di;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.cache.Cache2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideRepeatCacheFactory implements Factory {
    public static IMoss changeQuickRedirect;
    private final FeedCacheModule module;

    /**
     * Calls the module each time; whether successive calls return one shared cache is decided by
     * repeatCache in the module, not here.
     */
    public Cache2<Long, Integer> getRepeatCache() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8139, new Class[0], Cache2.class) ? (Cache2) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8139, new Class[0], Cache2.class) : Preconditions.checkNotNull(this.module.repeatCache(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8142, new Class[0], Object.class) ? (Object) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8142, new Class[0], Object.class) : this.getRepeatCache();
    }

    public ProvideRepeatCacheFactory(FeedCacheModule feedCacheModule) {
        this.module = feedCacheModule;
    }

    public static ProvideRepeatCacheFactory create(FeedCacheModule feedCacheModule) {
        return MossProxy.iS(new Object[]{feedCacheModule}, null, changeQuickRedirect, true, 8140, new Class[]{FeedCacheModule.class}, ProvideRepeatCacheFactory.class) ? (ProvideRepeatCacheFactory) MossProxy.aD(new Object[]{feedCacheModule}, null, changeQuickRedirect, true, 8140, new Class[]{FeedCacheModule.class}, ProvideRepeatCacheFactory.class) : new ProvideRepeatCacheFactory(feedCacheModule);
    }

    /**
     * Static path taking the module as an argument, with the same null check as getRepeatCache.
     */
    public static Cache2<Long, Integer> proxyRepeatCache(FeedCacheModule feedCacheModule) {
        return MossProxy.iS(new Object[]{feedCacheModule}, null, changeQuickRedirect, true, 8141, new Class[]{FeedCacheModule.class}, Cache2.class) ? (Cache2) MossProxy.aD(new Object[]{feedCacheModule}, null, changeQuickRedirect, true, 8141, new Class[]{FeedCacheModule.class}, Cache2.class) : Preconditions.checkNotNull(feedCacheModule.repeatCache(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
