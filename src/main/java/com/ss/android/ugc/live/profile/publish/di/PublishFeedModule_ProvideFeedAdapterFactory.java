/*
 * Dagger factory that produces PublishAdapter instances from PublishFeedModule. get delegates to
 * getFeedAdapter. That method pulls the view holder factory map, preload manager and feed data
 * manager from their providers on each call and passes them to provideFeedAdapter. It fails with
 * Preconditions.checkNotNull if the module returns null. create wraps the constructor, and
 * proxyProvideFeedAdapter runs the same module call with ready values instead of providers.
 */
package com.ss.android.ugc.live.profile.publish.di;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.player.PreloadManager;
import com.ss.android.ugc.core.viewholder.ViewHolderFactory;
import com.ss.android.ugc.live.feed.cache.FeedDataManager;
import com.ss.android.ugc.live.profile.publish.adapter.PublishAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class PublishFeedModule_ProvideFeedAdapterFactory implements Factory {
    public static IMoss changeQuickRedirect;
    /**
     * Supplies the FeedDataManager, the third argument to provideFeedAdapter.
     */
    private final Provider<FeedDataManager> eventProvider;
    private final PublishFeedModule module;
    /**
     * Supplies the PreloadManager, the second argument to provideFeedAdapter.
     */
    private final Provider<PreloadManager> playerProvider;
    /**
     * Supplies the map from integer keys to view holder factory providers, the first argument.
     */
    private final Provider<Map<Integer, Provider<ViewHolderFactory>>> viewHolderFactoriesProvider;

    public PublishAdapter getFeedAdapter() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12031, new Class[0], PublishAdapter.class)) {
            return (PublishAdapter) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12031, new Class[0], PublishAdapter.class);
        }
        // The providers are queried on every call, and provideFeedAdapter builds a fresh
        // PublishAdapter, so each get() returns a new adapter. A null result throws
        // NullPointerException with the given message.
        return (PublishAdapter) Preconditions.checkNotNull(this.module.provideFeedAdapter(this.viewHolderFactoriesProvider.get(), this.playerProvider.get(), this.eventProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override // dagger.internal.Factory
    public Object get() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12034, new Class[0], Object.class)) {
            return MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12034, new Class[0], Object.class);
        }
        // Untyped entry point used through the Factory interface; it has its own MossProxy guard
        // ahead of getFeedAdapter's.
        return getFeedAdapter();
    }

    /**
     * Argument order is module, factory map, preload manager, feed data manager. create and
     * proxyProvideFeedAdapter use the same order.
     */
    public PublishFeedModule_ProvideFeedAdapterFactory(PublishFeedModule publishFeedModule, Provider<Map<Integer, Provider<ViewHolderFactory>>> viewHolderFactoriesProvider, Provider<PreloadManager> playerProvider, Provider<FeedDataManager> eventProvider) {
        this.module = publishFeedModule;
        this.viewHolderFactoriesProvider = viewHolderFactoriesProvider;
        this.playerProvider = playerProvider;
        this.eventProvider = eventProvider;
    }

    public static PublishFeedModule_ProvideFeedAdapterFactory create(PublishFeedModule publishFeedModule, Provider<Map<Integer, Provider<ViewHolderFactory>>> viewHolderFactoriesProvider, Provider<PreloadManager> playerProvider, Provider<FeedDataManager> eventProvider) {
        if (MossProxy.iS(new Object[]{publishFeedModule, viewHolderFactoriesProvider, playerProvider, eventProvider}, null, changeQuickRedirect, true, 12032, new Class[]{PublishFeedModule.class, Provider.class, Provider.class, Provider.class}, PublishFeedModule_ProvideFeedAdapterFactory.class)) {
            return (PublishFeedModule_ProvideFeedAdapterFactory) MossProxy.aD(new Object[]{publishFeedModule, viewHolderFactoriesProvider, playerProvider, eventProvider}, null, changeQuickRedirect, true, 12032, new Class[]{PublishFeedModule.class, Provider.class, Provider.class, Provider.class}, PublishFeedModule_ProvideFeedAdapterFactory.class);
        }
        return new PublishFeedModule_ProvideFeedAdapterFactory(publishFeedModule, viewHolderFactoriesProvider, playerProvider, eventProvider);
    }

    public static PublishAdapter proxyProvideFeedAdapter(PublishFeedModule publishFeedModule, Map<Integer, Provider<ViewHolderFactory>> map, PreloadManager preloadManager, FeedDataManager feedDataManager) {
        if (MossProxy.iS(new Object[]{publishFeedModule, map, preloadManager, feedDataManager}, null, changeQuickRedirect, true, 12033, new Class[]{PublishFeedModule.class, Map.class, PreloadManager.class, FeedDataManager.class}, PublishAdapter.class)) {
            return (PublishAdapter) MossProxy.aD(new Object[]{publishFeedModule, map, preloadManager, feedDataManager}, null, changeQuickRedirect, true, 12033, new Class[]{PublishFeedModule.class, Map.class, PreloadManager.class, FeedDataManager.class}, PublishAdapter.class);
        }
        // Skips the providers, since the caller supplies each value once; the same null check
        // applies.
        return (PublishAdapter) Preconditions.checkNotNull(publishFeedModule.provideFeedAdapter(map, preloadManager, feedDataManager), "Cannot return null from a non-@Nullable @Provides method");
    }
}
