/*
 * Fills the dependency fields of a DetailActivity from nineteen Providers given to create or the
 * constructor. injectMembers(Object) casts its argument and forwards it to the typed
 * injectMembers. That method passes three providers to the shared
 * InjectableActivityMembersInjector helpers, then calls this class's static inject methods in a
 * fixed order. Some providers are resolved on the spot with get(), while others are wrapped with
 * DoubleCheck.lazy so the activity resolves them later. Both injectMembers methods and create
 * begin with a MossProxy.iS check that can hand the call to MossProxy.aD instead.
 */
package com.ss.android.ugc.live.detail;

import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lightblock.BlockInjector;
import com.ss.android.ugc.core.depend.ILogin;
import com.ss.android.ugc.core.depend.appstate.AppStateListener;
import com.ss.android.ugc.core.depend.antispam.AntiSpamService;
import com.ss.android.ugc.core.depend.download.AppUpdater;
import com.ss.android.ugc.core.injection.InjectableActivityMembersInjector;
import com.ss.android.ugc.core.player.PlayerListeners;
import com.ss.android.ugc.core.player.PreloadManager;
import com.ss.android.ugc.live.ad.AdFragmentFactory;
import com.ss.android.ugc.live.detail.moc.MocVideoCallback;
import com.ss.android.ugc.live.detail.provider.VideoSlideRepository;
import com.ss.android.ugc.live.detail.vm.DetailListViewModelFactory;
import com.ss.android.ugc.live.feed.cache.FeedCache;
import com.ss.android.ugc.live.feed.cache.FeedDataManager;
import com.ss.android.ugc.live.feed.diffstream.DiffStreamController;
import com.ss.android.ugc.live.godetail.detailpolicy.DetailDrawPolicy;
import com.ss.android.ugc.live.godetail.disable.FeedDisablePolicy;
import com.ss.android.ugc.live.godetail.rx.LaunchMonitor;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DoubleCheck;

import java.util.Map;

import javax.inject.Provider;

/**
 * Keeps one Provider per injected dependency and does not call any of them until injectMembers
 * runs, so a single injector can fill many DetailActivity instances. Each injection gets fresh
 * get() results or fresh Lazy wrappers.
 */
public final class DetailActivityMembersInjector implements MembersInjector {
    /**
     * Shared static passed as the third argument to every MossProxy.iS and MossProxy.aD call in
     * this class.
     */
    public static IMoss changeQuickRedirect;
    /**
     * These first three providers feed members handled by InjectableActivityMembersInjector, and
     * each is always wrapped in DoubleCheck.lazy before it is handed over.
     */
    private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjector;
    private final Provider<ViewModelProvider.Factory> viewModelFactory;
    private final Provider<Map<Class<? extends BlockInjector>, Provider<MembersInjector>>> blockInjectors;
    /**
     * The remaining providers are consumed in one of two ways. Those read with get() are resolved
     * during injection, and those wrapped by DoubleCheck.lazy are resolved on the activity's first
     * Lazy.get().
     */
    private final Provider<DetailListViewModelFactory> detailViewModelFactory;
    private final Provider<FeedDataManager> feedItemStore;
    private final Provider<PlayerListeners> playerManager;
    private final Provider<DiffStreamController> diffStream;
    private final Provider<DetailDrawPolicy> goDetail;
    private final Provider<MocVideoCallback> detailMocService;
    private final Provider<LaunchMonitor> launchMonitor;
    private final Provider<FeedDisablePolicy> feedDisableDrawLazy;
    private final Provider<PreloadManager> preloadService;
    private final Provider<FeedCache> detailBackUpCenter;
    private final Provider<AppStateListener> alertManager;
    private final Provider<AppUpdater> appUpdater;
    private final Provider<ILogin> login;
    private final Provider<AntiSpamService> antiSpam;
    private final Provider<AdFragmentFactory> adService;
    private final Provider<VideoSlideRepository> videoSlideRepository;

    @Override
    public void injectMembers(Object instance) {
        // When MossProxy.iS reports true for these arguments and the id 4967, the call goes to
        // MossProxy.aD and the typed injectMembers is never reached.
        if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 4967, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 4967, new Class[]{Object.class}, Void.TYPE);
        } else {
            // The cast throws ClassCastException for anything that is not a DetailActivity, before
            // any field is written.
            injectMembers((DetailActivity) instance);
        }
    }

    /**
     * Writes every dependency field in a fixed order. If a provider's get() throws partway
     * through, the fields before it stay assigned and the later ones stay unset.
     */
    public void injectMembers(DetailActivity instance) {
        // If MossProxy.iS reports true, MossProxy.aD handles the call and the early return skips
        // every assignment below, leaving the activity's fields untouched.
        if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 4966, new Class[]{DetailActivity.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 4966, new Class[]{DetailActivity.class}, Void.TYPE);
            return;
        }
        // DoubleCheck.lazy returns a Lazy that calls the wrapped provider at most once, on the
        // first get(), and caches that value. Creating these three dependencies is therefore
        // deferred until the activity first needs them.
        InjectableActivityMembersInjector.injectDispatchingAndroidInjector(instance, DoubleCheck.lazy(this.dispatchingAndroidInjector));
        InjectableActivityMembersInjector.injectViewModelFactory(instance, DoubleCheck.lazy(this.viewModelFactory));
        InjectableActivityMembersInjector.injectBlockInjectors(instance, DoubleCheck.lazy(this.blockInjectors));
        // get() runs now, so construction cost and any provider failure land inside injection
        // rather than at first use.
        injectDetailViewModelFactory(instance, this.detailViewModelFactory.get());
        injectFeedDataManager(instance, this.feedItemStore.get());
        injectPlayerManager(instance, this.playerManager.get());
        injectMDiffStream(instance, this.diffStream.get());
        injectMGoDetail(instance, this.goDetail.get());
        injectMDetailMocService(instance, this.detailMocService.get());
        // This one and the next five are passed as Lazy wrappers. Their objects are built only if
        // the activity actually calls get() on the corresponding field.
        injectMLaunchMonitor(instance, DoubleCheck.lazy(this.launchMonitor));
        injectFeedDisableDrawLazy(instance, DoubleCheck.lazy(this.feedDisableDrawLazy));
        injectPreloadService(instance, this.preloadService.get());
        injectDetailBackUpCenter(instance, this.detailBackUpCenter.get());
        injectAlertManager(instance, DoubleCheck.lazy(this.alertManager));
        injectAppUpdater(instance, DoubleCheck.lazy(this.appUpdater));
        injectLogin(instance, DoubleCheck.lazy(this.login));
        injectAntiSpam(instance, DoubleCheck.lazy(this.antiSpam));
        // The last two are resolved eagerly with get(), like the ones on the lines before the
        // first lazy group.
        injectAdService(instance, this.adService.get());
        injectVideoSlideRepository(instance, this.videoSlideRepository.get());
    }

    /**
     * Each static inject method writes its argument straight into one DetailActivity field with no
     * null check, so a null from a provider is stored as it is.
     */
    public static void injectAdService(DetailActivity instance, AdFragmentFactory adService) {
        instance.videoAdFragmentFactory = adService;
    }

    /**
     * The field receives the Lazy itself rather than an AppStateListener, so the listener is
     * created only when the activity calls get() on it.
     */
    public static void injectAlertManager(DetailActivity instance, Lazy<AppStateListener> alertManager) {
        instance.adProvider = alertManager;
    }

    public static void injectAntiSpam(DetailActivity instance, Lazy<AntiSpamService> antiSpam) {
        instance.antiSpamProvider = antiSpam;
    }

    public static void injectAppUpdater(DetailActivity instance, Lazy<AppUpdater> appUpdater) {
        instance.alertProvider = appUpdater;
    }

    /**
     * Stores the already-resolved FeedCache. This is a separate get() result from whatever cache
     * object DetailNavigator holds, unless the provider returns a shared instance.
     */
    public static void injectDetailBackUpCenter(DetailActivity instance, FeedCache detailBackUpCenter) {
        instance.feedItemFilter = detailBackUpCenter;
    }

    public static void injectDetailViewModelFactory(DetailActivity instance, DetailListViewModelFactory detailViewModelFactory) {
        instance.detailViewModelFactory = detailViewModelFactory;
    }

    public static void injectFeedDataManager(DetailActivity instance, FeedDataManager feedItemStore) {
        instance.itemRemoveNotifier = feedItemStore;
    }

    public static void injectFeedDisableDrawLazy(DetailActivity instance, Lazy<FeedDisablePolicy> feedDisableDrawLazy) {
        instance.backDrawReporter = feedDisableDrawLazy;
    }

    public static void injectLogin(DetailActivity instance, Lazy<ILogin> login) {
        instance.loginProvider = login;
    }

    public static void injectMDetailMocService(DetailActivity instance, MocVideoCallback detailMocService) {
        instance.detailMocTracker = detailMocService;
    }

    public static void injectMDiffStream(DetailActivity instance, DiffStreamController diffStream) {
        instance.feedStreamInvalidator = diffStream;
    }

    public static void injectMGoDetail(DetailActivity instance, DetailDrawPolicy goDetail) {
        instance.detailToastProvider = goDetail;
    }

    /**
     * Receives a Lazy, so the LaunchMonitor is built on the activity's first get() and reused
     * after that.
     */
    public static void injectMLaunchMonitor(DetailActivity instance, Lazy<LaunchMonitor> launchMonitor) {
        instance.visibleTracker = launchMonitor;
    }

    public static void injectPlayerManager(DetailActivity instance, PlayerListeners playerManager) {
        instance.mediaPlayer = playerManager;
    }

    public static void injectPreloadService(DetailActivity instance, PreloadManager preloadService) {
        instance.preloadManager = preloadService;
    }

    public static void injectVideoSlideRepository(DetailActivity instance, VideoSlideRepository videoSlideRepository) {
        instance.detailGuidePrefs = videoSlideRepository;
    }

    /**
     * Only stores the providers. None are invoked here, so building the injector has no side
     * effects on the dependency graph.
     */
    public DetailActivityMembersInjector(Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjector, Provider<ViewModelProvider.Factory> viewModelFactory, Provider<Map<Class<? extends BlockInjector>, Provider<MembersInjector>>> blockInjectors, Provider<DetailListViewModelFactory> detailViewModelFactory, Provider<FeedDataManager> feedItemStore, Provider<PlayerListeners> playerManager, Provider<DiffStreamController> diffStream, Provider<DetailDrawPolicy> goDetail, Provider<MocVideoCallback> detailMocService, Provider<LaunchMonitor> launchMonitor, Provider<FeedDisablePolicy> feedDisableDrawLazy, Provider<PreloadManager> preloadService, Provider<FeedCache> detailBackUpCenter, Provider<AppStateListener> alertManager, Provider<AppUpdater> appUpdater, Provider<ILogin> login, Provider<AntiSpamService> antiSpam, Provider<AdFragmentFactory> adService, Provider<VideoSlideRepository> videoSlideRepository) {
        this.dispatchingAndroidInjector = dispatchingAndroidInjector;
        this.viewModelFactory = viewModelFactory;
        this.blockInjectors = blockInjectors;
        this.detailViewModelFactory = detailViewModelFactory;
        this.feedItemStore = feedItemStore;
        this.playerManager = playerManager;
        this.diffStream = diffStream;
        this.goDetail = goDetail;
        this.detailMocService = detailMocService;
        this.launchMonitor = launchMonitor;
        this.feedDisableDrawLazy = feedDisableDrawLazy;
        this.preloadService = preloadService;
        this.detailBackUpCenter = detailBackUpCenter;
        this.alertManager = alertManager;
        this.appUpdater = appUpdater;
        this.login = login;
        this.antiSpam = antiSpam;
        this.adService = adService;
        this.videoSlideRepository = videoSlideRepository;
    }

    /**
     * Static factory whose nineteen parameters must follow the constructor's order exactly,
     * because they are forwarded positionally. Two providers of the same type would be silently
     * swapped if the order changed.
     */
    public static MembersInjector<DetailActivity> create(Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjector, Provider<ViewModelProvider.Factory> viewModelFactory, Provider<Map<Class<? extends BlockInjector>, Provider<MembersInjector>>> blockInjectors, Provider<DetailListViewModelFactory> detailViewModelFactory, Provider<FeedDataManager> feedItemStore, Provider<PlayerListeners> playerManager, Provider<DiffStreamController> diffStream, Provider<DetailDrawPolicy> goDetail, Provider<MocVideoCallback> detailMocService, Provider<LaunchMonitor> launchMonitor, Provider<FeedDisablePolicy> feedDisableDrawLazy, Provider<PreloadManager> preloadService, Provider<FeedCache> detailBackUpCenter, Provider<AppStateListener> alertManager, Provider<AppUpdater> appUpdater, Provider<ILogin> login, Provider<AntiSpamService> antiSpam, Provider<AdFragmentFactory> adService, Provider<VideoSlideRepository> videoSlideRepository) {
        // Static form of the gate: the receiver argument is null and the fourth argument is true.
        // When MossProxy.iS reports true, the returned MembersInjector comes from MossProxy.aD
        // instead of a new instance.
        if (MossProxy.iS(new Object[]{dispatchingAndroidInjector, viewModelFactory, blockInjectors, detailViewModelFactory, feedItemStore, playerManager, diffStream, goDetail, detailMocService, launchMonitor, feedDisableDrawLazy, preloadService, detailBackUpCenter, alertManager, appUpdater, login, antiSpam, adService, videoSlideRepository}, null, changeQuickRedirect, true, 4965, new Class[]{Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class}, MembersInjector.class)) {
            return (MembersInjector) MossProxy.aD(new Object[]{dispatchingAndroidInjector, viewModelFactory, blockInjectors, detailViewModelFactory, feedItemStore, playerManager, diffStream, goDetail, detailMocService, launchMonitor, feedDisableDrawLazy, preloadService, detailBackUpCenter, alertManager, appUpdater, login, antiSpam, adService, videoSlideRepository}, null, changeQuickRedirect, true, 4965, new Class[]{Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class}, MembersInjector.class);
        }
        return new DetailActivityMembersInjector(dispatchingAndroidInjector, viewModelFactory, blockInjectors, detailViewModelFactory, feedItemStore, playerManager, diffStream, goDetail, detailMocService, launchMonitor, feedDisableDrawLazy, preloadService, detailBackUpCenter, alertManager, appUpdater, login, antiSpam, adService, videoSlideRepository);
    }
}
