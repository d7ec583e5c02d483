/*
 * Builds the feed's HeaderFeedAdapter for Dagger by resolving a map of view-holder factory
 * providers, a PreloadManager and a FeedDataManager, then handing all three to
 * FeedModule.provideFeedAdapter. create only stores the module and the three providers, and get
 * resolves the providers on each call. proxyProvideFeedAdapter makes the same module call with
 * values the caller has already resolved. Every method first calls MossProxy.iS with its
 * arguments, receiver, hook and its own integer constant; when that returns true, it returns
 * MossProxy.aD's result and skips its own body.
 */
package com.ss.android.ugc.live.feed.factory;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.player.PreloadManager;
import com.ss.android.ugc.core.viewholder.ViewHolderFactory;
import com.ss.android.ugc.live.feed.adapter.HeaderFeedAdapter;
import com.ss.android.ugc.live.feed.cache.FeedDataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class FeedAdapterProvider2 implements Factory<HeaderFeedAdapter> {
    /**
     * Static hook passed to both MossProxy calls of every method in this class, together with the
     * same argument array, receiver and constant.
     */
    public static IMoss changeQuickRedirect;
    private final FeedModule feedModule;
    /**
     * Keyed by Integer; the resolved map is passed whole to provideFeedAdapter, and its inner
     * providers are not called here.
     */
    private final Provider<Map<Integer, Provider<ViewHolderFactory>>> feedMapProvider;
    private final Provider<FeedDataManager> feedPresenterProvider;
    private final Provider<PreloadManager> playerProvider;

    /**
     * The parameter order is map, player, then data manager, the same order create uses and the
     * order get passes the resolved values on; it differs from the field declaration order.
     */
    public FeedAdapterProvider2(FeedModule feedModule, Provider<Map<Integer, Provider<ViewHolderFactory>>> feedMapProvider, Provider<PreloadManager> playerProvider, Provider<FeedDataManager> feedPresenterProvider) {
        this.feedModule = feedModule;
        this.feedMapProvider = feedMapProvider;
        this.playerProvider = playerProvider;
        this.feedPresenterProvider = feedPresenterProvider;
    }

    @Override
    public HeaderFeedAdapter get() {
        // When MossProxy.iS is false, each provider is resolved at this call and the module's
        // result goes through Preconditions.checkNotNull, so a null adapter becomes a
        // NullPointerException with this message instead of reaching the caller. When it is true,
        // no provider is touched at all.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8365, new Class[0], HeaderFeedAdapter.class) ? (HeaderFeedAdapter) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8365, new Class[0], HeaderFeedAdapter.class) : Preconditions.checkNotNull(this.feedModule.provideFeedAdapter(this.feedMapProvider.get(), this.playerProvider.get(), this.feedPresenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static FeedAdapterProvider2 create(FeedModule feedModule, Provider<Map<Integer, Provider<ViewHolderFactory>>> feedMapProvider, Provider<PreloadManager> playerProvider, Provider<FeedDataManager> feedPresenterProvider) {
        // Only wires the dependencies; nothing is resolved until get runs.
        return MossProxy.iS(new Object[]{feedModule, feedMapProvider, playerProvider, feedPresenterProvider}, null, changeQuickRedirect, true, 8366, new Class[]{FeedModule.class, Provider.class, Provider.class, Provider.class}, FeedAdapterProvider2.class) ? (FeedAdapterProvider2) MossProxy.aD(new Object[]{feedModule, feedMapProvider, playerProvider, feedPresenterProvider}, null, changeQuickRedirect, true, 8366, new Class[]{FeedModule.class, Provider.class, Provider.class, Provider.class}, FeedAdapterProvider2.class) : new FeedAdapterProvider2(feedModule, feedMapProvider, playerProvider, feedPresenterProvider);
    }

    public static HeaderFeedAdapter proxyProvideFeedAdapter(FeedModule instance, Map<Integer, Provider<ViewHolderFactory>> viewHolders, PreloadManager playerPresenter, FeedDataManager feedPresenter) {
        // Same null check as get, for callers that already hold resolved values instead of
        // providers.
        return MossProxy.iS(new Object[]{instance, viewHolders, playerPresenter, feedPresenter}, null, changeQuickRedirect, true, 8367, new Class[]{FeedModule.class, Map.class, PreloadManager.class, FeedDataManager.class}, HeaderFeedAdapter.class) ? (HeaderFeedAdapter) MossProxy.aD(new Object[]{instance, viewHolders, playerPresenter, feedPresenter}, null, changeQuickRedirect, true, 8367, new Class[]{FeedModule.class, Map.class, PreloadManager.class, FeedDataManager.class}, HeaderFeedAdapter.class) : Preconditions.checkNotNull(instance.provideFeedAdapter(viewHolders, playerPresenter, feedPresenter), "Cannot return null from a non-@Nullable @Provides method");
    }
}
