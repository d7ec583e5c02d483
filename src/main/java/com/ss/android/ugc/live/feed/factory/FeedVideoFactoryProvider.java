/*
 * Supplies, through Dagger, the ViewHolderFactory for location-video feed items. get resolves a
 * FeedDataManager, a DislikeRepository and a TabRepository from their providers and passes them to
 * FeedModule.provideFeedVideoFactory, which returns a LocationVideoViewHolderFactory. create only
 * stores the module and the three providers, and proxyProvideFeedVideoFactory does the module call
 * with values the caller has already resolved. Each method returns MossProxy.aD's result instead
 * of running its body whenever MossProxy.iS returns true.
 */
package com.ss.android.ugc.live.feed.factory;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.viewholder.ViewHolderFactory;
import com.ss.android.ugc.live.dislike.model2.DislikeRepository;
import com.ss.android.ugc.live.feed.cache.FeedDataManager;
import com.ss.android.ugc.live.main.tab.feed.TabRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeedVideoFactoryProvider implements Factory<ViewHolderFactory> {
    public static IMoss changeQuickRedirect;
    /**
     * The three providers are resolved together on every get call and none is cached here.
     */
    private final Provider<DislikeRepository> dislikeManagerProvider;
    private final FeedModule feedModule;
    private final Provider<FeedDataManager> feedPresenterProvider;
    private final Provider<TabRepository> tabRouterProvider;

    /**
     * The parameter order is data manager, dislike repository, then tab repository, which matches
     * create and the argument order of provideFeedVideoFactory.
     */
    public FeedVideoFactoryProvider(FeedModule feedModule, Provider<FeedDataManager> feedPresenterProvider, Provider<DislikeRepository> dislikeManagerProvider, Provider<TabRepository> tabRouterProvider) {
        this.feedModule = feedModule;
        this.feedPresenterProvider = feedPresenterProvider;
        this.dislikeManagerProvider = dislikeManagerProvider;
        this.tabRouterProvider = tabRouterProvider;
    }

    @Override
    public ViewHolderFactory get() {
        // The providers are resolved in the order data manager, dislike, tab. A null factory from
        // the module becomes a NullPointerException with this message.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8373, new Class[0], ViewHolderFactory.class) ? (ViewHolderFactory) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8373, new Class[0], ViewHolderFactory.class) : Preconditions.checkNotNull(this.feedModule.provideFeedVideoFactory(this.feedPresenterProvider.get(), this.dislikeManagerProvider.get(), this.tabRouterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static FeedVideoFactoryProvider create(FeedModule feedModule, Provider<FeedDataManager> feedPresenterProvider, Provider<DislikeRepository> dislikeManagerProvider, Provider<TabRepository> tabRouterProvider) {
        // Only stores the dependencies; none of the providers is called during creation.
        return MossProxy.iS(new Object[]{feedModule, feedPresenterProvider, dislikeManagerProvider, tabRouterProvider}, null, changeQuickRedirect, true, 8374, new Class[]{FeedModule.class, Provider.class, Provider.class, Provider.class}, FeedVideoFactoryProvider.class) ? (FeedVideoFactoryProvider) MossProxy.aD(new Object[]{feedModule, feedPresenterProvider, dislikeManagerProvider, tabRouterProvider}, null, changeQuickRedirect, true, 8374, new Class[]{FeedModule.class, Provider.class, Provider.class, Provider.class}, FeedVideoFactoryProvider.class) : new FeedVideoFactoryProvider(feedModule, feedPresenterProvider, dislikeManagerProvider, tabRouterProvider);
    }

    public static ViewHolderFactory proxyProvideFeedVideoFactory(FeedModule instance, FeedDataManager presenter, DislikeRepository manager, TabRepository router) {
        // Static path for callers with already-resolved values, with the same null check as get.
        return MossProxy.iS(new Object[]{instance, presenter, manager, router}, null, changeQuickRedirect, true, 8375, new Class[]{FeedModule.class, FeedDataManager.class, DislikeRepository.class, TabRepository.class}, ViewHolderFactory.class) ? (ViewHolderFactory) MossProxy.aD(new Object[]{instance, presenter, manager, router}, null, changeQuickRedirect, true, 8375, new Class[]{FeedModule.class, FeedDataManager.class, DislikeRepository.class, TabRepository.class}, ViewHolderFactory.class) : Preconditions.checkNotNull(instance.provideFeedVideoFactory(presenter, manager, router), "Cannot return null from a non-@Nullable @Provides method");
    }
}
