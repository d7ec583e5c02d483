/*
 * Supplies a DuplicateHandler obtained from FeedCacheModule.provideFeedStore, using
 * Preconditions.checkNotNull so that a null from the module becomes a NullPointerException with
 * the message shown. The instance get() forwards to getRepeatCheckStrategy, create wraps the
 * constructor, and proxyProvideRepeatCheckStrategy reaches the module without a factory. Each
 * method first asks MossProxy.iS whether MossProxy.aD should answer instead.
 */
package com.ss.android.ugc.live.feed.di;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.feed.i.DuplicateHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideRepeatCheckStrategyFactory implements Factory {
    public static IMoss changeQuickRedirect;
    private final FeedCacheModule module;

    /**
     * The module method runs on every call and nothing is held here; which instance comes back is
     * up to provideFeedStore.
     */
    public DuplicateHandler getRepeatCheckStrategy() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8135, new Class[0], DuplicateHandler.class) ? (DuplicateHandler) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8135, new Class[0], DuplicateHandler.class) : Preconditions.checkNotNull(this.module.provideFeedStore(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8138, new Class[0], Object.class) ? (Object) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8138, new Class[0], Object.class) : this.getRepeatCheckStrategy();
    }

    public ProvideRepeatCheckStrategyFactory(FeedCacheModule feedCacheModule) {
        this.module = feedCacheModule;
    }

    public static ProvideRepeatCheckStrategyFactory create(FeedCacheModule feedCacheModule) {
        return MossProxy.iS(new Object[]{feedCacheModule}, null, changeQuickRedirect, true, 8136, new Class[]{FeedCacheModule.class}, ProvideRepeatCheckStrategyFactory.class) ? (ProvideRepeatCheckStrategyFactory) MossProxy.aD(new Object[]{feedCacheModule}, null, changeQuickRedirect, true, 8136, new Class[]{FeedCacheModule.class}, ProvideRepeatCheckStrategyFactory.class) : new ProvideRepeatCheckStrategyFactory(feedCacheModule);
    }

    /**
     * Static route for callers that already hold the module; the null rule is the same as on the
     * instance path.
     */
    public static DuplicateHandler proxyProvideRepeatCheckStrategy(FeedCacheModule feedCacheModule) {
        return MossProxy.iS(new Object[]{feedCacheModule}, null, changeQuickRedirect, true, 8137, new Class[]{FeedCacheModule.class}, DuplicateHandler.class) ? (DuplicateHandler) MossProxy.aD(new Object[]{feedCacheModule}, null, changeQuickRedirect, true, 8137, new Class[]{FeedCacheModule.class}, DuplicateHandler.class) : Preconditions.checkNotNull(feedCacheModule.provideFeedStore(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
