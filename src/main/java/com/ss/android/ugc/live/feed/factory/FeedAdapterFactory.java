/*
 * Builds FeedItemAdapter instances for Dagger by handing three injected providers' values to
 * FeedModule3.provideFeedAdapter. get() resolves the view-holder factory map, the PreloadManager
 * and the FeedDataManager at call time and null-checks the module's result. The static create
 * builds this factory, and proxyProvideFeedAdapter calls the module directly with values that are
 * already resolved. Every method first calls MossProxy.iS with its argument array, its receiver
 * and a method-specific number; when that returns true, it returns MossProxy.aD's result and skips
 * its own body.
 */
package com.ss.android.ugc.live.feed.factory;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.player.PreloadManager;
import com.ss.android.ugc.core.viewholder.ViewHolderFactory;
import com.ss.android.ugc.live.feed.adapter.FeedItemAdapter;
import com.ss.android.ugc.live.feed.cache.FeedDataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class FeedAdapterFactory implements Factory<FeedItemAdapter> {
    /**
     * Static and public, and passed unchanged to every MossProxy call in this class; nothing in
     * this class assigns it.
     */
    public static IMoss changeQuickRedirect;
    private final FeedModule3 feedModule;

    /**
     * The map's values are providers rather than view-holder factories; this class never calls
     * them and passes the map to the module as is.
     */
    private final Provider<Map<Integer, Provider<ViewHolderFactory>>> viewHolderFactoriesProvider;

    private final Provider<PreloadManager> playerProvider;

    private final Provider<FeedDataManager> feedContextProvider;

    public FeedAdapterFactory(FeedModule3 feedModule, Provider<Map<Integer, Provider<ViewHolderFactory>>> viewHolderFactoriesProvider, Provider<PreloadManager> playerProvider, Provider<FeedDataManager> feedContextProvider) {
        this.feedModule = feedModule;
        this.viewHolderFactoriesProvider = viewHolderFactoriesProvider;
        this.playerProvider = playerProvider;
        this.feedContextProvider = feedContextProvider;
    }

    @Override
    public FeedItemAdapter get() {
        // Nothing is cached, so each call reads all three providers again, in the order map,
        // player, feed context, and asks the module for a fresh adapter; a null result makes
        // checkNotNull throw a NullPointerException with the given message.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8273, new Class[0], FeedItemAdapter.class)?(FeedItemAdapter) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8273, new Class[0], FeedItemAdapter.class):Preconditions.checkNotNull(feedModule.provideFeedAdapter(viewHolderFactoriesProvider.get(), playerProvider.get(), feedContextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static FeedAdapterFactory create(FeedModule3 feedModule, Provider<Map<Integer, Provider<ViewHolderFactory>>> viewHolderFactoriesProvider,
                                            Provider<PreloadManager> playerProvider,
                                            Provider<FeedDataManager> feedContextProvider) {
        // Static, so the MossProxy calls get null as the receiver and true as the flag, while
        // get() passes this and false.
        return MossProxy.iS(new Object[]{feedModule, viewHolderFactoriesProvider, playerProvider, feedContextProvider}, null, changeQuickRedirect, true, 8274, new Class[]{FeedModule3.class, Provider.class, Provider.class, Provider.class}, FeedAdapterFactory.class)?(FeedAdapterFactory) MossProxy.aD(new Object[]{feedModule, viewHolderFactoriesProvider, playerProvider, feedContextProvider}, (Object) null, changeQuickRedirect, true, 8274, new Class[]{FeedModule3.class, Provider.class, Provider.class, Provider.class}, FeedAdapterFactory.class):new FeedAdapterFactory(feedModule, viewHolderFactoriesProvider, playerProvider, feedContextProvider);
    }

    public static FeedItemAdapter proxyProvideFeedAdapter(FeedModule3 instance, Map<Integer, Provider<ViewHolderFactory>> viewHolders, PreloadManager preloadManager, FeedDataManager feedContext) {
        // Performs the same null check as get(), but works on an explicit module instance and
        // resolved values, so no Provider is consulted.
        return MossProxy.iS(new Object[]{instance, viewHolders, preloadManager, feedContext}, (Object) null, changeQuickRedirect, true, 8275, new Class[]{FeedModule3.class, Map.class, PreloadManager.class, FeedDataManager.class}, FeedItemAdapter.class)?(FeedItemAdapter) MossProxy.aD(new Object[]{instance, viewHolders, preloadManager, feedContext}, (Object) null, changeQuickRedirect, true, 8275, new Class[]{FeedModule3.class, Map.class, PreloadManager.class, FeedDataManager.class}, FeedItemAdapter.class):Preconditions.checkNotNull(instance.provideFeedAdapter(viewHolders, preloadManager, feedContext), "Cannot return null from a non-@Nullable @Provides method");
    }
}
