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

/**
 * Dagger factory for the location video item factory. get() resolves the data manager, dislike and
 * tab providers on every call, so outside the MossProxy branch each call yields a new
 * LocationVideoViewHolderFactory.
 */
public final class FeedVideoFactoryProvider implements Factory<ViewHolderFactory> {
    public static IMoss changeQuickRedirect;
    private final Provider<DislikeRepository> dislikeManagerProvider;
    private final FeedModule feedModule;
    private final Provider<FeedDataManager> feedPresenterProvider;
    private final Provider<TabRepository> tabRouterProvider;

    /**
     * Argument order is module, data manager, dislike, tab, which matches provideFeedVideoFactory.
     * The fields are declared in a different order, which has no effect.
     */
    public FeedVideoFactoryProvider(FeedModule feedModule2, Provider<FeedDataManager> feedPresenterProvider2, Provider<DislikeRepository> dislikeManagerProvider2, Provider<TabRepository> tabRouterProvider2) {
        this.feedModule = feedModule2;
        this.feedPresenterProvider = feedPresenterProvider2;
        this.dislikeManagerProvider = dislikeManagerProvider2;
        this.tabRouterProvider = tabRouterProvider2;
    }

    @Override
    public ViewHolderFactory get() {
        // The three provider results must be passed in the parameter order of
        // provideFeedVideoFactory. checkNotNull turns a null result into a NullPointerException
        // with this message.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8373, new Class[0], ViewHolderFactory.class) ? (ViewHolderFactory) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8373, new Class[0], ViewHolderFactory.class) : (ViewHolderFactory) Preconditions.checkNotNull(this.feedModule.provideFeedVideoFactory((FeedDataManager) this.feedPresenterProvider.get(), (DislikeRepository) this.dislikeManagerProvider.get(), (TabRepository) this.tabRouterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static FeedVideoFactoryProvider create(FeedModule feedModule2, Provider<FeedDataManager> feedPresenterProvider2, Provider<DislikeRepository> dislikeManagerProvider2, Provider<TabRepository> tabRouterProvider2) {
        // Construction only. None of the three providers is called until get().
        return MossProxy.iS(new Object[]{feedModule2, feedPresenterProvider2, dislikeManagerProvider2, tabRouterProvider2}, null, changeQuickRedirect, true, 8374, new Class[]{FeedModule.class, Provider.class, Provider.class, Provider.class}, FeedVideoFactoryProvider.class) ? (FeedVideoFactoryProvider) MossProxy.aD(new Object[]{feedModule2, feedPresenterProvider2, dislikeManagerProvider2, tabRouterProvider2}, null, changeQuickRedirect, true, 8374, new Class[]{FeedModule.class, Provider.class, Provider.class, Provider.class}, FeedVideoFactoryProvider.class) : new FeedVideoFactoryProvider(feedModule2, feedPresenterProvider2, dislikeManagerProvider2, tabRouterProvider2);
    }

    public static ViewHolderFactory proxyProvideFeedVideoFactory(FeedModule instance, FeedDataManager presenter, DislikeRepository manager, TabRepository router) {
        // Skips the providers, since the caller passes resolved values in the same order as
        // provideFeedVideoFactory. The same null check as get() applies.
        return MossProxy.iS(new Object[]{instance, presenter, manager, router}, null, changeQuickRedirect, true, 8375, new Class[]{FeedModule.class, FeedDataManager.class, DislikeRepository.class, TabRepository.class}, ViewHolderFactory.class) ? (ViewHolderFactory) MossProxy.aD(new Object[]{instance, presenter, manager, router}, null, changeQuickRedirect, true, 8375, new Class[]{FeedModule.class, FeedDataManager.class, DislikeRepository.class, TabRepository.class}, ViewHolderFactory.class) : (ViewHolderFactory) Preconditions.checkNotNull(instance.provideFeedVideoFactory(presenter, manager, router), "Cannot return null from a non-@Nullable @Provides method");
    }
}
