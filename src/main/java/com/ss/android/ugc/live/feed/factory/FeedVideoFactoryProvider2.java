/*
 * Supplies feed-video ViewHolderFactory instances for Dagger by calling
 * FeedModule3.createViewHolderFactory with a FeedDataManager, a DislikeRepository and a
 * TabRepository taken from three providers. get() resolves the providers on each call, so unless
 * MossProxy takes over, each call yields a new FeedVideoViewHolderFactory2 holding whatever those
 * providers return at that moment. The static create builds this factory, and
 * proxyProvideFeedVideoFactory calls the module with values that are already resolved. Every
 * method defers to MossProxy.aD when MossProxy.iS returns true.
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

public final class FeedVideoFactoryProvider2 implements Factory<ViewHolderFactory> {
    public static IMoss changeQuickRedirect;
    /**
     * The module instance whose createViewHolderFactory does the actual construction; it is shared
     * by every get() call.
     */
    private final FeedModule3 feedModule;

    private final Provider<FeedDataManager> feedContextProvider;

    private final Provider<DislikeRepository> dislikeConfigProvider;
    private final Provider<TabRepository> tabConfigProvider;

    public FeedVideoFactoryProvider2(FeedModule3 feedModule, Provider<FeedDataManager> feedContextProvider, Provider<DislikeRepository> dislikeConfigProvider, Provider<TabRepository> tabConfigProvider) {
        this.feedModule = feedModule;
        this.feedContextProvider = feedContextProvider;
        this.dislikeConfigProvider = dislikeConfigProvider;
        this.tabConfigProvider = tabConfigProvider;
    }

    @Override
    public ViewHolderFactory get() {
        // The providers are read in the order feed context, dislike, tab, matching
        // createViewHolderFactory's parameter order; a null factory throws a NullPointerException
        // with the message.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8277, new Class[0], ViewHolderFactory.class)?(ViewHolderFactory) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8277, new Class[0], ViewHolderFactory.class):Preconditions.checkNotNull(feedModule.createViewHolderFactory(feedContextProvider.get(), dislikeConfigProvider.get(), tabConfigProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static FeedVideoFactoryProvider2 create(FeedModule3 feedModule, Provider<FeedDataManager> feedContextProvider,
            Provider<DislikeRepository> dislikeConfigProvider, Provider<TabRepository> tabConfigProvider) {
        // Static, so MossProxy receives null as the receiver and true as the flag.
        return MossProxy.iS(new Object[]{feedModule, feedContextProvider, dislikeConfigProvider, tabConfigProvider}, null, changeQuickRedirect, true, 8278, new Class[]{FeedModule3.class, Provider.class, Provider.class, Provider.class}, FeedVideoFactoryProvider2.class)?(FeedVideoFactoryProvider2) MossProxy.aD(new Object[]{feedModule, feedContextProvider, dislikeConfigProvider, tabConfigProvider}, (Object) null, changeQuickRedirect, true, 8278, new Class[]{FeedModule3.class, Provider.class, Provider.class, Provider.class}, FeedVideoFactoryProvider2.class):new FeedVideoFactoryProvider2(feedModule, feedContextProvider, dislikeConfigProvider, tabConfigProvider);
    }

    public static ViewHolderFactory proxyProvideFeedVideoFactory(FeedModule3 instance, FeedDataManager feedDataManager, DislikeRepository dislikeConfig, TabRepository tabRepository) {
        // Uses the explicit module instance and values without consulting any Provider, and
        // applies the same null check as get().
        return MossProxy.iS(new Object[]{instance, feedDataManager, dislikeConfig, tabRepository}, (Object) null, changeQuickRedirect, true, 8279, new Class[]{FeedModule3.class, FeedDataManager.class, DislikeRepository.class, TabRepository.class}, ViewHolderFactory.class)?(ViewHolderFactory) MossProxy.aD(new Object[]{instance, feedDataManager, dislikeConfig, tabRepository}, (Object) null, changeQuickRedirect, true, 8279, new Class[]{FeedModule3.class, FeedDataManager.class, DislikeRepository.class, TabRepository.class}, ViewHolderFactory.class):Preconditions.checkNotNull(instance.createViewHolderFactory(feedDataManager, dislikeConfig, tabRepository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
