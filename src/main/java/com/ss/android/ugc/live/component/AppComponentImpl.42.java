package com.ss.android.ugc.live.component;
import android.content.Context;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.bytedance.retrofit2.Retrofit;
import com.google.gson.Gson;
import com.ss.android.ugc.core.cache.Cache2;
import com.ss.android.ugc.core.cache.ListCache;
import com.ss.android.ugc.core.depend.ILogin;
import com.ss.android.ugc.core.depend.activity.ActivityMonitor;
import com.ss.android.ugc.core.depend.location.LocationService;
import com.ss.android.ugc.core.depend.feed.FeedItemStore;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.injection.SupportFragmentMembersInjector;
import com.ss.android.ugc.core.model.CacheExtra;
import com.ss.android.ugc.core.model.feed.FeedDataKey;
import com.ss.android.ugc.core.model.feed.FeedItem;
import com.ss.android.ugc.core.player.PlayerListeners;
import com.ss.android.ugc.core.player.PreloadManager;
import com.ss.android.ugc.core.schema.SchemaHook;
import com.ss.android.ugc.core.viewholder.ViewHolderFactory;
import com.ss.android.ugc.live.R;
import com.ss.android.ugc.live.ad.feed.factory.FeedAdFactoryProvider;
import com.ss.android.ugc.live.ad.feed.factory.FeedAdViewHolderFactoryModule;
import com.ss.android.ugc.live.component.di.MainActivityInjectors;
import com.ss.android.ugc.live.daggerproxy.user.FollowServiceFactory;
import com.ss.android.ugc.live.daggerproxy.user.UserModule;
import com.ss.android.ugc.live.detail.DetailNavigator;
import com.ss.android.ugc.live.dislike.di.DislikeModule;
import com.ss.android.ugc.live.dislike.di.DislikeModuleFactory;
import com.ss.android.ugc.live.dislike.di.DislikeRepositoryFactory;
import com.ss.android.ugc.live.feed.BaseFeedFragmentInjector;
import com.ss.android.ugc.live.feed.FeedFragmentInjector;
import com.ss.android.ugc.live.feed.FeedLoadCallback;
import com.ss.android.ugc.live.feed.ForYouFeedFragment;
import com.ss.android.ugc.live.feed.ad.FeedAdBidCallback;
import com.ss.android.ugc.live.feed.adapter.FeedItemAdapter;
import com.ss.android.ugc.live.feed.adapter.LocationFeedAdapter;
import com.ss.android.ugc.live.feed.adapter.TabFeedFragmentInjector;
import com.ss.android.ugc.live.feed.api.FeedApi;
import com.ss.android.ugc.live.feed.api.MarkUnReadApiModule;
import com.ss.android.ugc.live.feed.api.MarkUnReadApiModuleFactory;
import com.ss.android.ugc.live.feed.cache.FeedDataManager;
import com.ss.android.ugc.live.feed.data.FeedDataRepository;
import com.ss.android.ugc.live.feed.factory.BannerViewHolderFactory;
import com.ss.android.ugc.live.feed.factory.FeedAdapterFactory;
import com.ss.android.ugc.live.feed.factory.FeedLiveFactoryProvider2;
import com.ss.android.ugc.live.feed.factory.FeedModule2;
import com.ss.android.ugc.live.feed.factory.FeedModule3;
import com.ss.android.ugc.live.feed.di.FeedStatusHeaderModuleFactory;
import com.ss.android.ugc.live.feed.factory.FeedVideoFactoryProvider;
import com.ss.android.ugc.live.feed.factory.FeedVideoFactoryProvider2;
import com.ss.android.ugc.live.feed.factory.FeedVideoProvider_Factory;
import com.ss.android.ugc.live.feed.di.LocationFeedAdapterFactory;
import com.ss.android.ugc.live.feed.factory.ProvideFeedApiFactory;
import com.ss.android.ugc.live.feed.factory.ProvideFeedRepositoryFactory;
import com.ss.android.ugc.live.feed.factory.ProvideFeedViewModelFactoryFactory;
import com.ss.android.ugc.live.feed.factory.VideoWithFollowCardModule;
import com.ss.android.ugc.live.feed.factory.VideoWithFollowCardProvider_Factory;
import com.ss.android.ugc.live.feed.diffstream.DiffStream;
import com.ss.android.ugc.live.feed.extra.FeedExtraService;
import com.ss.android.ugc.live.feed.di.RepeatFilter;
import com.ss.android.ugc.live.feed.interceptor.FeedInterceptorModule;
import com.ss.android.ugc.live.feed.interceptor.FeedInterceptorModuleFactory;
import com.ss.android.ugc.live.feed.interceptor.StatusHeaderInterceptorModuleFactory;
import com.ss.android.ugc.live.feed.misc.LocationPermissionFeedFragment;
import com.ss.android.ugc.live.feed.misc.LocationPermissionFeedFragment_MembersInjector;
import com.ss.android.ugc.live.feed.markread.impl.MarkReadRepository;
import com.ss.android.ugc.live.feed.monitor.FeedVVMonitor;
import com.ss.android.ugc.live.feed.repository.IFeedRepository;
import com.ss.android.ugc.live.feed.symphony.ISymphonyImageService;
import com.ss.android.ugc.live.feed.symphony.ISymphonyService;
import com.ss.android.ugc.live.feed.viewmodel.FeedViewModelFactory;
import com.ss.android.ugc.live.godetail.rx.LaunchMonitor;
import com.ss.android.ugc.live.main.di.ChildFragmentInjectors;
import com.ss.android.ugc.live.main.di.ContainerFragmentInjectors;
import com.ss.android.ugc.live.main.di.FeedItemFragmentInjectors;
import com.ss.android.ugc.live.main.di.FeedListFragmentInjectors;
import com.ss.android.ugc.live.main.di.ListFragmentInjectors;
import com.ss.android.ugc.live.main.di.MainFragmentInjectors;
import com.ss.android.ugc.live.main.di.PageFragmentInjectors;
import com.ss.android.ugc.live.main.di.TabFragmentInjectors;
import com.ss.android.ugc.live.main.pendant.IPendantService;
import com.ss.android.ugc.live.main.push.PushVideoIdHolder;
import com.ss.android.ugc.live.main.tab.feed.TabRepository;
import com.ss.android.ugc.live.main.tab.viewmodel.TabViewModelFactory;
import com.ss.android.ugc.live.main.di.ProfileFragmentInjectors;
import com.ss.android.ugc.live.profile.di.ProfileListFragmentInjectors;
import com.ss.android.ugc.live.profile.edit.di.ProfileEditModuleFactory;
import com.ss.android.ugc.live.status.ui.header.HeaderMembersInjector;
import com.ss.android.ugc.live.status.ui.header.StatusRefreshViewHolder;
import dagger.MembersInjector;
import dagger.android.AndroidInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import java.util.Map;
import javax.inject.Provider;

/**
 * Root component holding app-wide providers. The inner subcomponents are non-static, so they read
 * these fields directly, and every feed subcomponent built from them shares the same caches and
 * services.
 */
public final class AppComponentImpl implements AppComponent {
    // Hot-patch hook: when a patch is installed, MossProxy runs it instead of the original method body.
    public static IMoss changeQuickRedirect;
    public Provider<Context> provideContextProvider;
    public Provider<IUserCenter> provideUserCenterProvider;
    private Provider<LocationService> dependProvider;
    private Provider<FeedItemStore> feedItemStoreProvider;
    private Provider<com.bytedance.ttnet.c.c> ttnetProvider;
    public Provider<Retrofit> provideRetrofitProvider;
    public Provider<SchemaHook> provideSchemaHookProvider;
    public Provider<ILogin> providerLoginProvider;
    private Provider<Gson> gsonProvider;
    public Provider<DetailNavigator> provideDetailActivityJumperProvider;
    public Provider<LaunchMonitor> provideLaunchMonitorProvider;
    public Provider<ISymphonyService> provideISymphonyServiceProvider;
    public Provider<ISymphonyImageService> provideISymphonyImageServiceProvider;
    private UserModule daggerProxyModule;
    public FollowServiceFactory provideFollowServiceProvider;
    private ProfileEditModuleFactory profileEditModuleFactory;

    public Provider<TabRepository> provideFeedTabRepositoryProvider;

    private Provider<FeedDataRepository> feedRepositoryProvider;

    private Provider<FeedAdBidCallback> feedCacheProvider;
    private Provider<RepeatFilter> feedModelProvider;
    private Provider<FeedExtraService> feedExtraServiceProvider;
    public Provider<ListCache<FeedDataKey, FeedItem>> listCacheProvider;
    public Provider<Cache2<FeedDataKey, CacheExtra>> extraCacheProvider;
    public Provider<IPendantService> provideIPendantServiceProvider;
    public Provider<PushVideoIdHolder> providePushVideoIdProvider;
    public Provider<FeedDataManager> provideFeedDataManagerProvider;
    public Provider<PreloadManager> provideIPreloadServiceProvider;
    public Provider<FeedVVMonitor> provideFeedVVMonitorProvider;
    public Provider<DiffStream> diffStreamProvider;

    public Provider<PlayerListeners> providePlayerManagerProvider;
    public Provider<ActivityMonitor> activityMonitorProvider;
    public Provider<MarkReadRepository> provideMarkReadStategyProvider;
    public Provider<Cache2<Long, Integer>> repeatCacheProvider;

    /**
     * Subcomponent for the main tab activity. Its nested fragment subcomponents read providers
     * from both this class and the root component.
     */
    private final class MainTabSubcomponent
            implements MainActivityInjectors.MainActivitySubcomponent {
        public static IMoss changeQuickRedirect;
        private Provider<ListFragmentInjectors.ListFragmentSubcomponent.Builder> listFragmentBuilderProvider;
        private Provider<FeedItemFragmentInjectors.FeedItemFragmentSubcomponent.Builder>
                feedItemFragmentBuilderProvider;
        private Provider<MainFragmentInjectors.MainFragmentSubcomponent.Builder> mainFragmentBuilderProvider;
        private Provider<TabFragmentInjectors.TabFragmentSubcomponent.Builder> tabFragmentBuilderProvider;
        private Provider<ContainerFragmentInjectors.ContainerFragmentSubcomponent.Builder>
                containerFragmentBuilderProvider;
        private Provider<PageFragmentInjectors.PageFragmentSubcomponent.Builder> pageFragmentBuilderProvider;
        private Provider<ChildFragmentInjectors.ChildFragmentSubcomponent.Builder> childFragmentBuilderProvider;
        private Provider<ProfileFragmentInjectors.ProfileFragmentSubcomponent.Builder>
                profileFragmentBuilderProvider;
        private Provider<ProfileListFragmentInjectors.ProfileListFragmentSubcomponent.Builder>
                profileListFragmentBuilderProvider;
        /**
         * Read by both fragment subcomponents when they inject the tab view model factory.
         */
        public Provider<TabViewModelFactory> provideFeedTabViewModelFactoryProvider;

        /**
         * Per-fragment graph for ForYouFeedFragment. All of its providers are set up once in the
         * constructor through initialize.
         */
        private final class FeedFragmentSubcomponent
                implements FeedListFragmentInjectors.FeedListFragmentSubcomponent {
            public static IMoss changeQuickRedirect;
            private DislikeModuleFactory dislikeApi;
            private DislikeRepositoryFactory dislikeEmptyFactory;
            private FeedVideoFactoryProvider2 feedAdapterFactory;
            private FeedAdFactoryProvider adFeedFactory;
            private Provider<FeedItemAdapter> feedAdapterProvider;
            private MarkUnReadApiModuleFactory feedApiService;
            private Provider<FeedLoadCallback> defaultInterceptorProvider;
            private Provider<IFeedRepository> feedDataSourceProvider;
            private Provider<FeedViewModelFactory> feedViewModelProvider;
            private Provider<FeedApi> feedApiProvider;

            /**
             * Builds the provider graph for one fragment from the builder's modules. Creation
             * order follows the dependencies: API, repository and view model first, then dislike
             * wiring, then the view holder factories, then the adapter that consumes them.
             */
            private void initialize(FeedSubcomponentBuilder builder) {
                if (MossProxy.iS(new Object[]{builder}, this, changeQuickRedirect, false, 7119,
                        new Class[]{FeedSubcomponentBuilder.class}, void.class)) {
                    MossProxy.aD(new Object[]{builder}, this, changeQuickRedirect, false, 7119,
                            new Class[]{FeedSubcomponentBuilder.class}, void.class);
                } else {
                    // Order matters here: a factory captures the provider objects passed to it, so
                    // each field must be assigned before the factory that takes it is created. If
                    // feedApiProvider were assigned after feedDataSourceProvider, the repository
                    // factory would hold null and fail on first get().
                    this.feedApiProvider =
                            DoubleCheck.provider(ProvideFeedApiFactory.create(builder.feedModuleForFragment, provideRetrofitProvider));
                    // Not wrapped in DoubleCheck, so every get() asks the module for a fresh API
                    // object. Only the DoubleCheck providers in this method return one instance
                    // per subcomponent.
                    this.feedApiService = MarkUnReadApiModuleFactory.create(builder.uploadUnReadModule,
                            provideRetrofitProvider);
                    // DoubleCheck caches the first result, so the interceptor, the repository and
                    // the view model factory are each created at most once per
                    // FeedFragmentSubcomponent.
                    this.defaultInterceptorProvider = DoubleCheck.provider(FeedInterceptorModuleFactory.create(builder.defaultFeedInterceptorModule));
                    // Each feed subcomponent builds its own repository, but all of them are wired
                    // to the same app-level list, extra and repeat caches. Data written by one
                    // feed's repository is therefore visible to the others through those caches.
                    this.feedDataSourceProvider = DoubleCheck.provider(ProvideFeedRepositoryFactory.create(builder.feedModuleForFragment, provideFeedDataManagerProvider, feedApiProvider, feedApiService, extraCacheProvider, listCacheProvider, provideMarkReadStategyProvider, repeatCacheProvider, provideUserCenterProvider, provideFeedVVMonitorProvider, diffStreamProvider, providePushVideoIdProvider, provideISymphonyServiceProvider, this.defaultInterceptorProvider));
                    // Takes the memoized feedDataSourceProvider, so the view model factory and any
                    // later repository lookup in this subcomponent share one repository.
                    this.feedViewModelProvider =
                            DoubleCheck.provider(ProvideFeedViewModelFactoryFactory.create(builder.feedModuleForFragment, this.feedDataSourceProvider, provideFeedTabRepositoryProvider, provideContextProvider, provideUserCenterProvider));

                    // Must come before dislikeEmptyFactory, which captures this factory.
                    this.dislikeApi = DislikeModuleFactory.create(builder.dislikeModule, provideRetrofitProvider);
                    this.dislikeEmptyFactory = DislikeRepositoryFactory.create(builder.dislikeModule, this.dislikeApi);

                    // The shared dislike repository factory is passed into each card factory
                    // below, so all video, ad and follow-card holders in this feed use the same
                    // dislike wiring.
                    feedAdapterFactory = FeedVideoFactoryProvider2.create(builder.feedViewHolderModule, provideFeedDataManagerProvider,
                            dislikeEmptyFactory, provideFeedTabRepositoryProvider);

                    this.adFeedFactory = FeedAdFactoryProvider.create(builder.feedAdViewHolderModule, provideFeedDataManagerProvider, dislikeEmptyFactory, provideFeedTabRepositoryProvider, provideFeedVVMonitorProvider, provideDetailActivityJumperProvider, provideLaunchMonitorProvider, provideIPreloadServiceProvider, providePlayerManagerProvider, provideISymphonyImageServiceProvider);

                    // Local only: after initialize returns, this factory is reachable only through
                    // the layout map.
                    FeedVideoProvider_Factory bannerViewHolderFactory = FeedVideoProvider_Factory.create(builder.bannerViewHolderModule, provideSchemaHookProvider);

                    VideoWithFollowCardProvider_Factory videoWithFollowCardProvider_factory = VideoWithFollowCardProvider_Factory.create(
                            builder.videoWithFollowModule,
                            provideFeedDataManagerProvider,
                            dislikeEmptyFactory,
                            provideFeedTabRepositoryProvider,
                            provideFeedVVMonitorProvider,
                            provideDetailActivityJumperProvider,
                            provideLaunchMonitorProvider,
                            provideIPreloadServiceProvider,
                            provideFollowServiceProvider,
                            providerLoginProvider,
                            provideUserCenterProvider);

                    // View holder factories keyed by the layout of the item they create.
                    Provider<Map<Integer, Provider<ViewHolderFactory>>> viewHolderFactoryMapProvider =
                            MapProviderFactory.<Integer, ViewHolderFactory>builder(4).put(R.layout.feed_long_video, feedAdapterFactory).put(
                            R.layout.feed_ad,
                            adFeedFactory)
                            .put(R.layout.feed_banner, bannerViewHolderFactory)
                            .put(R.layout.card_feed_infinite, videoWithFollowCardProvider_factory)
                            .build();

                    // The adapter is memoized, so repeated injections through the same
                    // subcomponent get the same adapter instance.
                    feedAdapterProvider = DoubleCheck.provider(FeedAdapterFactory.create(builder.feedViewHolderModule, viewHolderFactoryMapProvider, provideIPreloadServiceProvider,
                                    provideFeedDataManagerProvider));
                }
            }

            /**
             * Fields are injected from the base fragment types down to ForYouFeedFragment. All
             * dependencies except the activity monitor are resolved here, so a failing provider
             * throws during injection, not later.
             */
            private ForYouFeedFragment injectFeedFragment(ForYouFeedFragment instance) {
                ForYouFeedFragment injected;
                if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 7121,
                        new Class[]{ForYouFeedFragment.class}, ForYouFeedFragment.class)) {
                    injected = (ForYouFeedFragment) MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect,
                            false, 7121, new Class[]{ForYouFeedFragment.class}, ForYouFeedFragment.class);
                } else {
                    SupportFragmentMembersInjector.injectUserCenter(instance,
                            provideUserCenterProvider.get());
                    SupportFragmentMembersInjector.injectViewModelFactory(instance,
                            getFactory());
                    SupportFragmentMembersInjector.injectBlockInjectors(instance,
                            getMapOfClassOfAndProviderOfMembersInjector());
                    BaseFeedFragmentInjector.injectFactory(instance,
                            feedViewModelProvider.get());
                    TabFeedFragmentInjector.injectFeedTabViewModelFactory(instance,
                            provideFeedTabViewModelFactoryProvider.get());
                    FeedFragmentInjector.injectFeedAdapter(instance,
                            feedAdapterProvider.get());
                    FeedFragmentInjector.injectPendantService(instance,
                            provideIPendantServiceProvider.get());
                    // Passed as a Lazy, so the ActivityMonitor is only obtained on the first get()
                    // call. After that, the same instance is returned.
                    FeedFragmentInjector.injectActivityMonitor(instance, DoubleCheck.lazy(activityMonitorProvider));
                    // The instance is returned as passed, so callers can chain on the injected
                    // fragment.
                    injected = instance;
                }
                return injected;
            }

            @Override
            public void inject(ForYouFeedFragment instance) {
                injectFeedFragment(instance);
            }

            /**
             * Private, so instances are created only by FeedSubcomponentBuilder.createSubcomponent
             * after the fragment has been seeded.
             */
            private FeedFragmentSubcomponent(FeedSubcomponentBuilder builder) {
                initialize(builder);
            }
        }

        /**
         * Collects optional module overrides and the required fragment instance. A module left
         * null is replaced with a default in createSubcomponent.
         */
        private final class FeedSubcomponentBuilder
                extends FeedListFragmentInjectors.FeedListFragmentSubcomponent.Builder {
            public static IMoss changeQuickRedirect;
            /**
             * Shared by the API, repository and view model factories, so overriding it changes all
             * three.
             */
            public FeedModule2 feedModuleForFragment;
            public DislikeModule dislikeModule;

            public BannerViewHolderFactory bannerViewHolderModule;

            public MarkUnReadApiModule uploadUnReadModule;
            public FeedInterceptorModule defaultFeedInterceptorModule;
            public FeedModule3 feedViewHolderModule;
            public FeedAdViewHolderFactoryModule feedAdViewHolderModule;
            public VideoWithFollowCardModule videoWithFollowModule;

            private ForYouFeedFragment feedFragmentInstance;

            /**
             * A null instance fails in checkNotNull before it is stored, so the field can only
             * stay null if seedInstance is never called.
             */
            public void seedInstance(ForYouFeedFragment instance) {
                if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 7116,
                        new Class[]{ForYouFeedFragment.class}, void.class)) {
                    MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 7116,
                            new Class[]{ForYouFeedFragment.class}, void.class);
                } else {
                    feedFragmentInstance = Preconditions.checkNotNull(instance);
                }
            }

            @Override
            public void seedInstance(Object instance) {
                if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 7118,
                        new Class[]{Object.class}, void.class)) {
                    MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 7118,
                            new Class[]{Object.class}, void.class);
                } else {
                    seedInstance((ForYouFeedFragment) instance);
                }
            }

            @Override
            public AndroidInjector build() {
                return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7117, new Class[0],
                        AndroidInjector.class)
                        ? (AndroidInjector) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7117,
                        new Class[0], AndroidInjector.class) : createSubcomponent();
            }

            /**
             * Fills in every unset module with a default, then requires the seeded fragment.
             * Calling this more than once on one builder creates a new subcomponent each time,
             * with separate memoized providers, from the same modules.
             */
            public FeedListFragmentInjectors.FeedListFragmentSubcomponent createSubcomponent() {
                FeedListFragmentInjectors.FeedListFragmentSubcomponent subcomponent;
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7115, new Class[0],
                        FeedListFragmentInjectors.FeedListFragmentSubcomponent.class)) {
                    subcomponent = (FeedListFragmentInjectors.FeedListFragmentSubcomponent) MossProxy.aD(new Object[0],
                            this, changeQuickRedirect, false, 7115, new Class[0],
                            FeedListFragmentInjectors.FeedListFragmentSubcomponent.class);
                } else {
                    if (feedModuleForFragment == null) {
                        this.feedModuleForFragment = new FeedModule2();
                    }
                    if (uploadUnReadModule == null) {
                        this.uploadUnReadModule = new MarkUnReadApiModule();
                    }
                    if (defaultFeedInterceptorModule == null) {
                        this.defaultFeedInterceptorModule = new FeedInterceptorModule();
                    }

                    if (dislikeModule == null) {
                        dislikeModule = new DislikeModule();
                    }

                    if (feedViewHolderModule == null) {
                        this.feedViewHolderModule = new FeedModule3();
                    }

                    if (feedAdViewHolderModule == null) {
                        this.feedAdViewHolderModule = new FeedAdViewHolderFactoryModule();
                    }

                    if (bannerViewHolderModule == null) {
                        this.bannerViewHolderModule = new BannerViewHolderFactory();
                    }

                    if (videoWithFollowModule == null) {
                        videoWithFollowModule = new VideoWithFollowCardModule();
                    }

                    // Checked after the defaults are filled, so a failed build still leaves
                    // default modules stored on this builder.
                    if (feedFragmentInstance == null) {
                        throw new IllegalStateException(ForYouFeedFragment.class.getCanonicalName() + " must be set");
                    }
                    subcomponent = new FeedFragmentSubcomponent(this);
                }
                return subcomponent;
            }
        }

        /**
         * Per-fragment graph for LocationPermissionFeedFragment. It reuses the API, repository and
         * view model factories of the main feed, but with its own interceptor and view holder set.
         */
        private final class LocationFeedSubcomponentImpl
                implements FeedItemFragmentInjectors.FeedItemFragmentSubcomponent {
            public static IMoss changeQuickRedirect;
            private Provider<Map<Integer, Provider<ViewHolderFactory>>> locationHolderMapProvider;
            private Provider<FeedApi> locationFeedApiProvider;
            private MarkUnReadApiModuleFactory locationUploadApi;
            private Provider<FeedLoadCallback> locationInterceptorProvider;
            private Provider<IFeedRepository> locationRepositoryProvider;
            private Provider<FeedViewModelFactory> locationViewModelProvider;
            private DislikeModuleFactory locationDislikeApi;
            private DislikeRepositoryFactory locationDislikeRepository;
            private FeedVideoFactoryProvider locationViewHolderFactory;
            private FeedLiveFactoryProvider2 locationUpgradeHolderFactory;
            private FeedStatusHeaderModuleFactory locationHolderFactory;
            private FeedVideoProvider_Factory locationBannerHolderFactory;
            private Provider<LocationFeedAdapter> locationAdapterProvider;
            private Provider<MembersInjector<StatusRefreshViewHolder>> statusHeaderProvider;

            /**
             * Same ordering rule as the main feed: each provider must be assigned before any
             * factory that captures it.
             */
            private void initialize(LocationFeedSubcomponentBuilder builder) {
                if (MossProxy.iS(new Object[]{builder}, this, changeQuickRedirect, false, 7135,
                        new Class[]{LocationFeedSubcomponentBuilder.class}, void.class)) {
                    MossProxy.aD(new Object[]{builder}, this, changeQuickRedirect, false, 7135,
                            new Class[]{LocationFeedSubcomponentBuilder.class}, void.class);
                } else {
                    this.locationFeedApiProvider =
                            DoubleCheck.provider(ProvideFeedApiFactory.create(builder.feedModuleForFragment, provideRetrofitProvider));
                    this.locationUploadApi = MarkUnReadApiModuleFactory.create(builder.uploadUnReadModule, provideRetrofitProvider);
                    // Uses the status-header interceptor module, not the default feed one, so this
                    // feed's repository filters or handles loads differently from the main feed.
                    this.locationInterceptorProvider = DoubleCheck.provider(StatusHeaderInterceptorModuleFactory.create(builder.locationFeedInterceptorModule));
                    // A separate repository instance from the main feed, but backed by the same
                    // app-level caches.
                    this.locationRepositoryProvider = DoubleCheck.provider(ProvideFeedRepositoryFactory.create(builder.feedModuleForFragment, provideFeedDataManagerProvider, locationFeedApiProvider, locationUploadApi, extraCacheProvider, listCacheProvider, provideMarkReadStategyProvider, repeatCacheProvider, provideUserCenterProvider, provideFeedVVMonitorProvider, diffStreamProvider, providePushVideoIdProvider, provideISymphonyServiceProvider, locationInterceptorProvider));
                    this.locationViewModelProvider = DoubleCheck.provider(ProvideFeedViewModelFactoryFactory.create(builder.feedModuleForFragment, locationRepositoryProvider, provideFeedTabRepositoryProvider, provideContextProvider, provideUserCenterProvider));
                    locationDislikeApi = DislikeModuleFactory.create(builder.dislikeModule, provideRetrofitProvider);
                    locationDislikeRepository = DislikeRepositoryFactory.create(builder.dislikeModule, locationDislikeApi);
                    // locationViewHolderModule is shared by the video, live, status-header and
                    // adapter factories, so overriding it affects all of them.
                    locationViewHolderFactory = FeedVideoFactoryProvider.create(builder.locationViewHolderModule, provideFeedDataManagerProvider,
                            locationDislikeRepository, provideFeedTabRepositoryProvider);
                    locationUpgradeHolderFactory = FeedLiveFactoryProvider2.create(builder.locationViewHolderModule, provideAppUpgradeGuidanceProvider);

                    // InstanceFactory always returns the one MembersInjector created here. Every
                    // status header view holder is injected by the same injector.
                    statusHeaderProvider = InstanceFactory.create(HeaderMembersInjector.create(provideStatusManagerProvider));
                    locationHolderFactory = FeedStatusHeaderModuleFactory.create(builder.locationViewHolderModule, statusHeaderProvider);

                    locationBannerHolderFactory = FeedVideoProvider_Factory.create(builder.bannerViewHolderModule, provideSchemaHookProvider);

                    // View holder factories keyed by the layout of the item they create.
                    locationHolderMapProvider = MapProviderFactory.<Integer, ViewHolderFactory>builder(4)
                            .put(R.layout.feed_long_video_list_item, locationViewHolderFactory)
                            .put(R.layout.feed_live_tab_list_item, locationUpgradeHolderFactory)
                            .put(R.layout.feed_status_list_item, locationHolderFactory)
                            .put(R.layout.feed_banner, locationBannerHolderFactory)
                            .build();

                    // Memoized, so one adapter per subcomponent. It sees only the four layouts
                    // registered in locationHolderMapProvider.
                    locationAdapterProvider = DoubleCheck.provider(LocationFeedAdapterFactory.create(builder.locationViewHolderModule, locationHolderMapProvider, provideIPreloadServiceProvider,
                            provideFeedDataManagerProvider));
                }
            }

            /**
             * Injection goes from the base fragment types down to the location fragment. The
             * adapter is resolved last, after the view model factory.
             */
            private LocationPermissionFeedFragment injectLocationFeed(LocationPermissionFeedFragment instance) {
                LocationPermissionFeedFragment injected;
                if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 7137,
                        new Class[]{LocationPermissionFeedFragment.class}, LocationPermissionFeedFragment.class)) {
                    injected = (LocationPermissionFeedFragment) MossProxy.aD(new Object[]{instance}, this,
                            changeQuickRedirect, false, 7137, new Class[]{LocationPermissionFeedFragment.class},
                            LocationPermissionFeedFragment.class);
                } else {
                    SupportFragmentMembersInjector.injectUserCenter(instance, provideUserCenterProvider.get());
                    SupportFragmentMembersInjector.injectViewModelFactory(instance, getFactory());
                    SupportFragmentMembersInjector.injectBlockInjectors(instance, getMapOfClassOfAndProviderOfMembersInjector());
                    BaseFeedFragmentInjector.injectFactory(instance, locationViewModelProvider.get());
                    TabFeedFragmentInjector.injectFeedTabViewModelFactory(instance, provideFeedTabViewModelFactoryProvider.get());
                    LocationPermissionFeedFragment_MembersInjector.injectLocationFeedAdapter(instance, locationAdapterProvider.get());
                    injected = instance;
                }
                return injected;
            }

            /**
             * Typed entry point. The patch hook can replace the whole injection without calling
             * injectLocationFeed.
             */
            public void inject(LocationPermissionFeedFragment instance) {
                if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 7136,
                        new Class[]{LocationPermissionFeedFragment.class}, void.class)) {
                    MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 7136,
                            new Class[]{LocationPermissionFeedFragment.class}, void.class);
                } else {
                    injectLocationFeed(instance);
                }
            }

            @Override
            public void inject(Object instance) {
                if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 7138,
                        new Class[]{Object.class}, void.class)) {
                    MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 7138,
                            new Class[]{Object.class}, void.class);
                } else {
                    inject((LocationPermissionFeedFragment) instance);
                }
            }

            /**
             * All providers are built here, once, so the graph is fixed for the life of this
             * subcomponent.
             */
            private LocationFeedSubcomponentImpl(LocationFeedSubcomponentBuilder builder) {
                this.initialize(builder);
            }

        }
    }

}
