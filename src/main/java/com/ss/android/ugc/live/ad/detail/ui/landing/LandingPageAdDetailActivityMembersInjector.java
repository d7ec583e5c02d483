/*
 * Sets the activity's dependencies from Dagger providers. Base-class members are handed over as
 * lazy wrappers, while the feed cache, player listeners and playback callback are fetched at
 * injection time and written straight into the package-visible fields. The static inject methods
 * each set one field and can be called on their own.
 */
package com.ss.android.ugc.live.ad.detail.ui.landing;

import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

import com.ss.android.lightblock.BlockInjector;
import com.ss.android.ugc.core.injection.InjectableActivityMembersInjector;
import com.ss.android.ugc.core.player.PlayerListeners;
import com.ss.android.ugc.live.detail.moc.MocVideoCallback;
import com.ss.android.ugc.live.feed.cache.FeedDataManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DoubleCheck;

import java.util.Map;

import javax.inject.Provider;

public final class LandingPageAdDetailActivityMembersInjector implements MembersInjector<LandingPageAdDetailActivity> {
    private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjector;
    private final Provider<ViewModelProvider.Factory> viewModelFactory;
    /**
     * Map from block injector class to the provider of its members injector, passed on to the base
     * activity.
     */
    private final Provider<Map<Class<? extends BlockInjector>, Provider<MembersInjector>>> blockInjectors;
    private final Provider<FeedDataManager> feedDataManager;
    private final Provider<PlayerListeners> playerManager;
    private final Provider<MocVideoCallback> detailMocService;

    public LandingPageAdDetailActivityMembersInjector(Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjector, Provider<ViewModelProvider.Factory> viewModelFactory, Provider<Map<Class<? extends BlockInjector>, Provider<MembersInjector>>> blockInjectors, Provider<FeedDataManager> feedDataManager, Provider<PlayerListeners> playerManager, Provider<MocVideoCallback> detailMocService) {
        this.dispatchingAndroidInjector = dispatchingAndroidInjector;
        this.viewModelFactory = viewModelFactory;
        this.blockInjectors = blockInjectors;
        this.feedDataManager = feedDataManager;
        this.playerManager = playerManager;
        this.detailMocService = detailMocService;
    }

    /**
     * Factory used in place of the constructor; it only stores the six providers and fetches
     * nothing.
     */
    public static MembersInjector<LandingPageAdDetailActivity> create(Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjector, Provider<ViewModelProvider.Factory> viewModelFactory, Provider<Map<Class<? extends BlockInjector>, Provider<MembersInjector>>> blockInjectors, Provider<FeedDataManager> feedDataManager, Provider<PlayerListeners> playerManager, Provider<MocVideoCallback> detailMocService) {
        return new LandingPageAdDetailActivityMembersInjector(dispatchingAndroidInjector, viewModelFactory, blockInjectors, feedDataManager, playerManager, detailMocService);
    }

    @Override
    public void injectMembers(LandingPageAdDetailActivity instance) {
        // DoubleCheck.lazy defers each provider call until first use and then caches the value, so
        // these three are not resolved here.
        InjectableActivityMembersInjector.injectDispatchingAndroidInjector(instance, DoubleCheck.lazy(dispatchingAndroidInjector));
        InjectableActivityMembersInjector.injectViewModelFactory(instance, DoubleCheck.lazy(viewModelFactory));
        InjectableActivityMembersInjector.injectBlockInjectors(instance, DoubleCheck.lazy(blockInjectors));
        // These three providers are called immediately, once per injection, and their results are
        // assigned directly; a provider that throws here fails the injection after the base
        // members are already set.
        injectFeedDataManager(instance, feedDataManager.get());
        injectPlayerManager(instance, playerManager.get());
        injectDetailMocService(instance, detailMocService.get());
    }

    /**
     * Writes the field with no null check, so the activity's own null check on detailMocService is
     * what guards a missing callback.
     */
    public static void injectDetailMocService(LandingPageAdDetailActivity instance, MocVideoCallback detailMocService) {
        instance.detailMocService = detailMocService;
    }

    public static void injectFeedDataManager(LandingPageAdDetailActivity instance, FeedDataManager feedDataManager) {
        instance.feedDataManager = feedDataManager;
    }

    public static void injectPlayerManager(LandingPageAdDetailActivity instance, PlayerListeners playerManager) {
        instance.playerManager = playerManager;
    }
}
