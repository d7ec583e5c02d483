/*
 * Supplies the follow-feed video ViewHolderFactory to Dagger. It keeps the FeedViewHolderFactory
 * module object and Providers for the FeedDataManager, DislikeRepository and TabRepository, and
 * each get() resolves them and calls createFeedVideoFactory. Each method first calls MossProxy.iS
 * and returns MossProxy.aD's result when that is true. create builds instances the same way, and
 * proxyProvideFeedVideoFactory calls the module method with values that are already resolved.
 */
package com.ss.android.ugc.live.feed.factory;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.viewholder.ViewHolderFactory;
import com.ss.android.ugc.live.dislike.model2.DislikeRepository;
import com.ss.android.ugc.live.feed.cache.FeedDataManager;
import com.ss.android.ugc.live.main.tab.feed.TabRepository;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeedVideoProviderFactory implements Factory<ViewHolderFactory> {
    /**
     * Static and shared by all methods here; it is the third argument of every MossProxy call.
     */
    public static IMoss changeQuickRedirect;
    private final FeedViewHolderFactory feedProvider;
    private final Provider<FeedDataManager> feedItemProvider;
    /**
     * Resolved only inside get(), so each call may receive whatever object this Provider returns
     * at that moment.
     */
    private final Provider<DislikeRepository> dislikeProvider;
    private final Provider<TabRepository> tabProvider;

    public FeedVideoProviderFactory(FeedViewHolderFactory feedProvider,
        Provider<FeedDataManager> feedItemProvider,
        Provider<DislikeRepository> dislikeProvider,
        Provider<TabRepository> tabProvider) {
        this.feedProvider = feedProvider;
        this.feedItemProvider = feedItemProvider;
        this.dislikeProvider = dislikeProvider;
        this.tabProvider = tabProvider;
    }

    @Override
    public ViewHolderFactory get() {
        // Resolves the Providers in the order FeedDataManager, DislikeRepository, TabRepository,
        // which matches createFeedVideoFactory's parameters. On the normal path that module method
        // constructs a new FeedVideoFactory, so every get() returns a fresh factory bound to the
        // repositories current at that time. A null result throws NullPointerException from
        // checkNotNull.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8323, new Class[0],
            ViewHolderFactory.class)
            ? (ViewHolderFactory) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8323,
                new Class[0], ViewHolderFactory.class)
            : Preconditions.checkNotNull(
            feedProvider
                .createFeedVideoFactory(feedItemProvider.get(), dislikeProvider.get(), tabProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    public static FeedVideoProviderFactory create(FeedViewHolderFactory feedProvider,
        Provider<FeedDataManager> feedItemProvider,
        Provider<DislikeRepository> dislikeProvider,
        Provider<TabRepository> tabProvider) {
        // Static replacement for the constructor. The Object array and the Class array must list
        // the four parameters in the signature's order, and the instance is only built when
        // MossProxy.iS returns false.
        return MossProxy.iS(new Object[]{feedProvider, feedItemProvider, dislikeProvider, tabProvider}, null,
            changeQuickRedirect, true, 8324,
            new Class[]{FeedViewHolderFactory.class, Provider.class, Provider.class, Provider.class},
            FeedVideoProviderFactory.class)
            ? (FeedVideoProviderFactory) MossProxy.aD(
                new Object[]{feedProvider, feedItemProvider, dislikeProvider, tabProvider}, null,
                changeQuickRedirect, true, 8324,
                new Class[]{FeedViewHolderFactory.class, Provider.class, Provider.class, Provider.class},
                FeedVideoProviderFactory.class)
            : new FeedVideoProviderFactory(feedProvider, feedItemProvider, dislikeProvider,
            tabProvider);
    }

    public static ViewHolderFactory proxyProvideFeedVideoFactory(FeedViewHolderFactory instance,
        FeedDataManager feedCallback,
        DislikeRepository dislikeManager,
        TabRepository tabSwitcher) {
        // Works like get() without Providers: it takes the three repositories directly and hands
        // them to instance.createFeedVideoFactory. On the normal path a null instance throws
        // NullPointerException, and so does a null result, through checkNotNull.
        return MossProxy.iS(new Object[]{instance, feedCallback, dislikeManager, tabSwitcher}, null,
            changeQuickRedirect, true, 8325,
            new Class[]{FeedViewHolderFactory.class, FeedDataManager.class, DislikeRepository.class,
                TabRepository.class}, ViewHolderFactory.class)
            ? (ViewHolderFactory) MossProxy.aD(new Object[]{instance, feedCallback, dislikeManager, tabSwitcher},
                null, changeQuickRedirect, true, 8325,
                new Class[]{FeedViewHolderFactory.class, FeedDataManager.class, DislikeRepository.class,
                    TabRepository.class}, ViewHolderFactory.class)
            : Preconditions.checkNotNull(
            instance.createFeedVideoFactory(feedCallback, dislikeManager, tabSwitcher),
            "Cannot return null from a non-@Nullable @Provides method");
    }
}
