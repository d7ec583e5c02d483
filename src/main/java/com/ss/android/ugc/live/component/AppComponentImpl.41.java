package com.ss.android.ugc.live.component;
import android.content.Context;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.cache.Cache2;
import com.ss.android.ugc.core.cache.ListCache;
import com.ss.android.ugc.core.depend.feed.FeedItemStore;
import com.ss.android.ugc.core.depend.location.LocationService;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.injection.SupportFragmentMembersInjector;
import com.ss.android.ugc.core.model.CacheExtra;
import com.ss.android.ugc.core.model.feed.FeedDataKey;
import com.ss.android.ugc.core.model.feed.FeedItem;
import com.ss.android.ugc.core.player.PreloadManager;
import com.ss.android.ugc.core.schema.SchemaHook;
import com.ss.android.ugc.core.upgrade.UpgradeGuidance;
import com.ss.android.ugc.core.viewholder.ViewHolderFactory;
import com.ss.android.ugc.live.app.bootstrap.AppLifecycle;
import com.ss.android.ugc.live.di.MainActivityModule;
import com.ss.android.ugc.live.dislike.di.DislikeApiFactory;
import com.ss.android.ugc.live.dislike.di.DislikeModule;
import com.ss.android.ugc.live.dislike.di.DislikeRepositoryFactory;
import com.ss.android.ugc.live.ad.feed.factory.FeedAdFactoryProvider;
import com.ss.android.ugc.live.feed.BaseFeedFragmentInjector;
import com.ss.android.ugc.live.feed.FeedFollowFragment;
import com.ss.android.ugc.live.feed.FeedLoadCallback;
import com.ss.android.ugc.live.feed.ForYouFeedFragment;
import com.ss.android.ugc.live.feed.LiveFeedFragment;
import com.ss.android.ugc.live.feed.LiveFeedFragmentMembersInjector;
import com.ss.android.ugc.live.feed.adapter.FeedFragmentMembersInjector;
import com.ss.android.ugc.live.feed.adapter.FeedItemAdapter;
import com.ss.android.ugc.live.feed.adapter.FeedTabAdapter;
import com.ss.android.ugc.live.feed.api.FeedApi;
import com.ss.android.ugc.live.feed.api.MarkUnReadApiModule;
import com.ss.android.ugc.live.feed.api.MarkUnReadApiModuleFactory;
import com.ss.android.ugc.live.feed.cache.FeedDataManager;
import com.ss.android.ugc.live.feed.diffstream.DiffStreamController;
import com.ss.android.ugc.live.feed.filter.DiscardCheckStrategy;
import com.ss.android.ugc.live.feed.factory.BannerViewHolderFactory;
import com.ss.android.ugc.live.feed.factory.FeedAdapterProvider;
import com.ss.android.ugc.live.feed.factory.FeedLiveFactoryProvider;
import com.ss.android.ugc.live.feed.factory.FeedModule2;
import com.ss.android.ugc.live.feed.factory.FeedServiceModule;
import com.ss.android.ugc.live.feed.factory.FeedVideoFactoryProvider2;
import com.ss.android.ugc.live.feed.factory.FeedVideoProvider_Factory;
import com.ss.android.ugc.live.feed.factory.FeedViewHolderFactory;
import com.ss.android.ugc.live.feed.factory.FeedViewHolderModule;
import com.ss.android.ugc.live.feed.factory.ProvideFeedApiFactory;
import com.ss.android.ugc.live.feed.factory.ProvideFeedRepositoryFactory;
import com.ss.android.ugc.live.feed.factory.ProvideFeedViewModelFactoryFactory;
import com.ss.android.ugc.live.feed.factory.VideoWithFollowCardProvider_Factory;
import com.ss.android.ugc.live.feed.i.DuplicateHandler;
import com.ss.android.ugc.live.feed.interceptor.FeedInterceptorModule;
import com.ss.android.ugc.live.feed.interceptor.FeedInterceptorModuleFactory;
import com.ss.android.ugc.live.feed.image.AdInfoProvider;
import com.ss.android.ugc.live.feed.markread.impl.MarkReadRepository;
import com.ss.android.ugc.live.feed.monitor.FeedVVMonitor;
import com.ss.android.ugc.live.feed.repository.IFeedRepository;
import com.ss.android.ugc.live.feed.viewmodel.FeedViewModelFactory;
import com.ss.android.ugc.live.follow.recommend.FollowRecommendAdapterModule;
import com.ss.android.ugc.live.godetail.disable.LiveDisablePolicy;
import com.ss.android.ugc.live.main.EmptyFragment;
import com.ss.android.ugc.live.main.EmptyFragmentMembersInjector;
import com.ss.android.ugc.live.main.push.PushMediaIdService;
import com.ss.android.ugc.live.main.di.EmptyFragmentInjectors;
import com.ss.android.ugc.live.main.di.FeedFollowFragmentInjectors;
import com.ss.android.ugc.live.main.di.FeedListFragmentInjectors;
import com.ss.android.ugc.live.main.di.FeedPageFragmentInjectors;
import com.ss.android.ugc.live.main.di.GossipFeedFragmentInjectors;
import com.ss.android.ugc.live.main.di.MainFragmentInjectors;
import com.ss.android.ugc.live.main.tab.feed.TabRepository;
import com.ss.android.ugc.live.main.tab.viewmodel.TabViewModelFactory;
import com.ss.android.ugc.live.profile.edit.upload.AvatarUploadServiceModule;
import com.ss.android.ugc.live.profile.injector.PublishFragmentBindings;
import java.util.Map;

/*
 * Dagger component implementation wiring the app's providers into the main tab's
 * fragment subcomponents. Every method first asks MossProxy whether a hotfix patch
 * replaces it and dispatches to the patch if so.
 */
public final class AppComponentImpl implements AppComponent {
    /**
     * This is static, so one value is shared by every AppComponentImpl instance and passed to each
     * method's hotfix check.
     */
    public static IMoss changeQuickRedirect;
    private javax.inject.Provider<FeedItemStore> appConfigProvider2;
    private AvatarUploadServiceModule profileEditModule;
    /**
     * The fragment subcomponents read these providers through AppComponentImpl.this while they
     * initialize, so each one must be assigned before any subcomponent is built.
     */
    public javax.inject.Provider<DiffStreamController> diffStreamProvider;
    public javax.inject.Provider<Cache2<FeedDataKey, CacheExtra>> extraCacheProvider;
    private javax.inject.Provider<LocationService> dependProvider;
    private javax.inject.Provider<DuplicateHandler> feedRepositoryProvider;
    public javax.inject.Provider<ListCache<FeedDataKey, FeedItem>> listCacheProvider;
    private javax.inject.Provider<DiscardCheckStrategy> feedItemProvider;
    public javax.inject.Provider<UpgradeGuidance> provideAppUpgradeGuidanceProvider;
    public javax.inject.Provider<Context> provideContextProvider;
    public javax.inject.Provider<FeedDataManager> provideFeedDataManagerProvider;
    public javax.inject.Provider<TabRepository> provideFeedTabRepositoryProvider;
    public javax.inject.Provider<FeedVVMonitor> provideFeedVVMonitorProvider;
    public javax.inject.Provider<PreloadManager> provideIPreloadServiceProvider;
    public javax.inject.Provider<AdInfoProvider> provideISymphonyServiceProvider;
    public javax.inject.Provider<LiveDisablePolicy> provideLiveDisableDrawProvider;
    public javax.inject.Provider<MarkReadRepository> provideMarkReadStategyProvider;
    public javax.inject.Provider<PushMediaIdService> providePushVideoIdProvider;
    public javax.inject.Provider<com.bytedance.retrofit2.Retrofit> provideRetrofitProvider;
    public javax.inject.Provider<AppLifecycle> provideRuntimeProvider2;
    public javax.inject.Provider<SchemaHook> provideSchemaHookProvider;
    public javax.inject.Provider<IUserCenter> provideUserCenterProvider;
    public javax.inject.Provider<Cache2<Long, Integer>> repeatCacheProvider;

    /**
     * This is the main activity's subcomponent. Its nested builders and implementations create one
     * fragment-scoped graph per seeded fragment, drawing on the outer component's app-wide
     * providers.
     */
    private final class MainTabSubcomponent implements MainActivityModule.MainActivitySubcomponent {
        public static IMoss changeQuickRedirect;
        private javax.inject.Provider<MainFragmentInjectors.MainFragmentSubcomponent.Builder> feedTabComponentProvider;
        private javax.inject.Provider<EmptyFragmentInjectors.EmptyFragmentSubcomponent.Builder> emptyFragmentInjectorProvider;
        private javax.inject.Provider<GossipFeedFragmentInjectors.GossipFeedFragmentSubcomponent.Builder> feedFragmentProvider;
        private javax.inject.Provider<PublishFragmentBindings.PublishFragmentSubcomponent.PublishFeedSubcomponentBase> profileFragmentProvider;
        public javax.inject.Provider<TabViewModelFactory> provideFeedTabViewModelFactoryProvider;

        /**
         * This builder collects the optional modules for the follow feed and the required
         * FeedFollowFragment. build() refuses to proceed without the fragment.
         */
        private final class FollowFragmentBuilder extends FeedFollowFragmentInjectors.FeedFollowFragmentSubcomponent.Builder {
            public static IMoss changeQuickRedirect;
            private FeedFollowFragment followFragment;
            public BannerViewHolderFactory bannerViewHolderModule;
            public FeedInterceptorModule defaultFeedInterceptorModule;
            public DislikeModule dislikeModule;
            public FollowRecommendAdapterModule followEmptyViewHolderModule;
            public FeedServiceModule followFeedModule;
            public FeedViewHolderFactory followViewHolderModule;

            @Override
            public dagger.android.AndroidInjector build() {
                // When the hotfix check takes over, the patch's injector is returned and
                // buildSubcomponent, along with its "must be set" check, is skipped.
                return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7107, new Class[0],
                        dagger.android.AndroidInjector.class)
                        ? (dagger.android.AndroidInjector) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7107,
                        new Class[0], dagger.android.AndroidInjector.class) : buildSubcomponent();
            }

            public FeedFollowFragmentInjectors.FeedFollowFragmentSubcomponent buildSubcomponent() {
                FeedFollowFragmentInjectors.FeedFollowFragmentSubcomponent component;
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7105, new Class[0],
                        FeedFollowFragmentInjectors.FeedFollowFragmentSubcomponent.class)) {
                    component = (FeedFollowFragmentInjectors.FeedFollowFragmentSubcomponent) MossProxy.aD(new Object[0], this, changeQuickRedirect,
                            false, 7105, new Class[0], FeedFollowFragmentInjectors.FeedFollowFragmentSubcomponent.class);
                } else {
                    // Modules that are still unset get default instances, so a caller-supplied
                    // module always wins over the default. Only the fragment is mandatory.
                    if (followFeedModule == null) {
                        followFeedModule = new FeedServiceModule();
                    }
                    if (defaultFeedInterceptorModule == null) {
                        defaultFeedInterceptorModule = new FeedInterceptorModule();
                    }
                    if (dislikeModule == null) {
                        dislikeModule = new DislikeModule();
                    }
                    if (followViewHolderModule == null) {
                        followViewHolderModule = new FeedViewHolderFactory();
                    }
                    if (bannerViewHolderModule == null) {
                        bannerViewHolderModule = new BannerViewHolderFactory();
                    }
                    if (followEmptyViewHolderModule == null) {
                        followEmptyViewHolderModule = new FollowRecommendAdapterModule();
                    }
                    // Building without seedInstance fails here with IllegalStateException, not
                    // later during injection.
                    if (followFragment == null) {
                        throw new IllegalStateException(FeedFollowFragment.class.getCanonicalName() + " must be set");
                    }
                    component = new FollowFeedSubcomponentImpl(this);
                }
                return component;
            }

            public void seedInstance(FeedFollowFragment fragment) {
                if (MossProxy.iS(new Object[]{fragment}, this, changeQuickRedirect, false, 7106,
                        new Class[]{FeedFollowFragment.class}, void.class)) {
                    MossProxy.aD(new Object[]{fragment}, this, changeQuickRedirect, false, 7106,
                            new Class[]{FeedFollowFragment.class}, void.class);
                } else {
                    // A null fragment throws NullPointerException here, so the later "must be set"
                    // check only catches a builder that was never seeded.
                    this.followFragment = dagger.internal.Preconditions.checkNotNull(fragment);
                }
            }

            @Override
            public void seedInstance(Object instance) {
                if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 7108, new Class[]{Object.class},
                        void.class)) {
                    MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 7108, new Class[]{Object.class},
                            void.class);
                } else {
                    // An instance that is not a FeedFollowFragment throws ClassCastException
                    // before anything is stored.
                    seedInstance((FeedFollowFragment) instance);
                }
            }
        }

        /**
         * This injects EmptyFragment using only app-scoped state, with no per-fragment providers.
         */
        private final class EmptyFragmentSubcomponentImpl implements EmptyFragmentInjectors.EmptyFragmentSubcomponent {
            public static IMoss changeQuickRedirect;

            private EmptyFragment injectFragment(EmptyFragment fragment) {
                EmptyFragment result;
                if (MossProxy.iS(new Object[]{fragment}, this, changeQuickRedirect, false, 7103,
                        new Class[]{EmptyFragment.class}, EmptyFragment.class)) {
                    result = (EmptyFragment) MossProxy.aD(new Object[]{fragment}, this, changeQuickRedirect, false,
                            7103, new Class[]{EmptyFragment.class}, EmptyFragment.class);
                } else {
                    // The runtime is fetched from the app provider on every injection, not cached
                    // in this subcomponent.
                    EmptyFragmentMembersInjector.injectRuntime(fragment, AppComponentImpl.this.provideRuntimeProvider2.get());
                    result = fragment;
                }
                return result;
            }

            public void inject(EmptyFragment fragment) {
                if (MossProxy.iS(new Object[]{fragment}, this, changeQuickRedirect, false, 7102,
                        new Class[]{EmptyFragment.class}, void.class)) {
                    MossProxy.aD(new Object[]{fragment}, this, changeQuickRedirect, false, 7102,
                            new Class[]{EmptyFragment.class}, void.class);
                } else {
                    // The returned fragment is discarded, because injection works by mutating the
                    // passed instance.
                    injectFragment(fragment);
                }
            }

            @Override
            public void inject(Object instance) {
                if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 7104, new Class[]{Object.class},
                        void.class)) {
                    MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 7104, new Class[]{Object.class},
                            void.class);
                } else {
                    // Any object other than an EmptyFragment makes this cast throw
                    // ClassCastException.
                    inject((EmptyFragment) instance);
                }
            }

            /**
             * The builder is accepted but not read. Injecting an EmptyFragment needs only the
             * app-level runtime provider.
             */
            private EmptyFragmentSubcomponentImpl(MainTabSubcomponent.EmptyFragmentBuilder builder) {}
        }

        /**
         * This builder holds only the required EmptyFragment. It has no modules to default.
         */
        private final class EmptyFragmentBuilder extends EmptyFragmentInjectors.EmptyFragmentSubcomponent.Builder {
            public static IMoss changeQuickRedirect;
            private EmptyFragment fragment;

            @Override
            public dagger.android.AndroidInjector build() {
                // As in the other builders, a patched build bypasses the seeded-fragment check in
                // buildSubcomponent.
                return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7100, new Class[0],
                        dagger.android.AndroidInjector.class)
                        ? (dagger.android.AndroidInjector) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7100,
                        new Class[0], dagger.android.AndroidInjector.class) : buildSubcomponent();
            }

            public EmptyFragmentInjectors.EmptyFragmentSubcomponent buildSubcomponent() {
                EmptyFragmentInjectors.EmptyFragmentSubcomponent subcomponent;
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7098, new Class[0],
                        EmptyFragmentInjectors.EmptyFragmentSubcomponent.class)) {
                    subcomponent = (EmptyFragmentInjectors.EmptyFragmentSubcomponent) MossProxy.aD(new Object[0], this, changeQuickRedirect,
                            false, 7098, new Class[0], EmptyFragmentInjectors.EmptyFragmentSubcomponent.class);
                } else {
                    // A builder that was never seeded cannot produce a subcomponent.
                    if (fragment == null) {
                        throw new IllegalStateException(EmptyFragment.class.getCanonicalName() + " must be set");
                    }
                    subcomponent = new MainTabSubcomponent.EmptyFragmentSubcomponentImpl(this);
                }
                return subcomponent;
            }

            public void seedInstance(EmptyFragment fragment) {
                if (MossProxy.iS(new Object[]{fragment}, this, changeQuickRedirect, false, 7099,
                        new Class[]{EmptyFragment.class}, void.class)) {
                    MossProxy.aD(new Object[]{fragment}, this, changeQuickRedirect, false, 7099,
                            new Class[]{EmptyFragment.class}, void.class);
                } else {
                    // Null is rejected with NullPointerException at seeding time.
                    this.fragment = dagger.internal.Preconditions.checkNotNull(fragment);
                }
            }

            @Override
            public void seedInstance(Object instance) {
                if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 7101, new Class[]{Object.class},
                        void.class)) {
                    MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 7101, new Class[]{Object.class},
                            void.class);
                } else {
                    seedInstance((EmptyFragment) instance);
                }
            }
        }

        /**
         * This is the per-fragment graph for LiveFeedFragment: feed API, repository, view model
         * factory and an adapter with two keyed view holder factories.
         */
        private final class FeedListSubcomponent implements FeedPageFragmentInjectors.FeedPageFragmentSubcomponent {
            public static IMoss changeQuickRedirect;
            private javax.inject.Provider<FeedApi> feedApiProvider;
            private MarkUnReadApiModuleFactory feedApiService;
            private javax.inject.Provider<FeedLoadCallback> feedInterceptorProvider;
            private javax.inject.Provider<IFeedRepository> feedRepositoryProvider;
            private javax.inject.Provider<FeedViewModelFactory> feedViewModelProvider;
            private FeedLiveFactoryProvider liveViewHolderFactory;
            private FeedVideoProvider_Factory bannerViewHolderFactory;
            private javax.inject.Provider<Map<Integer, javax.inject.Provider<ViewHolderFactory>>> viewHolderProviders;
            private javax.inject.Provider<FeedTabAdapter> feedAdapterProvider;

            /**
             * The hotfix check runs first. Otherwise injection is delegated so the typed and
             * untyped entry points share one path.
             */
            public void inject(LiveFeedFragment fragment) {
                if (MossProxy.iS(new Object[]{fragment}, this, changeQuickRedirect, false, 7128,
                        new Class[]{LiveFeedFragment.class}, void.class)) {
                    MossProxy.aD(new Object[]{fragment}, this, changeQuickRedirect, false, 7128,
                            new Class[]{LiveFeedFragment.class}, void.class);
                } else {
                    injectFeedFragment(fragment);
                }
            }

            @Override
            public void inject(Object o) {
                if (MossProxy.iS(new Object[]{o}, this, changeQuickRedirect, false, 7130, new Class[]{Object.class},
                        void.class)) {
                    MossProxy.aD(new Object[]{o}, this, changeQuickRedirect, false, 7130, new Class[]{Object.class},
                            void.class);
                } else {
                    // Injecting anything but a LiveFeedFragment fails with ClassCastException at
                    // this cast.
                    inject((LiveFeedFragment) o);
                }
            }

            /**
             * The order of these calls only sets fields on the fragment, and each value is fetched
             * when its line runs.
             */
            private LiveFeedFragment injectFeedFragment(LiveFeedFragment fragment) {
                LiveFeedFragment result;
                if (MossProxy.iS(new Object[]{fragment}, this, changeQuickRedirect, false, 7129,
                        new Class[]{LiveFeedFragment.class}, LiveFeedFragment.class)) {
                    result = (LiveFeedFragment) MossProxy.aD(new Object[]{fragment}, this, changeQuickRedirect,
                            false, 7129, new Class[]{LiveFeedFragment.class},
                            LiveFeedFragment.class);
                } else {
                    // The values injected here come from three scopes: app-wide providers, the tab
                    // subcomponent's factories, and this subcomponent's memoized providers. A
                    // fragment injected twice by the same subcomponent receives the same view
                    // model factory and adapter.
                    SupportFragmentMembersInjector.injectUserCenter(fragment, AppComponentImpl.this.provideUserCenterProvider.get());
                    SupportFragmentMembersInjector.injectViewModelFactory(fragment, MainTabSubcomponent.this.getFactory());
                    SupportFragmentMembersInjector.injectBlockInjectors(fragment,
                            MainTabSubcomponent.this.getMapOfClassOfAndProviderOfMembersInjector());
                    // Both feedViewModelProvider and feedAdapterProvider are DoubleCheck
                    // providers, so these get() calls may be the first to create the repository,
                    // API and adapter graph.
                    BaseFeedFragmentInjector.injectFactory(fragment, feedViewModelProvider.get());
                    FeedFragmentMembersInjector.injectFeedTabViewModelFactory(fragment,
                            MainTabSubcomponent.this.provideFeedTabViewModelFactoryProvider.get());
                    LiveFeedFragmentMembersInjector.injectAdapter(fragment, feedAdapterProvider.get());
                    LiveFeedFragmentMembersInjector.injectLiveDisableDraw(fragment,
                            AppComponentImpl.this.provideLiveDisableDrawProvider.get());
                    result = fragment;
                }
                return result;
            }

            /**
             * This wires providers only and does not create instances. Objects come into being on
             * the first get(), most of them once per subcomponent. If the hotfix check takes over,
             * none of these fields are set here.
             */
            private void initialize(FeedListBuilder builder) {
                if (MossProxy.iS(new Object[]{builder}, this, changeQuickRedirect, false, 7127, new Class[]{FeedListBuilder.class},
                        void.class)) {
                    MossProxy.aD(new Object[]{builder}, this, changeQuickRedirect, false, 7127, new Class[]{FeedListBuilder.class},
                            void.class);
                } else {
                    // The assignment order matters. The repository factory below reads
                    // feedApiProvider, feedApiService and feedInterceptorProvider, so they must be
                    // set before it. If one is moved after it, a null provider is wired in and
                    // only fails on the first get().
                    feedApiProvider = dagger.internal.DoubleCheck.provider(ProvideFeedApiFactory.create(builder.feedModuleForFragment,
                            AppComponentImpl.this.provideRetrofitProvider));
                    // This is not wrapped in DoubleCheck, so nothing here memoizes it. The
                    // repository factory receives the raw factory.
                    feedApiService = MarkUnReadApiModuleFactory.create(builder.uploadUnReadModule,
                            AppComponentImpl.this.provideRetrofitProvider);
                    feedInterceptorProvider = dagger.internal.DoubleCheck.provider(FeedInterceptorModuleFactory.create(builder.defaultFeedInterceptorModule));
                    // This needs every app-level provider it is given to be assigned already,
                    // because the values are captured here and not looked up later. DoubleCheck
                    // keeps one repository for the life of this subcomponent, so the view model
                    // factory and any later get() share it.
                    feedRepositoryProvider = dagger.internal.DoubleCheck.provider(ProvideFeedRepositoryFactory.create(builder.feedModuleForFragment,
                            AppComponentImpl.this.provideFeedDataManagerProvider, feedApiProvider, feedApiService, AppComponentImpl.this.extraCacheProvider,
                            AppComponentImpl.this.listCacheProvider, AppComponentImpl.this.provideMarkReadStategyProvider, AppComponentImpl.this.repeatCacheProvider,
                            AppComponentImpl.this.provideUserCenterProvider, AppComponentImpl.this.provideFeedVVMonitorProvider,
                            AppComponentImpl.this.diffStreamProvider, AppComponentImpl.this.providePushVideoIdProvider,
                            AppComponentImpl.this.provideISymphonyServiceProvider, feedInterceptorProvider));
                    // This must come after feedRepositoryProvider is assigned, since it captures
                    // that provider. It is memoized, so every fragment injected through this
                    // subcomponent gets the same view model factory.
                    feedViewModelProvider = dagger.internal.DoubleCheck.provider(ProvideFeedViewModelFactoryFactory.create(builder.feedModuleForFragment,
                            feedRepositoryProvider, AppComponentImpl.this.provideFeedTabRepositoryProvider, AppComponentImpl.this.provideContextProvider,
                            AppComponentImpl.this.provideUserCenterProvider));
                    // The live and banner view holder factories are used only as map values below,
                    // so they must exist before the map is built.
                    liveViewHolderFactory = FeedLiveFactoryProvider.create(builder.liveViewHolderModule,
                            AppComponentImpl.this.provideAppUpgradeGuidanceProvider);
                    bannerViewHolderFactory = FeedVideoProvider_Factory.create(builder.bannerViewHolderModule,
                            AppComponentImpl.this.provideSchemaHookProvider);
                    // Keys select which view holder factory the adapter uses for an item, and the
                    // 2 passed to builder is the number of put calls that follow. The values stay
                    // Providers, so a factory is only built when the adapter asks for it.
                    viewHolderProviders = dagger.internal.MapProviderFactory.builder(2).put(2131689657, liveViewHolderFactory).put(2131689616, bannerViewHolderFactory).build();
                    // This must follow the map built above and reuses liveViewHolderModule, so the
                    // module passed to the live view holder factory is the same one passed here.
                    // DoubleCheck makes the adapter a single shared instance per subcomponent.
                    feedAdapterProvider = dagger.internal.DoubleCheck.provider(FeedAdapterProvider.create(builder.liveViewHolderModule,
                            viewHolderProviders, AppComponentImpl.this.provideIPreloadServiceProvider, AppComponentImpl.this.provideFeedDataManagerProvider));
                }
            }

            /**
             * Construction wires the whole provider graph immediately, so the builder's modules
             * must already be non-null. buildSubcomponent guarantees that.
             */
            private FeedListSubcomponent(FeedListBuilder builder) {
                initialize(builder);
            }
        }

        /**
         * This builder collects the modules that FeedListSubcomponent.initialize reads. Any module
         * left unset is defaulted in buildSubcomponent.
         */
        private final class FeedListBuilder extends FeedPageFragmentInjectors.FeedPageFragmentSubcomponent.Builder {
            public static IMoss changeQuickRedirect;
            private LiveFeedFragment feedFragment;
            public BannerViewHolderFactory bannerViewHolderModule;
            public FeedInterceptorModule defaultFeedInterceptorModule;
            public FeedModule2 feedModuleForFragment;
            public FeedViewHolderModule liveViewHolderModule;
            public MarkUnReadApiModule uploadUnReadModule;

            @Override
            public dagger.android.AndroidInjector build() {
                // The unpatched path delegates to buildSubcomponent, which fills default modules
                // before constructing.
                return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7125, new Class[0],
                        dagger.android.AndroidInjector.class)
                        ? (dagger.android.AndroidInjector) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7125,
                        new Class[0], dagger.android.AndroidInjector.class) : buildSubcomponent();
            }

            public FeedPageFragmentInjectors.FeedPageFragmentSubcomponent buildSubcomponent() {
                FeedPageFragmentInjectors.FeedPageFragmentSubcomponent component;
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7123, new Class[0],
                        FeedPageFragmentInjectors.FeedPageFragmentSubcomponent.class)) {
                    component = (FeedPageFragmentInjectors.FeedPageFragmentSubcomponent) MossProxy.aD(new Object[0], this, changeQuickRedirect,
                            false, 7123, new Class[0], FeedPageFragmentInjectors.FeedPageFragmentSubcomponent.class);
                } else {
                    // Defaults are filled in only when a field is still null.
                    // FeedListSubcomponent.initialize reads each of these modules, so none may be
                    // left null by the time the constructor runs.
                    if (feedModuleForFragment == null) {
                        feedModuleForFragment = new FeedModule2();
                    }
                    if (uploadUnReadModule == null) {
                        uploadUnReadModule = new MarkUnReadApiModule();
                    }
                    if (defaultFeedInterceptorModule == null) {
                        defaultFeedInterceptorModule = new FeedInterceptorModule();
                    }
                    if (liveViewHolderModule == null) {
                        liveViewHolderModule = new FeedViewHolderModule();
                    }
                    if (bannerViewHolderModule == null) {
                        bannerViewHolderModule = new BannerViewHolderFactory();
                    }
                    // The seeded fragment is required but not read by initialize. This check makes
                    // build() fail fast when seedInstance was skipped.
                    if (feedFragment == null) {
                        throw new IllegalStateException(LiveFeedFragment.class.getCanonicalName()
                                + " must be set");
                    }
                    component = new FeedListSubcomponent(this);
                }
                return component;
            }

            public void seedInstance(LiveFeedFragment fragment) {
                if (MossProxy.iS(new Object[]{fragment}, this, changeQuickRedirect, false, 7124,
                        new Class[]{LiveFeedFragment.class}, void.class)) {
                    MossProxy.aD(new Object[]{fragment}, this, changeQuickRedirect, false, 7124,
                            new Class[]{LiveFeedFragment.class}, void.class);
                } else {
                    // Null is rejected here, so feedFragment is either unset or non-null.
                    this.feedFragment = dagger.internal.Preconditions.checkNotNull(fragment);
                }
            }

            @Override
            public void seedInstance(Object instance) {
                if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 7126, new Class[]{Object.class},
                        void.class)) {
                    MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 7126, new Class[]{Object.class},
                            void.class);
                } else {
                    // The cast limits this builder to LiveFeedFragment instances.
                    seedInstance((LiveFeedFragment) instance);
                }
            }
        }

        /**
         * This is the per-fragment graph for ForYouFeedFragment. Its providers mirror
         * FeedListSubcomponent's and add dislike, ad and follow-card view holder factories.
         */
        private final class FeedFragmentSubcomponent implements FeedListFragmentInjectors.FeedListFragmentSubcomponent {
            public static IMoss changeQuickRedirect;
            private javax.inject.Provider<FeedApi> feedApiProvider;
            private MarkUnReadApiModuleFactory feedApiService;
            private javax.inject.Provider<FeedLoadCallback> defaultInterceptorProvider;
            private javax.inject.Provider<IFeedRepository> feedDataSourceProvider;
            private javax.inject.Provider<FeedViewModelFactory> feedViewModelProvider;
            private DislikeApiFactory dislikeApi;
            private DislikeRepositoryFactory dislikeEmptyFactory;
            private FeedVideoFactoryProvider2 feedAdapterFactory;
            private FeedAdFactoryProvider adFeedFactory;
            private FeedVideoProvider_Factory bannerFactory;
            private VideoWithFollowCardProvider_Factory fragmentFactory;
            private javax.inject.Provider<Map<Integer, javax.inject.Provider<ViewHolderFactory>>> viewHolderProviders;
            private javax.inject.Provider<FeedItemAdapter> feedAdapterProvider;

            public void inject(ForYouFeedFragment fragment) {
                if (MossProxy.iS(new Object[]{fragment}, this, changeQuickRedirect, false, 7120, new Class[]{ForYouFeedFragment.class},
                        void.class)) {
                    MossProxy.aD(new Object[]{fragment}, this, changeQuickRedirect, false, 7120, new Class[]{ForYouFeedFragment.class},
                            void.class);
                } else {
                    injectFeedFragment(fragment);
                }
            }

            @Override
            public void inject(Object instance) {
                if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 7122, new Class[]{Object.class},
                        void.class)) {
                    MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 7122, new Class[]{Object.class},
                            void.class);
                } else {
                    // Only ForYouFeedFragment instances are accepted, and other types fail at this
                    // cast.
                    inject((ForYouFeedFragment) instance);
                }
            }
        }
    }
}
