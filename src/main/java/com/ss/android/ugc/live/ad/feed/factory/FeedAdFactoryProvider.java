/*
 * Supplies a ViewHolderFactory for dependency injection. It pulls one instance from each of nine
 * javax.inject Providers and passes them to FeedAdViewHolderFactoryModule.newFactory. get()
 * forwards to provideViewHolderFactory. The static create builds the provider itself, and
 * proxyProvideFeedAdFactory runs the same module call with instances the caller has already
 * resolved. Nothing is cached, so each get resolves every provider again and builds a new factory.
 * A null result is rejected by Dagger's Preconditions.checkNotNull, which throws a
 * NullPointerException with the given message.
 */
package com.ss.android.ugc.live.ad.feed.factory;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.player.PlayerListeners;
import com.ss.android.ugc.core.player.PreloadManager;
import com.ss.android.ugc.core.viewholder.ViewHolderFactory;
import com.ss.android.ugc.live.detail.DetailNavigator;
import com.ss.android.ugc.live.dislike.model2.DislikeRepository;
import com.ss.android.ugc.live.feed.cache.FeedDataManager;
import com.ss.android.ugc.live.feed.image.ImageProcessor;
import com.ss.android.ugc.live.feed.monitor.FeedVVMonitor;
import com.ss.android.ugc.live.godetail.rx.LaunchMonitor;
import com.ss.android.ugc.live.main.tab.feed.TabRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeedAdFactoryProvider implements Factory {
    /**
     * This static field goes to every MossProxy call in this class. Whenever MossProxy.iS matches,
     * the value from MossProxy.aD is returned in place of the method's own body.
     */
    public static IMoss changeQuickRedirect;
    /**
     * This module's newFactory turns the resolved dependencies into the returned
     * ViewHolderFactory.
     */
    private final FeedAdViewHolderFactoryModule module;
    /**
     * None of these providers is queried at construction. They are read only inside
     * provideViewHolderFactory, which runs once per get call.
     */
    private final javax.inject.Provider<FeedDataManager> feedItemProvider;
    private final javax.inject.Provider<DislikeRepository> dislikeHelperProvider;
    private final javax.inject.Provider<TabRepository> mainTabHelperProvider;
    private final javax.inject.Provider<FeedVVMonitor> monitorProvider;
    private final javax.inject.Provider<DetailNavigator> detailHelperProvider;
    private final javax.inject.Provider<LaunchMonitor> adHelperProvider;
    private final javax.inject.Provider<PreloadManager> playerHelperProvider;
    private final javax.inject.Provider<PlayerListeners> playerConfigProvider;
    private final javax.inject.Provider<ImageProcessor> feedAdHelperProvider;

    /**
     * The providers are stored without checks. A null provider surfaces only as a
     * NullPointerException when provideViewHolderFactory calls its get.
     */
    public FeedAdFactoryProvider(FeedAdViewHolderFactoryModule module, javax.inject.Provider<FeedDataManager> feedItemProvider, javax.inject.Provider<DislikeRepository> dislikeHelperProvider, javax.inject.Provider<TabRepository> mainTabHelperProvider, javax.inject.Provider<FeedVVMonitor> monitorProvider, javax.inject.Provider<DetailNavigator> detailHelperProvider, javax.inject.Provider<LaunchMonitor> adHelperProvider, javax.inject.Provider<PreloadManager> playerHelperProvider, javax.inject.Provider<PlayerListeners> playerConfigProvider, javax.inject.Provider<ImageProcessor> feedAdHelperProvider) {
        this.module = module;
        this.feedItemProvider = feedItemProvider;
        this.dislikeHelperProvider = dislikeHelperProvider;
        this.mainTabHelperProvider = mainTabHelperProvider;
        this.monitorProvider = monitorProvider;
        this.detailHelperProvider = detailHelperProvider;
        this.adHelperProvider = adHelperProvider;
        this.playerHelperProvider = playerHelperProvider;
        this.playerConfigProvider = playerConfigProvider;
        this.feedAdHelperProvider = feedAdHelperProvider;
    }

    /**
     * Static entry point that does the same as the constructor. The redirect check passes null as
     * the receiver and true for the static flag, because there is no instance yet.
     */
    public static FeedAdFactoryProvider create(FeedAdViewHolderFactoryModule module, Provider<FeedDataManager> feedItemProvider, Provider<DislikeRepository> dislikeHelperProvider, Provider<TabRepository> mainTabHelperProvider, Provider<FeedVVMonitor> monitorProvider, Provider<DetailNavigator> detailHelperProvider, Provider<LaunchMonitor> adHelperProvider, Provider<PreloadManager> playerHelperProvider, Provider<PlayerListeners> playerConfigProvider, Provider<ImageProcessor> feedAdHelperProvider) {
        if (MossProxy.iS(new Object[]{module, feedItemProvider, dislikeHelperProvider, mainTabHelperProvider, monitorProvider, detailHelperProvider, adHelperProvider, playerHelperProvider, playerConfigProvider, feedAdHelperProvider}, null, changeQuickRedirect, true, 3667, new Class[]{FeedAdViewHolderFactoryModule.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class}, FeedAdFactoryProvider.class)) {
            return (FeedAdFactoryProvider) MossProxy.aD(new Object[]{module, feedItemProvider, dislikeHelperProvider, mainTabHelperProvider, monitorProvider, detailHelperProvider, adHelperProvider, playerHelperProvider, playerConfigProvider, feedAdHelperProvider}, null, changeQuickRedirect, true, 3667, new Class[]{FeedAdViewHolderFactoryModule.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class}, FeedAdFactoryProvider.class);
        } else {
            return new FeedAdFactoryProvider(module, feedItemProvider, dislikeHelperProvider, mainTabHelperProvider, monitorProvider, detailHelperProvider, adHelperProvider, playerHelperProvider, playerConfigProvider, feedAdHelperProvider);
        }
    }

    /**
     * Takes already-resolved instances and an explicit module, so no Provider.get calls are made.
     * It uses the same null rule as provideViewHolderFactory.
     */
    public static ViewHolderFactory proxyProvideFeedAdFactory(FeedAdViewHolderFactoryModule instance, FeedDataManager feedItem, DislikeRepository dislikeHelper, TabRepository mainTabHelper, FeedVVMonitor monitor, DetailNavigator detailHelper, LaunchMonitor adHelper, PreloadManager playerHelper, PlayerListeners playerConfig, ImageProcessor feedAdHelper) {
        if (MossProxy.iS(new Object[]{instance, feedItem, dislikeHelper, mainTabHelper, monitor, detailHelper, adHelper, playerHelper, playerConfig, feedAdHelper}, null, changeQuickRedirect, true, 3668, new Class[]{FeedAdViewHolderFactoryModule.class, FeedDataManager.class, DislikeRepository.class, TabRepository.class, FeedVVMonitor.class, DetailNavigator.class, LaunchMonitor.class, PreloadManager.class, PlayerListeners.class, ImageProcessor.class}, ViewHolderFactory.class)) {
            return (ViewHolderFactory) MossProxy.aD(new Object[]{instance, feedItem, dislikeHelper, mainTabHelper, monitor, detailHelper, adHelper, playerHelper, playerConfig, feedAdHelper}, null, changeQuickRedirect, true, 3668, new Class[]{FeedAdViewHolderFactoryModule.class, FeedDataManager.class, DislikeRepository.class, TabRepository.class, FeedVVMonitor.class, DetailNavigator.class, LaunchMonitor.class, PreloadManager.class, PlayerListeners.class, ImageProcessor.class}, ViewHolderFactory.class);
        } else {
            // In the newFactory shown, the path without a redirect always returns a new object. So
            // this check can only fail when a redirected newFactory returns null.
            return Preconditions.checkNotNull(instance.newFactory(feedItem, dislikeHelper, mainTabHelper, monitor, detailHelper, adHelper, playerHelper, playerConfig, feedAdHelper), "Cannot return null from a non-@Nullable @Provides method");
        }
    }

    /**
     * Java evaluates arguments from left to right, so the providers are queried in field order,
     * from feedItemProvider to feedAdHelperProvider. This order matters if a provider has side
     * effects.
     */
    public ViewHolderFactory provideViewHolderFactory() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3666, new Class[0], ViewHolderFactory.class)) {
            return (ViewHolderFactory) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3666, new Class[0], ViewHolderFactory.class);
        } else {
            // Each call produces a separate DelegatingFeedAdFactory, even when every provider
            // returns the same objects.
            return Preconditions.checkNotNull(module.newFactory(feedItemProvider.get(), dislikeHelperProvider.get(), mainTabHelperProvider.get(), monitorProvider.get(), detailHelperProvider.get(), adHelperProvider.get(), playerHelperProvider.get(), playerConfigProvider.get(), feedAdHelperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
        }
    }

    /**
     * Factory is used here as a raw type, so this returns Object. Callers cast the result to
     * ViewHolderFactory.
     */
    @Override
    public Object get() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3669, new Class[0], Object.class)) {
            return (Object) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3669, new Class[0], Object.class);
        } else {
            return provideViewHolderFactory();
        }
    }
}
