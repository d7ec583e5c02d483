package com.ss.android.ugc.live.component;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;

import com.bytedance.ies.api.ApiService;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.bytedance.ttnet.config.NetworkConfig;
import com.google.gson.Gson;
import com.ss.android.common.http.HttpService;
import com.ss.android.lightblock.BlockInjector;
import com.ss.android.ugc.core.cache.Cache;
import com.ss.android.ugc.core.depend.bridge.BridgeService;
import com.ss.android.ugc.core.depend.general.GeneralDepend;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.depend.user.UserSession;
import com.ss.android.ugc.core.injection.SupportFragmentMembersInjector;
import com.ss.android.ugc.core.model.feed.FeedItem;
import com.ss.android.ugc.core.service.AppService;
import com.ss.android.ugc.core.viewmodel.ProvideBlockFactory;
import com.ss.android.ugc.core.viewmodel.ProvideViewModelFactory;
import com.ss.android.ugc.core.viewmodel.factory.ViewModelFactoryModule;
import com.ss.android.ugc.core.viewmodel.ViewModelFactoryProvideFactory;
import com.ss.android.ugc.live.ad.detail.inject.DetailPlayerBlockFactory;
import com.ss.android.ugc.live.ad.detail.inject.DetailPlayerCacheBlockFactory;
import com.ss.android.ugc.live.ad.detail.inject.DetailPlayerControllerBlockFactory;
import com.ss.android.ugc.live.ad.detail.inject.DetailPlayerDataBlockFactory;
import com.ss.android.ugc.live.ad.detail.inject.DetailPlayerPreloadBlockFactory;
import com.ss.android.ugc.live.ad.detail.inject.SymphonyHelperBlockFactory2;
import com.ss.android.ugc.live.ad.detail.inject.SymphonySdkMediaBlockFactory2;
import com.ss.android.ugc.live.ad.detail.inject.SymphonyTitleBlockFactory2;
import com.ss.android.ugc.live.ad.detail.inject.VideoAdSingleActionBlockFactory;
import com.ss.android.ugc.live.ad.detail.ui.block.AdVideoTrackingBlock;
import com.ss.android.ugc.live.ad.detail.ui.block.SymphonySdkMediaBlock;
import com.ss.android.ugc.live.ad.detail.ui.block.SymphonyTitleBlock;
import com.ss.android.ugc.live.ad.detail.ui.landing.block.AdLandingActionBlock;
import com.ss.android.ugc.live.ad.detail.vm.VideoAdFragmentViewModel;
import com.ss.android.ugc.live.app.AppModule;
import com.ss.android.ugc.live.di.LandingPageAdDetailActivityModule;
import com.ss.android.ugc.live.daggerproxy.user.ProvideFollowServiceFactory;
import com.ss.android.ugc.live.daggerproxy.user.UserProxyModule;
import com.ss.android.ugc.live.detail.moc.MocVideoCallback;
import com.ss.android.ugc.live.detail.moc.MocVideoMonitor;
import com.ss.android.ugc.live.detail.moc.VideoFinishService;
import com.ss.android.ugc.live.detail.ui.block.DetailPlayerBlock;
import com.ss.android.ugc.live.detail.ui.block.DetailPlayerControllerBlock;
import com.ss.android.ugc.live.detail.ui.block.DetailVideoBlock;
import com.ss.android.ugc.live.detail.ui.block.DetailVideoPreloadBlock;
import com.ss.android.ugc.live.detail.ui.block.VideoCacheHitBlock;
import com.ss.android.ugc.live.dislike.di.DislikeRepositoryFactory;
import com.ss.android.ugc.live.feed.adapter.FeedAdapterHelper;
import com.ss.android.ugc.live.feed.interact.FeedInteractHelper;
import com.ss.android.ugc.live.feed.monitor.FeedMonitor;
import com.ss.android.ugc.live.feed.repository.FeedDataManager;
import com.ss.android.ugc.live.feed.repository.FeedRepository;
import com.ss.android.ugc.live.main.tab.manager.TabManager;
import com.ss.android.ugc.live.main.tab.repository.TabRepository;
import com.ss.android.ugc.live.profile.block.RotateHeadBlockMembersInjector;
import com.ss.android.ugc.live.profile.block.UserProfileAboutRecBlock;
import com.ss.android.ugc.live.profile.block.UserProfileAboutRecBlockMembersInjector;
import com.ss.android.ugc.live.profile.block.UserProfileFollowBlock;
import com.ss.android.ugc.live.profile.block.UserProfileFollowBlockMembersInjector;
import com.ss.android.ugc.live.profile.block.UserProfileRotateHeadBlock;
import com.ss.android.ugc.live.profile.block.UserProfileToolBarBlock;
import com.ss.android.ugc.live.profile.block.UserProfileToolBarBlockMembersInjector;
import com.ss.android.ugc.live.profile.block.UserProfileUserSignatureBlock;
import com.ss.android.ugc.live.profile.block.UserProfileUserSignatureBlockMembersInjector;
import com.ss.android.ugc.live.profile.block.UserProfileWatchAllRecUserBlock;
import com.ss.android.ugc.live.profile.block.WatchAllRecUserBlock_MembersInjector;
import com.ss.android.ugc.live.profile.liverecord.di.LiveRecordModule;
import com.ss.android.ugc.live.profile.liverecord.di.LiveRecordModule_ProvideLiveRecordApiFactory;
import com.ss.android.ugc.live.profile.liverecord.di.LiveRecordModule_ProvideLiveRecordViewModelFactory;
import com.ss.android.ugc.live.profile.liverecord.di.LiveRecordModule_ProvideSearchRepositoryFactory;
import com.ss.android.ugc.live.profile.liverecord.viewmodel.LiveRecordViewModel;
import com.ss.android.ugc.live.profile.moc.IMocProfileFollowService;
import com.ss.android.ugc.live.profile.injector.LiveRecordFragmentBindings;
import com.ss.android.ugc.live.profile.userprofile.ProfileViewModel;
import com.ss.android.ugc.live.profile.userprofile.UserProfileFragment;
import com.ss.android.ugc.live.profile.userprofile.api.UserProfileApi;
import com.ss.android.ugc.live.profile.userprofile.di.ProvideAboutRecBlockFactory;
import com.ss.android.ugc.live.profile.userprofile.di.ProvideFollowBlockFactory;
import com.ss.android.ugc.live.profile.userprofile.di.ProvideMocProfileFollowServiceFactory;
import com.ss.android.ugc.live.profile.userprofile.di.ProvideRecUserApiFactory;
import com.ss.android.ugc.live.profile.userprofile.di.ProvideRecUserRepositoryFactory;
import com.ss.android.ugc.live.profile.userprofile.di.UserProfileFragmentModule;
import com.ss.android.ugc.live.profile.userprofile.di.UserProfileLiveRemindBlockFactory;
import com.ss.android.ugc.live.profile.userprofile.di.UserProfileLocationBlockV2Factory;
import com.ss.android.ugc.live.profile.userprofile.di.UserProfileModule;
import com.ss.android.ugc.live.profile.userprofile.di.UserProfilePagerTabBlockV2Factory;
import com.ss.android.ugc.live.profile.userprofile.di.UserProfileRotateHeadBlockFactory;
import com.ss.android.ugc.live.profile.userprofile.di.UserProfileSingleLiveRecordBlockFactory;
import com.ss.android.ugc.live.profile.userprofile.di.UserProfileToolBarBlockFactory;
import com.ss.android.ugc.live.profile.userprofile.di.UserProfileUserSignatureBlockFactory;
import com.ss.android.ugc.live.profile.userprofile.di.UserProfileViewModelFactory;
import com.ss.android.ugc.live.profile.userprofile.di.WatchAllRecUserBlockFactory;
import com.ss.android.ugc.live.profile.userprofilev2.block.UserProfileLiveRemindBlock;
import com.ss.android.ugc.live.profile.userprofilev2.block.UserProfileLiveRemindBlockMembersInjector;
import com.ss.android.ugc.live.profile.userprofilev2.block.UserProfileLocationBlockV2;
import com.ss.android.ugc.live.profile.userprofilev2.block.UserProfileLocationBlockV2MembersInjector;
import com.ss.android.ugc.live.profile.userprofilev2.block.UserProfilePagerTabBlock;
import com.ss.android.ugc.live.profile.userprofilev2.block.UserProfilePagerTabBlockMembersInjector;
import com.ss.android.ugc.live.profile.userprofilev2.block.UserProfileSingleLiveRecordBlock;

import dagger.MembersInjector;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import java.util.Map;
import java.util.Set;
import javax.inject.Provider;

/**
 * Application-level Dagger component. The nested subcomponents read its provider fields through
 * AppComponentImpl.this, so those fields must be assigned before any nested subcomponent is built
 * or used.
 */
public final class AppComponentImpl implements AppComponent {

    /**
     * Shared by every guarded method in this class. Each method first calls MossProxy.iS with its
     * arguments, their types and its return type. When that returns true, the method returns
     * whatever MossProxy.aD returns and skips its own body.
     */
    public static IMoss changeQuickRedirect;
    private Provider<TabRepository> tabRepositoryProvider;
    private Provider<TabManager> tabManagerProvider;
    private Provider<BridgeService> bridgeServiceProvider;
    private UserProxyModule userProxyModule;
    private AppModule appModule;
    private Provider<HttpService> httpServiceProvider;
    private Provider<GeneralDepend> generalDependProvider;
    private Provider<NetworkConfig> networkConfigProvider;
    private Provider<Gson> gsonProvider;
    private Provider<AppService> appServiceProvider;
    private Provider<FeedInteractHelper> feedInteractHelperProvider;
    private Provider<FeedAdapterHelper> feedAdapterHelperProvider;
    private Provider<FeedRepository> feedRepositoryProvider;
    private Provider<FeedMonitor> feedMonitorProvider;
    private Provider<Set<FeedMonitor>> feedMonitorSetProvider;
    private Provider<FeedDataManager> feedDataManagerProvider;
    private Provider<Cache<String, FeedItem>> feedItemCacheProvider;
    public ProvideBlockFactory provideBlockProvider;
    public ProvideFollowServiceFactory provideFollowServiceProvider;
    public Provider<IUserCenter> provideUserCenterProvider;
    public ProvideViewModelFactory provideViewModelProvider;
    private Provider<UserSession> userSessionProvider;
    private Provider<ApiService> apiServiceProvider;
    public ViewModelFactoryModule viewModelFactoryModule;


    /**
     * Activity-level subcomponent for the landing-page ad detail screen. Its provide* fields feed
     * the view-model and block-injector maps that UserProfileSubcomponentImpl builds, so they must
     * be set before a profile fragment is injected.
     */
    private final class LandingPageAdComponent
            implements LandingPageAdDetailActivityModule.LandingPageAdDetailActivitySubcomponent {

        public static IMoss changeQuickRedirect;

        private Provider<LiveRecordFragmentBindings.LiveRecordFragmentSubcomponent.Builder> likeSubcomponentBuilderProvider;
        private DispatchingAndroidInjector dispatchingInjector;
        private DislikeRepositoryFactory dislikeModule;

        private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMapProvider;
        private ViewModelFactoryProvideFactory viewModelFactory;
        private Provider<MembersInjector<DetailPlayerBlock>> playerBlockProvider;
        private Provider<MocVideoMonitor> detailMocProvider;
        private Provider<MocVideoCallback> detailMocPlayerProvider;
        private Provider<MembersInjector<DetailVideoBlock>> dataBlockProvider;
        private Provider<MembersInjector<DetailPlayerControllerBlock>> controllerBlockProvider;
        public DetailPlayerBlockFactory provideDetailPlayerBlockProvider;
        public DetailPlayerCacheBlockFactory provideDetailPlayerCacheBlockProvider;
        public DetailPlayerControllerBlockFactory provideDetailPlayerControllerBlockProvider;
        public DetailPlayerDataBlockFactory provideDetailPlayerDataBlockProvider;
        public DetailPlayerPreloadBlockFactory provideDetailPlayerPreloadBlockProvider;
        public SymphonyHelperBlockFactory2 provideSymphonyHelperBlockProvider;
        public SymphonySdkMediaBlockFactory2 provideSymphonySdkMediaBlockProvider;
        public SymphonyTitleBlockFactory2 provideSymphonyTitleBlockProvider;
        public VideoAdSingleActionBlockFactory provideVideoAdSingleActionBlockProvider;
        public Provider<ViewModel> provideVideoAdViewModelProvider;

        private Provider<VideoFinishService> videoFinishServiceProvider;
        private Provider<MembersInjector<DetailVideoPreloadBlock>> detailVideoPreloadBlockProvider;
        private Provider<MembersInjector<VideoCacheHitBlock>> videoCacheHitBlockProvider;

        private Provider<MembersInjector<SymphonySdkMediaBlock>> symphonySdkMediaBlockProvider;
        private Provider<MembersInjector<AdVideoTrackingBlock>> symphonyHelperBlockProvider;
        private Provider<MembersInjector<SymphonyTitleBlock>> symphonyTitleBlockProvider;
        private Provider<MembersInjector<AdLandingActionBlock>> adLandingActionBlockProvider;

        private Provider<
                Map<Class<? extends BlockInjector>, Provider<MembersInjector>>>
                blockInjectorsProvider;


        /**
         * Collects the UserProfileFragment and optional modules, then builds
         * UserProfileSubcomponentImpl. seedInstance must be called before build, or build throws.
         */
        private final class UserProfileSubcomponentBuilder
                extends UserProfileFragmentModule.UserProfileFragmentSubcomponent.Builder {

            public static IMoss changeQuickRedirect;

            private UserProfileFragment userProfileFragment;
            public UserProfileModule.UserProfileProviderModule userProfileViewModelModule;
            public LiveRecordModule liveRecordModule;

            /**
             * Entry point for the Android injection framework. It only delegates to
             * buildSubcomponent, so both follow the same null and seed rules.
             */
            @Override
            public AndroidInjector build() {
                if (MossProxy
                        .iS(new Object[0], this, changeQuickRedirect, false, 7003,
                                new Class[0],
                                AndroidInjector.class)) {
                    return (AndroidInjector) MossProxy
                            .aD(new Object[0], this, changeQuickRedirect, false, 7003,
                                    new Class[0], AndroidInjector.class);
                }
                return buildSubcomponent();
            }

            /**
             * Builds the fragment subcomponent from the current builder state. Modules left unset
             * get default instances; the seeded fragment does not.
             */
            public UserProfileFragmentModule.UserProfileFragmentSubcomponent buildSubcomponent() {
                if (MossProxy
                        .iS(new Object[0], this, changeQuickRedirect, false, 7001,
                                new Class[0],
                                UserProfileFragmentModule.UserProfileFragmentSubcomponent.class)) {
                    return (UserProfileFragmentModule.UserProfileFragmentSubcomponent) MossProxy
                            .aD(new Object[0], this, changeQuickRedirect, false, 7001,
                                    new Class[0], UserProfileFragmentModule.UserProfileFragmentSubcomponent.class);
                }
                // Both modules are filled in lazily here. initialize reads
                // builder.userProfileViewModelModule and builder.liveRecordModule, so they must be
                // non-null by then.
                if (this.userProfileViewModelModule == null) {
                    this.userProfileViewModelModule = new UserProfileModule.UserProfileProviderModule();
                }
                if (this.liveRecordModule == null) {
                    this.liveRecordModule = new LiveRecordModule();
                }

                // The fragment has no default. Building without seedInstance fails here with an
                // IllegalStateException naming UserProfileFragment.
                if (this.userProfileFragment == null) {
                    throw new IllegalStateException(UserProfileFragment.class
                            .getCanonicalName() + " must be set");
                }
                // The builder is passed whole, and initialize reads its module fields directly.
                // Any later change to the builder does not affect providers that were already
                // created.
                return new UserProfileSubcomponentImpl(this);
            }

            /**
             * Stores the fragment that this subcomponent is built for. Passing null throws from
             * Preconditions.checkNotNull, so the field is never set to null through this path.
             */
            public void seedInstance(UserProfileFragment paramUserProfileFragment) {
                if (MossProxy
                        .iS(new Object[]{paramUserProfileFragment}, this, changeQuickRedirect,
                                false, 7002,
                                new Class[]{UserProfileFragment.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{paramUserProfileFragment}, this,
                            changeQuickRedirect, false, 7002,
                            new Class[]{UserProfileFragment.class}, Void.TYPE);
                    return;
                }
                this.userProfileFragment = Preconditions.checkNotNull(paramUserProfileFragment);
            }

            @Override
            public void seedInstance(Object object) {
                if (MossProxy
                        .iS(new Object[]{object}, this, changeQuickRedirect,
                                false, 7004, new Class[]{Object.class},
                                Void.TYPE)) {
                    MossProxy.aD(new Object[]{object}, this,
                            changeQuickRedirect, false, 7004,
                            new Class[]{Object.class}, Void.TYPE);
                    return;
                }
                seedInstance(((UserProfileFragment) object));
            }
        }

        /**
         * Per-fragment subcomponent. Every provider and block factory is created once in
         * initialize. Providers wrapped in DoubleCheck then hand out a single instance for the
         * life of this subcomponent.
         */
        private final class UserProfileSubcomponentImpl
                implements UserProfileFragmentModule.UserProfileFragmentSubcomponent {

            public static IMoss changeQuickRedirect;
            private UserProfilePagerTabBlockV2Factory userProfileV2BlockModule;
            private Provider<UserProfileApi> userProfileApiProvider;
            private Provider<ViewModel> profileViewModelProvider;
            private Provider<ViewModel> liveRecordViewModelProvider;
            private UserProfileRotateHeadBlockFactory rotateHeadBlockModule;

            private Provider<IMocProfileFollowService> mocFollowServiceProvider;
            private Provider<MembersInjector<UserProfileFollowBlock>> followBlockProvider;
            private ProvideFollowBlockFactory followBlockModule;
            private Provider<MembersInjector<UserProfileUserSignatureBlock>> signatureBlockProvider;
            private UserProfileUserSignatureBlockFactory signatureBlockModule;
            private Provider<MembersInjector<UserProfileToolBarBlock>> toolBarBlockProvider;
            private UserProfileToolBarBlockFactory toolBarBlockModule;
            private Provider<MembersInjector<UserProfileAboutRecBlock>> aboutRecBlockProvider;
            private ProvideAboutRecBlockFactory aboutRecBlockModule;
            private Provider<MembersInjector<UserProfileWatchAllRecUserBlock>> watchAllRecUserBlockProvider;
            private WatchAllRecUserBlockFactory watchAllRecUserBlockModule;
            private Provider<MembersInjector<UserProfileLocationBlockV2>> locationBlockProvider;
            private UserProfileLocationBlockV2Factory locationBlockModule;
            private Provider<MembersInjector<UserProfileLiveRemindBlock>> liveRemindBlockProvider;
            private UserProfileLiveRemindBlockFactory liveRemindBlockModule;
            private Provider<MembersInjector<UserProfileSingleLiveRecordBlock>> singleLiveRecordBlockProvider;
            private UserProfileSingleLiveRecordBlockFactory singleLiveRecordBlockModule;


            /**
             * All wiring happens in initialize, which runs during construction, so the maps built
             * later can always see the assigned providers.
             */
            private UserProfileSubcomponentImpl(
                    LandingPageAdComponent.UserProfileSubcomponentBuilder builder) {
                initialize(builder);
            }

            /**
             * Builds a new factory on every call, backed by a new class-to-provider map. The view
             * models still come from the scoped providers, so repeated calls return the same
             * instances.
             */
            private ViewModelProvider.Factory viewModelFactory() {
                return MossProxy.iS(new Object[0], this, changeQuickRedirect,
                        false, 7006, new Class[0],
                        ViewModelProvider.Factory.class) ?
                        (ViewModelProvider.Factory) MossProxy
                                .aD(new Object[0], this, changeQuickRedirect,
                                        false, 7006, new Class[0],
                                        ViewModelProvider.Factory.class) : ViewModelFactoryProvideFactory
                        .proxyProvideViewModelFactory(
                                AppComponentImpl.this.viewModelFactoryModule,
                                viewModelClassMap());


            }

            /**
             * The four keys are the view-model classes that the factory can create.
             * AndroidViewModel maps to the app-level provider and VideoAdFragmentViewModel to the
             * ad component's provider. The two profile view models map to this subcomponent's
             * scoped providers. The capacity of 4 matches the number of puts.
             */
            private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelClassMap() {
                return MossProxy.iS(new Object[0], this, changeQuickRedirect,
                        false, 7005, new Class[0],
                        Map.class) ? (Map) MossProxy
                        .aD(new Object[0], this, changeQuickRedirect,
                                false, 7005, new Class[0],
                                Map.class) : MapBuilder.newMapBuilder(4)
                        .put(AndroidViewModel.class, AppComponentImpl.this.provideViewModelProvider)
                        .put(VideoAdFragmentViewModel.class, LandingPageAdComponent.this.provideVideoAdViewModelProvider)
                        .put(ProfileViewModel.class, profileViewModelProvider)
                        .put(LiveRecordViewModel.class, liveRecordViewModelProvider).build();
            }

            /**
             * Maps each block class to the factory that injects its members. The first ten entries
             * come from the app and ad components, and the last ten come from this subcomponent,
             * for 20 puts in total, matching the capacity. A block class must appear here for its
             * factory to be in the map handed to the fragment.
             */
            private Map<Class<? extends BlockInjector>, Provider<MembersInjector>> createBlockInjectorsMap() {
                return MossProxy.iS(new Object[0], this, changeQuickRedirect,
                        false, 7007, new Class[0],
                        Map.class) ? (Map) MossProxy
                        .aD(new Object[0], this, changeQuickRedirect,
                                false, 7007, new Class[0],
                                Map.class) :
                        MapBuilder.newMapBuilder(20)
                                .put(BlockInjector.class, AppComponentImpl.this.provideBlockProvider)
                                .put(DetailPlayerBlock.class, LandingPageAdComponent.this.provideDetailPlayerBlockProvider)
                                .put(DetailVideoBlock.class, LandingPageAdComponent.this.provideDetailPlayerDataBlockProvider)
                                .put(DetailPlayerControllerBlock.class,
                                        LandingPageAdComponent.this.provideDetailPlayerControllerBlockProvider)
                                .put(DetailVideoPreloadBlock.class,
                                        LandingPageAdComponent.this.provideDetailPlayerPreloadBlockProvider)
                                .put(VideoCacheHitBlock.class, LandingPageAdComponent.this.provideDetailPlayerCacheBlockProvider)
                                .put(SymphonySdkMediaBlock.class,
                                        LandingPageAdComponent.this.provideSymphonySdkMediaBlockProvider)
                                .put(AdVideoTrackingBlock.class, LandingPageAdComponent.this.provideSymphonyHelperBlockProvider)
                                .put(SymphonyTitleBlock.class, LandingPageAdComponent.this.provideSymphonyTitleBlockProvider)
                                .put(AdLandingActionBlock.class,
                                        LandingPageAdComponent.this.provideVideoAdSingleActionBlockProvider)
                                .put(UserProfileRotateHeadBlock.class, rotateHeadBlockModule)
                                .put(UserProfileFollowBlock.class, followBlockModule)
                                .put(UserProfileUserSignatureBlock.class, signatureBlockModule)
                                .put(UserProfileToolBarBlock.class, toolBarBlockModule)
                                .put(UserProfileAboutRecBlock.class, aboutRecBlockModule)
                                .put(UserProfileWatchAllRecUserBlock.class, watchAllRecUserBlockModule)
                                .put(UserProfileLocationBlockV2.class, locationBlockModule)
                                .put(UserProfileLiveRemindBlock.class, liveRemindBlockModule)
                                .put(UserProfileSingleLiveRecordBlock.class, singleLiveRecordBlockModule)
                                .put(UserProfilePagerTabBlock.class, userProfileV2BlockModule)
                                .build();

            }

            /**
             * Typed injection entry point. It defers to injectUserProfileFragment so that the
             * guarded check runs on both methods.
             */
            public void inject(UserProfileFragment userProfileFragment) {
                if (MossProxy
                        .iS(new Object[]{userProfileFragment}, this,
                                changeQuickRedirect, false, 7009,
                                new Class[]{UserProfileFragment.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{userProfileFragment}, this,
                            changeQuickRedirect, false, 7009,
                            new Class[]{UserProfileFragment.class}, Void.TYPE);
                    return;
                }
                injectUserProfileFragment(userProfileFragment);
            }

            /**
             * Sets the fragment's user center, view-model factory and block-injector map, in that
             * order. Each call builds a new factory and a new map, but the providers behind them
             * are shared.
             */
            private UserProfileFragment injectUserProfileFragment(
                    UserProfileFragment p0UserProfileFragment) {

                if (MossProxy
                        .iS(new Object[]{p0UserProfileFragment}, this,
                                changeQuickRedirect, false, 7010,
                                new Class[]{UserProfileFragment.class},
                                UserProfileFragment.class)) {
                    return (UserProfileFragment) MossProxy
                            .aD(new Object[]{p0UserProfileFragment}, this,
                                    changeQuickRedirect, false, 7010,
                                    new Class[]{UserProfileFragment.class},
                                    UserProfileFragment.class);
                }
                // get() is called immediately, so the app-level user-center provider must already
                // be assigned on AppComponentImpl.
                SupportFragmentMembersInjector
                        .injectUserCenter(p0UserProfileFragment, AppComponentImpl.this.provideUserCenterProvider.get());
                SupportFragmentMembersInjector
                        .injectViewModelFactory(p0UserProfileFragment, viewModelFactory());
                SupportFragmentMembersInjector
                        .injectBlockInjectors(p0UserProfileFragment, createBlockInjectorsMap());
                return p0UserProfileFragment;
            }

            @Override
            public void inject(Object paramObject) {
                if (MossProxy
                        .iS(new Object[]{paramObject}, this, changeQuickRedirect,
                                false, 7011, new Class[]{Object.class},
                                Void.TYPE)) {
                    MossProxy.aD(new Object[]{paramObject}, this,
                            changeQuickRedirect, false, 7011,
                            new Class[]{Object.class}, Void.TYPE);
                    return;
                }
                inject(((UserProfileFragment) paramObject));
            }

            /**
             * Wiring order matters. Each provider or factory is created only after everything it
             * takes as an argument has been assigned. Moving a line above its inputs would pass a
             * null provider into the create call.
             */
            private void initialize(
                    LandingPageAdComponent.UserProfileSubcomponentBuilder builder) {
                if (MossProxy
                        .iS(new Object[]{builder}, this, changeQuickRedirect,
                                false, 7008, new Class[]{UserProfileSubcomponentBuilder.class},
                                Void.TYPE)) {
                    MossProxy.aD(new Object[]{builder}, this,
                            changeQuickRedirect, false, 7008,
                            new Class[]{UserProfileSubcomponentBuilder.class}, Void.TYPE);
                    return;

                }
                // The chain runs from API to repository to view model. Each DoubleCheck layer
                // caches its first result, so all three are created at most once per subcomponent.
                this.userProfileApiProvider = DoubleCheck.provider(
                        ProvideRecUserApiFactory.create(builder.userProfileViewModelModule,
                                AppComponentImpl.this.provideRetrofitProvider));
                // Uses the API provider that was just assigned, so it must stay below it.
                this.userProfileRepositoryProvider = DoubleCheck.provider(
                        ProvideRecUserRepositoryFactory
                                .create(builder.userProfileViewModelModule,
                                        this.userProfileApiProvider));
                // The profile view model depends on the repository provider above and on the
                // app-level user center.
                this.profileViewModelProvider = DoubleCheck.provider(
                        UserProfileViewModelFactory.create(builder.userProfileViewModelModule,
                                AppComponentImpl.this.provideUserCenterProvider,
                                this.userProfileRepositoryProvider));
                // The live-record chain mirrors the profile chain, but builds from
                // liveRecordModule instead of userProfileViewModelModule.
                this.liveRecordApiProvider = DoubleCheck.provider(
                        LiveRecordModule_ProvideLiveRecordApiFactory
                                .create(builder.liveRecordModule,
                                        AppComponentImpl.this.provideRetrofitProvider));
                this.liveRecordRepositoryProvider = DoubleCheck.provider(
                        LiveRecordModule_ProvideSearchRepositoryFactory
                                .create(builder.liveRecordModule,
                                        this.liveRecordApiProvider));
                this.liveRecordViewModelProvider = DoubleCheck.provider(
                        LiveRecordModule_ProvideLiveRecordViewModelFactory
                                .create(builder.liveRecordModule,
                                        this.liveRecordRepositoryProvider));
                // InstanceFactory wraps the members injector as a fixed instance, so every get()
                // returns the same injector object. The same pattern is used for each block below.
                this.rotateHeadBlockProvider = InstanceFactory.create(
                        RotateHeadBlockMembersInjector.create(
                                AppComponentImpl.this.provideUserCenterProvider,
                                AppComponentImpl.this.provideAppUpgradeGuidanceProvider));

                this.rotateHeadBlockModule = UserProfileRotateHeadBlockFactory
                        .create(builder.userProfileViewModelModule,
                                this.rotateHeadBlockProvider);
                // Scoped to this subcomponent. It has to be assigned before the follow, toolbar,
                // about-rec and watch-all injectors, because all four take it as an argument and
                // so share one instance.
                this.mocFollowServiceProvider = DoubleCheck
                        .provider(ProvideMocProfileFollowServiceFactory.create(builder.userProfileViewModelModule));

                // Combines the app-level user center, follow service and update-helper providers
                // with the scoped moc follow service above.
                this.followBlockProvider = InstanceFactory.create(UserProfileFollowBlockMembersInjector.create(AppComponentImpl.this.provideUserCenterProvider,
                        AppComponentImpl.this.provideFollowServiceProvider,this.mocFollowServiceProvider,AppComponentImpl.this.provideVigoUpdateHelperProvider));
                this.followBlockModule = ProvideFollowBlockFactory
                        .create(builder.userProfileViewModelModule, this.followBlockProvider);

                this.signatureBlockProvider = InstanceFactory.create(
                        UserProfileUserSignatureBlockMembersInjector.create(
                                AppComponentImpl.this.provideUserCenterProvider));

                this.signatureBlockModule = UserProfileUserSignatureBlockFactory
                        .create(builder.userProfileViewModelModule, this.signatureBlockProvider);

                // The toolbar injector takes the most dependencies, six in total, and must come
                // after mocFollowServiceProvider.
                this.toolBarBlockProvider = InstanceFactory.create(
                        UserProfileToolBarBlockMembersInjector.create(
                                AppComponentImpl.this.provideUserCenterProvider,
                                AppComponentImpl.this.provideFollowServiceProvider,
                                AppComponentImpl.this.provideAppUpgradeGuidanceProvider,
                                AppComponentImpl.this.provideShareDialogHelperProvider,
                                this.mocFollowServiceProvider,
                                AppComponentImpl.this.provideVigoUpdateHelperProvider));

                this.toolBarBlockModule = UserProfileToolBarBlockFactory
                        .create(builder.userProfileViewModelModule, this.toolBarBlockProvider);

                this.aboutRecBlockProvider = InstanceFactory.create(
                        UserProfileAboutRecBlockMembersInjector.create(
                                AppComponentImpl.this.provideUserCenterProvider,
                                AppComponentImpl.this.provideAppUpgradeGuidanceProvider,
                                this.mocFollowServiceProvider));

                this.aboutRecBlockModule = ProvideAboutRecBlockFactory
                        .create(builder.userProfileViewModelModule, this.aboutRecBlockProvider);


                this.watchAllRecUserBlockProvider = InstanceFactory.create(
                        WatchAllRecUserBlock_MembersInjector.create(
                                AppComponentImpl.this.provideUserCenterProvider,
                                AppComponentImpl.this.provideAppUpgradeGuidanceProvider,
                                this.mocFollowServiceProvider));

                this.watchAllRecUserBlockModule = WatchAllRecUserBlockFactory
                        .create(builder.userProfileViewModelModule, this.watchAllRecUserBlockProvider);


                // The location block's injector takes the schema-hook provider first and the user
                // center second. The argument order follows the injector's create signature.
                this.locationBlockProvider = InstanceFactory.create(
                        UserProfileLocationBlockV2MembersInjector.create(
                                AppComponentImpl.this.provideSchemaHookProvider,
                                AppComponentImpl.this.provideUserCenterProvider));
                this.locationBlockModule = UserProfileLocationBlockV2Factory
                        .create(builder.userProfileViewModelModule, this.locationBlockProvider);

                this.liveRemindBlockProvider = InstanceFactory.create(
                        UserProfileLiveRemindBlockMembersInjector.create(
                                AppComponentImpl.this.provideUserCenterProvider));
                this.liveRemindBlockModule = UserProfileLiveRemindBlockFactory
                        .create(builder.userProfileViewModelModule, this.liveRemindBlockProvider);


                // The single live-record block has no members to inject. It is wired with a no-op
                // injector so that it can still have an entry in the block map.
                this.singleLiveRecordBlockProvider = InstanceFactory.create(
                        MembersInjectors.noOp());
                this.singleLiveRecordBlockModule = UserProfileSingleLiveRecordBlockFactory
                        .create(builder.userProfileViewModelModule, this.singleLiveRecordBlockProvider);



                // Assigned last in this method. Its factory is the value under the
                // UserProfilePagerTabBlock key in createBlockInjectorsMap.
                this.userProfileV2BlockProvider = InstanceFactory.create(
                        UserProfilePagerTabBlockMembersInjector.create(
                                AppComponentImpl.this.provideUserCenterProvider));

                this.userProfileV2BlockModule = UserProfilePagerTabBlockV2Factory
                        .create(builder.userProfileViewModelModule, this.userProfileV2BlockProvider);



            }
        }
    }
}
