/*
 * Supplies FollowFeedAdapter instances to Dagger. It holds the FeedViewHolderFactory module object
 * and three Providers, and on each get() it pulls the current map of view-holder factories, the
 * PreloadManager and the FeedDataManager and passes them to provideFeedAdapter. Each method first
 * calls MossProxy.iS; when that returns true, the value of MossProxy.aD with the same arguments is
 * returned and the normal path is skipped. create builds an instance the same way, and
 * proxyProvideFeedAdapter runs the provider method on values that are already resolved.
 */
package com.ss.android.ugc.live.feed.factory;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.player.PreloadManager;
import com.ss.android.ugc.core.viewholder.ViewHolderFactory;
import com.ss.android.ugc.live.feed.adapter.FollowFeedAdapter;
import com.ss.android.ugc.live.feed.cache.FeedDataManager;

import java.util.Map;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeedAdapterProviderFactory implements Factory<FollowFeedAdapter> {
    /**
     * Static and shared by every method of the class; it is passed unchanged as the third argument
     * of each MossProxy call.
     */
    public static IMoss changeQuickRedirect;
    private final FeedViewHolderFactory feedProvider;
    /**
     * Map keyed by Integer view type, where each value is a Provider of the ViewHolderFactory for
     * that type. It is fetched again on every get() and passed on without being resolved.
     */
    private final Provider<Map<Integer, Provider<ViewHolderFactory>>> feedMapProvider;
    private final Provider<PreloadManager> playerProvider;
    private final Provider<FeedDataManager> feedItemProvider;

    public FeedAdapterProviderFactory(FeedViewHolderFactory feedProvider,
        Provider<Map<Integer, Provider<ViewHolderFactory>>> feedMapProvider,
        Provider<PreloadManager> playerProvider,
        Provider<FeedDataManager> feedItemProvider) {
        this.feedProvider = feedProvider;
        this.feedMapProvider = feedMapProvider;
        this.playerProvider = playerProvider;
        this.feedItemProvider = feedItemProvider;
    }

    @Override
    public FollowFeedAdapter get() {
        // The three Providers are called in the order map, PreloadManager, FeedDataManager on
        // every call, so whether the same objects come back is up to the Providers. Here both
        // MossProxy calls pass this, false and 8319; the static methods below pass null and true
        // instead. A null adapter from the module makes Preconditions.checkNotNull throw a
        // NullPointerException with the given message.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8319, new Class[0],
            FollowFeedAdapter.class)
            ? (FollowFeedAdapter) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8319,
                new Class[0], FollowFeedAdapter.class)
            : Preconditions
            .checkNotNull(feedProvider.provideFeedAdapter(feedMapProvider.get(), playerProvider.get(),
                feedItemProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static FeedAdapterProviderFactory create(FeedViewHolderFactory feedProvider,
        Provider<Map<Integer, Provider<ViewHolderFactory>>> feedMapProvider,
        Provider<PreloadManager> playerProvider,
        Provider<FeedDataManager> feedItemProvider) {
        // Static replacement for the constructor. The Object array and the Class array list the
        // four parameters in the same order as the signature, so both arrays must change together
        // if a parameter is added or reordered.
        return MossProxy.iS(new Object[]{feedProvider, feedMapProvider, playerProvider, feedItemProvider}, null,
            changeQuickRedirect, true, 8320,
            new Class[]{FeedViewHolderFactory.class, Provider.class, Provider.class, Provider.class},
            FeedAdapterProviderFactory.class)
            ? (FeedAdapterProviderFactory) MossProxy.aD(
                new Object[]{feedProvider, feedMapProvider, playerProvider, feedItemProvider}, null,
                changeQuickRedirect, true, 8320,
                new Class[]{FeedViewHolderFactory.class, Provider.class, Provider.class, Provider.class},
                FeedAdapterProviderFactory.class)
            : new FeedAdapterProviderFactory(feedProvider, feedMapProvider, playerProvider,
            feedItemProvider);
    }

    public static FollowFeedAdapter proxyProvideFeedAdapter(FeedViewHolderFactory instance,
        Map<Integer, Provider<ViewHolderFactory>> factories,
        PreloadManager preloadManager,
        FeedDataManager cache) {
        // Does the same work as get() but takes resolved values instead of Providers. On the
        // normal path a null instance fails with NullPointerException when provideFeedAdapter is
        // called, and a null result fails in checkNotNull.
        return MossProxy.iS(new Object[]{instance, factories, preloadManager, cache}, null,
            changeQuickRedirect, true, 8321,
            new Class[]{FeedViewHolderFactory.class, Map.class, PreloadManager.class, FeedDataManager.class},
            FollowFeedAdapter.class)
            ? (FollowFeedAdapter) MossProxy.aD(new Object[]{instance, factories, preloadManager, cache}, null,
                changeQuickRedirect, true, 8321,
                new Class[]{FeedViewHolderFactory.class, Map.class, PreloadManager.class, FeedDataManager.class},
                FollowFeedAdapter.class)
            : Preconditions.checkNotNull(
            instance.provideFeedAdapter(factories, preloadManager, cache),
            "Cannot return null from a non-@Nullable @Provides method");
    }
}
