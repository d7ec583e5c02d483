/*
 * Builds a HashTagUnionAdapter for dependency injection. It reads a view-holder factory map, a
 * PreloadManager and a FeedDataManager from their providers and passes them to
 * HashTagUnionModule.provideFeedAdapter. get() routes to provideFeedAdapter, while the constructor
 * and create() only store the module and the providers. proxyProvideFeedAdapter makes the same
 * module call with values the caller has already resolved. Every method except the constructor
 * first asks MossProxy.iS whether the call is taken over; if it answers true, MossProxy.aD
 * supplies the result and the local body never runs.
 */
package com.ss.android.ugc.live.hashtag.union.di;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.player.PreloadManager;
import com.ss.android.ugc.core.viewholder.ViewHolderFactory;
import com.ss.android.ugc.live.feed.cache.FeedDataManager;
import com.ss.android.ugc.live.hashtag.union.adapter.HashTagUnionAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class FeedAdapterFactory implements Factory {
    /**
     * Shared by all instances and passed unchanged to every MossProxy.iS and MossProxy.aD call in
     * this class; nothing here assigns it.
     */
    public static IMoss changeQuickRedirect;
    private final HashTagUnionModule module;
    /**
     * Resolved on each provideFeedAdapter call rather than at construction, so building the
     * factory does not touch the map.
     */
    private final Provider<Map<Integer, Provider<ViewHolderFactory>>> viewHolderFactoriesProvider;
    private final Provider<PreloadManager> playerProvider;
    private final Provider<FeedDataManager> feedProvider;

    @Override
    public Object get() {
        // Returns the generic Object that the raw Factory interface demands; callers that need the
        // HashTagUnionAdapter type call provideFeedAdapter directly.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9241, new Class[0], Object.class) ? (Object) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9241, new Class[0], Object.class) : this.provideFeedAdapter();
    }

    public FeedAdapterFactory(HashTagUnionModule module, Provider<Map<Integer, Provider<ViewHolderFactory>>> viewHolderFactoriesProvider, Provider<PreloadManager> playerProvider, Provider<FeedDataManager> feedProvider) {
        this.module = module;
        this.viewHolderFactoriesProvider = viewHolderFactoriesProvider;
        this.playerProvider = playerProvider;
        this.feedProvider = feedProvider;
    }

    public HashTagUnionAdapter provideFeedAdapter() {
        // The three providers are read left to right, then the module builds the adapter. A null
        // result makes Preconditions.checkNotNull throw NullPointerException with the quoted
        // message. When MossProxy.iS answers true, MossProxy.aD's value is returned without that
        // check.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9238, new Class[0], HashTagUnionAdapter.class) ? (HashTagUnionAdapter) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9238, new Class[0], HashTagUnionAdapter.class) : Preconditions.checkNotNull(this.module.provideFeedAdapter(this.viewHolderFactoriesProvider.get(), this.playerProvider.get(), this.feedProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static FeedAdapterFactory create(HashTagUnionModule module, Provider<Map<Integer, Provider<ViewHolderFactory>>> viewHolderFactoriesProvider, Provider<PreloadManager> playerProvider, Provider<FeedDataManager> feedProvider) {
        return MossProxy.iS(new Object[]{module, viewHolderFactoriesProvider, playerProvider, feedProvider}, null, changeQuickRedirect, true, 9239, new Class[]{HashTagUnionModule.class, Provider.class, Provider.class, Provider.class}, FeedAdapterFactory.class) ? (FeedAdapterFactory) MossProxy.aD(new Object[]{module, viewHolderFactoriesProvider, playerProvider, feedProvider}, null, changeQuickRedirect, true, 9239, new Class[]{HashTagUnionModule.class, Provider.class, Provider.class, Provider.class}, FeedAdapterFactory.class) : new FeedAdapterFactory(module, viewHolderFactoriesProvider, playerProvider, feedProvider);
    }

    public static HashTagUnionAdapter proxyProvideFeedAdapter(HashTagUnionModule instance, Map<Integer, Provider<ViewHolderFactory>> viewHolderFactories, PreloadManager pPlayer, FeedDataManager pFeedDataManager) {
        // Applies the same null check as provideFeedAdapter, but the caller supplies the module
        // and resolved dependencies, so no provider is read.
        return MossProxy.iS(new Object[]{instance, viewHolderFactories, pPlayer, pFeedDataManager}, null, changeQuickRedirect, true, 9240, new Class[]{HashTagUnionModule.class, Map.class, PreloadManager.class, FeedDataManager.class}, HashTagUnionAdapter.class) ? (HashTagUnionAdapter) MossProxy.aD(new Object[]{instance, viewHolderFactories, pPlayer, pFeedDataManager}, null, changeQuickRedirect, true, 9240, new Class[]{HashTagUnionModule.class, Map.class, PreloadManager.class, FeedDataManager.class}, HashTagUnionAdapter.class) : Preconditions.checkNotNull(instance.provideFeedAdapter(viewHolderFactories, pPlayer, pFeedDataManager), "Cannot return null from a non-@Nullable @Provides method");
    }
}
