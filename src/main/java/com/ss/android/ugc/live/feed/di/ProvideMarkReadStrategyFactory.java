/*
 * Supplies a MarkReadRepository by passing a TabRepository from the injected provider to
 * FeedCacheModule.provideMarkReadStategy. Preconditions.checkNotNull turns a null result into a
 * NullPointerException carrying the message shown. The instance get() forwards to
 * getMarkReadStrategy, create wraps the constructor, and the static proxy method skips the
 * provider and takes a TabRepository directly. Before running its own body, each method asks
 * MossProxy.iS whether MossProxy.aD should answer with the same arguments.
 */
package com.ss.android.ugc.live.feed.di;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.feed.markread.impl.MarkReadRepository;
import com.ss.android.ugc.live.main.tab.feed.TabRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideMarkReadStrategyFactory implements Factory {
    public static IMoss changeQuickRedirect;
    private final FeedCacheModule module;
    /**
     * Provider of the TabRepository handed to the module; it is asked anew on each
     * getMarkReadStrategy call rather than once in the constructor.
     */
    private final Provider<TabRepository> tabManager;

    /**
     * Returns whatever the module builds for the current TabRepository; the factory keeps no
     * result, so sharing an instance is up to the module.
     */
    public MarkReadRepository getMarkReadStrategy() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8131, new Class[0], MarkReadRepository.class) ? (MarkReadRepository) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8131, new Class[0], MarkReadRepository.class) : Preconditions.checkNotNull(this.module.provideMarkReadStategy(this.tabManager.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8134, new Class[0], Object.class) ? (Object) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8134, new Class[0], Object.class) : this.getMarkReadStrategy();
    }

    public ProvideMarkReadStrategyFactory(FeedCacheModule feedCacheModule, Provider<TabRepository> tabRepositoryProvider) {
        this.module = feedCacheModule;
        this.tabManager = tabRepositoryProvider;
    }

    public static ProvideMarkReadStrategyFactory create(FeedCacheModule feedCacheModule, Provider<TabRepository> tabRepositoryProvider) {
        return MossProxy.iS(new Object[]{feedCacheModule, tabRepositoryProvider}, null, changeQuickRedirect, true, 8132, new Class[]{FeedCacheModule.class, Provider.class}, ProvideMarkReadStrategyFactory.class) ? (ProvideMarkReadStrategyFactory) MossProxy.aD(new Object[]{feedCacheModule, tabRepositoryProvider}, null, changeQuickRedirect, true, 8132, new Class[]{FeedCacheModule.class, Provider.class}, ProvideMarkReadStrategyFactory.class) : new ProvideMarkReadStrategyFactory(feedCacheModule, tabRepositoryProvider);
    }

    /**
     * Direct path for callers that already hold a TabRepository; the null rule matches
     * getMarkReadStrategy.
     */
    public static MarkReadRepository proxyProvideMarkReadStategy(FeedCacheModule feedCacheModule, TabRepository tabRepository) {
        return MossProxy.iS(new Object[]{feedCacheModule, tabRepository}, null, changeQuickRedirect, true, 8133, new Class[]{FeedCacheModule.class, TabRepository.class}, MarkReadRepository.class) ? (MarkReadRepository) MossProxy.aD(new Object[]{feedCacheModule, tabRepository}, null, changeQuickRedirect, true, 8133, new Class[]{FeedCacheModule.class, TabRepository.class}, MarkReadRepository.class) : Preconditions.checkNotNull(feedCacheModule.provideMarkReadStategy(tabRepository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
