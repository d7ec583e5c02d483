package com.ss.android.ugc.live.component;

import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;
import android.content.Context;
import android.support.v4.app.Fragment;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.bytedance.retrofit2.Retrofit;
import com.google.gson.Gson;
import com.ss.android.common.http.HttpRequester;
import com.ss.android.ugc.core.cache.Cache2;
import com.ss.android.ugc.core.cache.ListCache;
import com.ss.android.ugc.core.depend.ILogin;
import com.ss.android.ugc.core.depend.location.LocationService;
import com.ss.android.ugc.core.depend.feed.FeedItemStore;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.injection.SupportFragmentMembersInjector;
import com.ss.android.ugc.core.model.CacheExtra;
import com.ss.android.ugc.core.model.feed.FeedDataKey;
import com.ss.android.ugc.core.model.feed.FeedItem;
import com.ss.android.ugc.core.player.PreloadManager;
import com.ss.android.ugc.core.viewholder.ViewHolderFactory;
import com.ss.android.ugc.core.viewmodel.ProvideViewModelFactory;
import com.ss.android.ugc.core.viewmodel.ViewModelFactoryProvideFactory;
import com.ss.android.ugc.core.viewmodel.ViewModelModule;
import com.ss.android.ugc.live.ad.detail.ui.block.SymphonyTitleBlock;
import com.ss.android.ugc.live.ad.detail.vm.VideoAdFragmentViewModel;
import com.ss.android.ugc.live.di.LandingPageAdDetailActivityModule;
import com.ss.android.ugc.live.daggerproxy.user.UserModule;
import com.ss.android.ugc.live.detail.DetailNavigator;
import com.ss.android.ugc.live.dislike.di.DislikeApiFactory;
import com.ss.android.ugc.live.feed.BaseFeedFragmentInjector;
import com.ss.android.ugc.live.feed.FeedLoadCallback;
import com.ss.android.ugc.live.feed.api.FeedApi;
import com.ss.android.ugc.live.feed.api.MarkUnReadApiModule;
import com.ss.android.ugc.live.feed.api.MarkUnReadApiModuleFactory;
import com.ss.android.ugc.live.feed.cache.FeedDataManager;
import com.ss.android.ugc.live.feed.diffstream.DiffStreamController;
import com.ss.android.ugc.live.feed.i.DuplicateHandler;
import com.ss.android.ugc.live.feed.factory.FeedModule2;
import com.ss.android.ugc.live.feed.factory.ProvideFeedApiFactory;
import com.ss.android.ugc.live.feed.factory.ProvideFeedRepositoryFactory;
import com.ss.android.ugc.live.feed.factory.ProvideFeedViewModelFactoryFactory;
import com.ss.android.ugc.live.feed.factory.ProvideProfileFeedViewModelFactoryFactory;
import com.ss.android.ugc.live.feed.interceptor.FeedInterceptorModule;
import com.ss.android.ugc.live.feed.interceptor.FeedInterceptorModuleFactory;
import com.ss.android.ugc.live.feed.markread.impl.MarkReadRepository;
import com.ss.android.ugc.live.feed.monitor.FeedVVMonitor;
import com.ss.android.ugc.live.feed.repository.IFeedRepository;
import com.ss.android.ugc.live.feed.image.AdInfoProvider;
import com.ss.android.ugc.live.feed.viewmodel.FeedViewModelFactory;
import com.ss.android.ugc.live.main.push.PushMediaIdService;
import com.ss.android.ugc.live.main.tab.feed.TabRepository;
import com.ss.android.ugc.live.module.PhotoServiceModule;
import com.ss.android.ugc.live.profile.edit.upload.AvatarUploadServiceModule;
import com.ss.android.ugc.live.profile.feed.ui.ProfileFeedFragmentMembersInjector;
import com.ss.android.ugc.live.profile.feed.vm.ProfileFeedViewModelFactory;
import com.ss.android.ugc.live.profile.injector.LikeFragmentBindings;
import com.ss.android.ugc.live.profile.injector.LiveRecordFragmentBindings;
import com.ss.android.ugc.live.profile.injector.PublishFragmentBindings;
import com.ss.android.ugc.live.profile.liverecord.LiveRecordFragment;
import com.ss.android.ugc.live.profile.liverecord.LiveRecordFragment_MembersInjector;
import com.ss.android.ugc.live.profile.liverecord.api.LiveRecordApi;
import com.ss.android.ugc.live.profile.liverecord.di.LiveRecordModule;
import com.ss.android.ugc.live.profile.liverecord.di.LiveRecordModule_ProvideFollowItemAdapterFactory;
import com.ss.android.ugc.live.profile.liverecord.di.LiveRecordModule_ProvideLiveRecordApiFactory;
import com.ss.android.ugc.live.profile.liverecord.di.LiveRecordModule_ProvideLiveRecordViewModelFactory;
import com.ss.android.ugc.live.profile.liverecord.di.LiveRecordModule_ProvideRecordLivedFactoryFactory;
import com.ss.android.ugc.live.profile.liverecord.di.LiveRecordModule_ProvideRecordLivingFactoryFactory;
import com.ss.android.ugc.live.profile.liverecord.di.LiveRecordModule_ProvideSearchRepositoryFactory;
import com.ss.android.ugc.live.profile.liverecord.repository.LiveRecordRepository;
import com.ss.android.ugc.live.profile.liverecord.viewholder.LiveRecordAdapter;
import com.ss.android.ugc.live.profile.liverecord.viewmodel.LiveRecordViewModel;
import com.ss.android.ugc.live.profile.publish.ProfilePublishFragment;
import com.ss.android.ugc.live.profile.publish.ProfilePublishFragment_MembersInjector;
import com.ss.android.ugc.live.profile.publish.adapter.PublishAdapter;
import com.ss.android.ugc.live.profile.publish.di.FeedVideoV2Factory;
import com.ss.android.ugc.live.profile.publish.di.PublishFeedModule;
import com.ss.android.ugc.live.profile.publish.di.PublishFeedModule_ProvideFeedAdapterFactory;
import com.ss.android.ugc.live.profile.publish.di.PublishFeedModule_ProvideFeedVideoFactoryFactory;
import com.ss.android.ugc.live.profile.userprofile.di.UserProfileFragmentModule;

import dagger.MembersInjector;
import dagger.android.AndroidInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Root component that owns the app-wide providers; nested subcomponents read them through
 * AppComponentImpl.this, so the fields here must be set before any subcomponent is built.
 */
public final class AppComponentImpl implements AppComponent {
    private Provider<FeedItemStore> feedItemStoreProvider;
    private AvatarUploadServiceModule avatarUploadServiceModule;
    private UserModule daggerProxyModule;
    private PhotoServiceModule mainModule;
    public Provider<DiffStreamController> diffStreamProvider;
    private Provider<HttpRequester> httpClientProvider;
    public Provider<Cache2<FeedDataKey, CacheExtra>> extraCacheProvider;
    private Provider<LocationService> dependProvider;
    private Provider<com.bytedance.ttnet.c.c> ttnetProvider;
    private Provider<Gson> gsonProvider;
    private Provider<DuplicateHandler> feedRepositoryProvider;
    public Provider<ListCache<FeedDataKey, FeedItem>> listCacheProvider;
    public Provider<Context> provideContextProvider;
    public Provider<DetailNavigator> provideDetailActivityJumperProvider;
    public Provider<FeedDataManager> provideFeedDataManagerProvider;
    public Provider<TabRepository> provideFeedTabRepositoryProvider;
    public Provider<FeedVVMonitor> provideFeedVVMonitorProvider;
    public Provider<PreloadManager> provideIPreloadServiceProvider;
    public Provider<AdInfoProvider> provideISymphonyServiceProvider;
    public Provider<MarkReadRepository> provideMarkReadStategyProvider;
    public Provider<PushMediaIdService> providePushVideoIdProvider;
    public Provider<Retrofit> provideRetrofitProvider;
    public Provider<IUserCenter> provideUserCenterProvider;
    public ProvideViewModelFactory provideViewModelProvider;
    public Provider<ILogin> providerLoginProvider;
    public Provider<Cache2<Long, Integer>> repeatCacheProvider;
    public ViewModelModule viewModelFactoryModule;

    // Subcomponent of the landing page ad detail screen; the fragment subcomponents below hang off it.
    // Every method first offers its call to MossProxy, which may dispatch it instead of the body.
    private final class LandingPageAdComponent implements LandingPageAdDetailActivityModule.LandingPageAdDetailActivitySubcomponent {
        private Provider<LikeFragmentBindings.LikeFragmentSubcomponent.LikeFeedSubcomponentBase> adapterFactoryProvider;
        private Provider<PublishFragmentBindings.PublishFragmentSubcomponent.PublishFeedSubcomponentBase> profileFeedProvider;
        private Provider<LiveRecordFragmentBindings.LiveRecordFragmentSubcomponent.LiveRecordFragmentSubcomponentBuilder> likeSubcomponentBuilderProvider;
        private Provider<UserProfileFragmentModule.UserProfileFragmentSubcomponent.Builder> profileSubcomponentBuilderProvider;
        private Provider<Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>> fragmentInjectorFactoriesProvider;
        private dagger.android.c dispatchingAndroidInjector;
        private DislikeApiFactory dislikeApiProvider;
        private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMapProvider;
        public Provider<ViewModel> provideVideoAdViewModelProvider;
        private Provider<MembersInjector<SymphonyTitleBlock>> symphonyTitleBlockMembersInjectorProvider;

        /**
         * Per-fragment graph for ProfilePublishFragment, built only through
         * PublishSubcomponentBuilder.buildSubcomponent, which supplies every module it reads.
         */
        private final class PublishSubcomponent implements PublishFragmentBindings.PublishFragmentSubcomponent {
            /**
             * Passed to every MossProxy call in this class; each method checks it before running
             * its own body.
             */
            public static IMoss changeQuickRedirect;
            private Provider<FeedApi> feedApiProvider;
            private MarkUnReadApiModuleFactory uploadUnReadApi;
            private Provider<FeedLoadCallback> defaultInterceptorProvider;
            private Provider<IFeedRepository> feedRepositoryProvider;
            private Provider<FeedViewModelFactory> feedViewModelProvider;
            private Provider<ProfileFeedViewModelFactory> profileFeedViewModelProvider;
            private PublishFeedModule_ProvideFeedVideoFactoryFactory publishViewHolderFactory;
            private FeedVideoV2Factory publishDetailViewHolderFactory;
            private Provider<Map<Integer, Provider<ViewHolderFactory>>> publishViewHoldersProvider;
            private Provider<PublishAdapter> publishAdapterProvider;

            /**
             * Order matters: each provider must be assigned before a later line passes it on, or
             * the later factory would capture null. feedApiProvider, uploadUnReadApi and
             * defaultInterceptorProvider come before feedRepositoryProvider, which comes before
             * feedViewModelProvider.
             */
            private void initialize(PublishSubcomponentBuilder builder) {
                // When iS reports a redirect, aD runs instead and none of the providers below are
                // created. Both calls pass the same id, 6997; keep them equal.
                if (MossProxy.iS(new Object[]{builder}, this, changeQuickRedirect, false, 6997, new Class[]{PublishSubcomponentBuilder.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{builder}, this, changeQuickRedirect, false, 6997, new Class[]{PublishSubcomponentBuilder.class}, Void.TYPE);
                    return;
                }
                // DoubleCheck memoizes, so one FeedApi is shared by everything in this
                // subcomponent.
                this.feedApiProvider = DoubleCheck.provider(ProvideFeedApiFactory.create(builder.feedModuleForFragment, AppComponentImpl.this.provideRetrofitProvider));
                // Not wrapped in DoubleCheck, so each get() goes back to the module instead of
                // reusing an instance.
                this.uploadUnReadApi = MarkUnReadApiModuleFactory.create(builder.uploadUnReadModule, AppComponentImpl.this.provideRetrofitProvider);
                this.defaultInterceptorProvider = DoubleCheck.provider(FeedInterceptorModuleFactory.create(builder.defaultFeedInterceptorModule));
                // The repository mixes app-level providers, shared by all subcomponents, with the
                // three local ones above. Memoized here, so the feed view model factory and
                // anything else in this graph see one repository.
                this.feedRepositoryProvider = DoubleCheck.provider(ProvideFeedRepositoryFactory.create(builder.feedModuleForFragment, AppComponentImpl.this.provideFeedDataManagerProvider, this.feedApiProvider, this.uploadUnReadApi, AppComponentImpl.this.extraCacheProvider, AppComponentImpl.this.listCacheProvider, AppComponentImpl.this.provideMarkReadStategyProvider, AppComponentImpl.this.repeatCacheProvider, AppComponentImpl.this.provideUserCenterProvider, AppComponentImpl.this.provideFeedVVMonitorProvider, AppComponentImpl.this.diffStreamProvider, AppComponentImpl.this.providePushVideoIdProvider, AppComponentImpl.this.provideISymphonyServiceProvider, this.defaultInterceptorProvider));
                // Takes the local repository provider, so it must stay after the line above.
                this.feedViewModelProvider = DoubleCheck.provider(ProvideFeedViewModelFactoryFactory.create(builder.feedModuleForFragment, this.feedRepositoryProvider, AppComponentImpl.this.provideFeedTabRepositoryProvider, AppComponentImpl.this.provideContextProvider, AppComponentImpl.this.provideUserCenterProvider));
                this.profileFeedViewModelProvider = DoubleCheck.provider(ProvideProfileFeedViewModelFactoryFactory.create(builder.feedModuleForFragment, AppComponentImpl.this.provideUserCenterProvider));
                this.publishViewHolderFactory = PublishFeedModule_ProvideFeedVideoFactoryFactory.create(builder.publishViewHolderModule);
                this.publishDetailViewHolderFactory = FeedVideoV2Factory.create(builder.publishViewHolderModule, AppComponentImpl.this.provideDetailActivityJumperProvider);
                // Two view-holder factories keyed by int view type, built with capacity 2. A key
                // missing from this map has no factory for the adapter to use. Duplicate keys are
                // rejected by the builder.
                this.publishViewHoldersProvider = MapProviderFactory.<Integer, ViewHolderFactory>builder(2).put(2131689901, this.publishViewHolderFactory).put(2131689902, this.publishDetailViewHolderFactory).build();
                // The adapter gets the map of providers, not built factories, and is memoized once
                // per subcomponent.
                this.publishAdapterProvider = DoubleCheck.provider(PublishFeedModule_ProvideFeedAdapterFactory.create(builder.publishViewHolderModule, this.publishViewHoldersProvider, AppComponentImpl.this.provideIPreloadServiceProvider, AppComponentImpl.this.provideFeedDataManagerProvider));
            }

            /**
             * Returns the same instance it was given, or what aD returns when the call is
             * redirected.
             */
            private ProfilePublishFragment injectPublishMembers(ProfilePublishFragment instance) {
                ProfilePublishFragment result;
                if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 6999, new Class[]{ProfilePublishFragment.class}, ProfilePublishFragment.class)) {
                    result = (ProfilePublishFragment) MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 6999, new Class[]{ProfilePublishFragment.class}, ProfilePublishFragment.class);
                } else {
                    // The SupportFragment-level fields go in first, then the feed, profile-feed
                    // and publish-specific ones.
                    SupportFragmentMembersInjector.injectUserCenter(instance, AppComponentImpl.this.provideUserCenterProvider.get());
                    // The view model factory and block injectors come from the parent ad
                    // subcomponent, not from this one.
                    SupportFragmentMembersInjector.injectViewModelFactory(instance, LandingPageAdComponent.this.getFactory());
                    SupportFragmentMembersInjector.injectBlockInjectors(instance, LandingPageAdComponent.this.getMapOfClassOfAndProviderOfMembersInjector());
                    BaseFeedFragmentInjector.injectFactory(instance, this.feedViewModelProvider.get());
                    ProfileFeedFragmentMembersInjector.injectProfileFeedViewModelFactory(instance, this.profileFeedViewModelProvider.get());
                    ProfilePublishFragment_MembersInjector.injectPublishFeedAdapter(instance, this.publishAdapterProvider.get());
                    // User center is injected a second time at the publish-fragment level. Both
                    // calls read the same app-level provider.
                    ProfilePublishFragment_MembersInjector.injectUserCenter(instance, AppComponentImpl.this.provideUserCenterProvider.get());
                    result = instance;
                }
                return result;
            }

            public void inject(ProfilePublishFragment instance) {
                if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 6998, new Class[]{ProfilePublishFragment.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 6998, new Class[]{ProfilePublishFragment.class}, Void.TYPE);
                    return;
                }
                injectPublishMembers(instance);
            }

            /**
             * AndroidInjector entry point. The cast throws ClassCastException for anything but a
             * ProfilePublishFragment.
             */
            @Override
            public void inject(Object instance) {
                if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 7000, new Class[]{Object.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 7000, new Class[]{Object.class}, Void.TYPE);
                    return;
                }
                inject((ProfilePublishFragment) instance);
            }

            /**
             * All setup happens in initialize. A redirected initialize leaves every provider field
             * null.
             */
            private PublishSubcomponent(PublishSubcomponentBuilder builder) {
                initialize(builder);
            }
        }

        /**
         * Collects the fragment and the optional modules. Modules left null get default instances
         * in buildSubcomponent.
         */
        private final class PublishSubcomponentBuilder extends PublishFragmentBindings.PublishFragmentSubcomponent.PublishFeedSubcomponentBase {
            public static IMoss changeQuickRedirect;
            private ProfilePublishFragment publishFragment;
            public FeedInterceptorModule defaultFeedInterceptorModule;
            public FeedModule2 feedModuleForFragment;
            public PublishFeedModule publishViewHolderModule;
            public MarkUnReadApiModule uploadUnReadModule;

            /**
             * Must run before build. A null fragment throws NullPointerException here, not later.
             */
            public void seedInstance(ProfilePublishFragment fragment) {
                if (MossProxy.iS(new Object[]{fragment}, this, changeQuickRedirect, false, 6994, new Class[]{ProfilePublishFragment.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{fragment}, this, changeQuickRedirect, false, 6994, new Class[]{ProfilePublishFragment.class}, Void.TYPE);
                    return;
                }
                this.publishFragment = Preconditions.checkNotNull(fragment);
            }

            @Override
            public AndroidInjector build() {
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6995, new Class[0], AndroidInjector.class)) {
                    return (AndroidInjector) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6995, new Class[0], AndroidInjector.class);
                }
                return this.buildSubcomponent();
            }

            public PublishFragmentBindings.PublishFragmentSubcomponent buildSubcomponent() {
                PublishFragmentBindings.PublishFragmentSubcomponent result;
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6993, new Class[0], PublishFragmentBindings.PublishFragmentSubcomponent.class)) {
                    result = (PublishFragmentBindings.PublishFragmentSubcomponent) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6993, new Class[0], PublishFragmentBindings.PublishFragmentSubcomponent.class);
                } else {
                    // Each module not set by the caller gets a fresh default instance. A module
                    // set earlier is kept.
                    if (this.feedModuleForFragment == null) {
                        this.feedModuleForFragment = new FeedModule2();
                    }
                    if (this.uploadUnReadModule == null) {
                        this.uploadUnReadModule = new MarkUnReadApiModule();
                    }
                    if (this.defaultFeedInterceptorModule == null) {
                        this.defaultFeedInterceptorModule = new FeedInterceptorModule();
                    }
                    if (this.publishViewHolderModule == null) {
                        this.publishViewHolderModule = new PublishFeedModule();
                    }
                    // Checked after the defaults, so a missing fragment fails only once the
                    // modules have been filled in. The fragment is only checked for presence; the
                    // subcomponent does not read it.
                    if (this.publishFragment == null) {
                        throw new IllegalStateException(ProfilePublishFragment.class.getCanonicalName() + " must be set");
                    }
                    result = new PublishSubcomponent(this);
                }
                return result;
            }

            /**
             * Cast entry used through the AndroidInjector.Builder type. Throws ClassCastException
             * for other types.
             */
            @Override
            public void seedInstance(Object instance) {
                if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 6996, new Class[]{Object.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 6996, new Class[]{Object.class}, Void.TYPE);
                    return;
                }
                this.seedInstance((ProfilePublishFragment) instance);
            }
        }

        /**
         * Per-fragment graph for LiveRecordFragment. Besides its own adapter, it owns the
         * LiveRecordViewModel provider.
         */
        private final class LiveRecordSubcomponent implements LiveRecordFragmentBindings.LiveRecordFragmentSubcomponent {
            public static IMoss changeQuickRedirect;
            private Provider<LiveRecordApi> liveRecordApiProvider;
            private Provider<LiveRecordRepository> liveRecordRepositoryProvider;
            private Provider<ViewModel> liveRecordViewModelProvider;
            private LiveRecordModule_ProvideRecordLivingFactoryFactory liveRecordHeaderBlock;
            private LiveRecordModule_ProvideRecordLivedFactoryFactory liveRecordEmptyBlock;
            private Provider<Map<Integer, Provider<ViewHolderFactory>>> viewHolderFactoriesProvider;
            private Provider<LiveRecordAdapter> liveRecordAdapterProvider;

            /**
             * Order matters: api, then repository, then view model, since each factory takes the
             * provider above it. The two view-holder factories must be set before the map that
             * holds them.
             */
            private void initialize(LiveRecordSubcomponentBuilder builder) {
                if (MossProxy.iS(new Object[]{builder}, this, changeQuickRedirect, false, 6989, new Class[]{LiveRecordSubcomponentBuilder.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{builder}, this, changeQuickRedirect, false, 6989, new Class[]{LiveRecordSubcomponentBuilder.class}, Void.TYPE);
                    return;
                }
                this.liveRecordApiProvider = DoubleCheck.provider(LiveRecordModule_ProvideLiveRecordApiFactory.create(builder.liveRecordModule, AppComponentImpl.this.provideRetrofitProvider));
                this.liveRecordRepositoryProvider = DoubleCheck.provider(LiveRecordModule_ProvideSearchRepositoryFactory.create(builder.liveRecordModule, this.liveRecordApiProvider));
                // Memoized, so every lookup through this subcomponent's view model map returns the
                // same LiveRecordViewModel instance.
                this.liveRecordViewModelProvider = DoubleCheck.provider(LiveRecordModule_ProvideLiveRecordViewModelFactory.create(builder.liveRecordModule, this.liveRecordRepositoryProvider));
                this.liveRecordHeaderBlock = LiveRecordModule_ProvideRecordLivingFactoryFactory.create(builder.liveRecordModule);
                this.liveRecordEmptyBlock = LiveRecordModule_ProvideRecordLivedFactoryFactory.create(builder.liveRecordModule);
                // Two view-holder factories keyed by int view type, capacity 2, handed to the
                // adapter below.
                this.viewHolderFactoriesProvider = MapProviderFactory.<Integer, ViewHolderFactory>builder(2).put(2131689876, this.liveRecordHeaderBlock).put(2131689875, this.liveRecordEmptyBlock).build();
                this.liveRecordAdapterProvider = DoubleCheck.provider(LiveRecordModule_ProvideFollowItemAdapterFactory.create(builder.liveRecordModule, this.viewHolderFactoriesProvider));
            }

            /**
             * Unlike the publish subcomponent, which takes the parent's getFactory, this builds a
             * factory from viewModelMap, which also carries LiveRecordViewModel.
             */
            private ViewModelProvider.Factory viewModelFactory() {
                if (MossProxy
                        .iS(new Object[0], this, changeQuickRedirect, false, 6988, new Class[0], ViewModelProvider.Factory.class)) {
                    return (ViewModelProvider.Factory) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6988, new Class[0], ViewModelProvider.Factory.class);
                } else {
                    // Each call builds a new map through viewModelMap.
                    return ViewModelFactoryProvideFactory.proxyProvideViewModelFactory(AppComponentImpl.this.viewModelFactoryModule, this.viewModelMap());
                }
            }

            /**
             * A redirected call returns whatever aD gives back, and none of the injections below
             * run.
             */
            private LiveRecordFragment injectMembers(LiveRecordFragment instance) {
                if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 6991, new Class[]{LiveRecordFragment.class}, LiveRecordFragment.class)) {
                    return (LiveRecordFragment) MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 6991, new Class[]{LiveRecordFragment.class}, LiveRecordFragment.class);
                }
                SupportFragmentMembersInjector.injectUserCenter(instance, AppComponentImpl.this.provideUserCenterProvider.get());
                // The factory is built twice, here and for the LiveRecordFragment-level field
                // below. Each call assembles its own map.
                SupportFragmentMembersInjector.injectViewModelFactory(instance, this.viewModelFactory());
                SupportFragmentMembersInjector.injectBlockInjectors(instance, LandingPageAdComponent.this.getMapOfClassOfAndProviderOfMembersInjector());
                // Fields on LiveRecordFragment itself go in after the SupportFragment-level ones.
                LiveRecordFragment_MembersInjector.injectFactory(instance, this.viewModelFactory());
                LiveRecordFragment_MembersInjector.injectUserCenter(instance, AppComponentImpl.this.provideUserCenterProvider.get());
                LiveRecordFragment_MembersInjector.injectMLogin(instance, AppComponentImpl.this.providerLoginProvider.get());
                LiveRecordFragment_MembersInjector.injectLiveRecordAdapter(instance, this.liveRecordAdapterProvider.get());
                return instance;
            }

            public void inject(LiveRecordFragment instance) {
                if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 6990, new Class[]{LiveRecordFragment.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 6990, new Class[]{LiveRecordFragment.class}, Void.TYPE);
                    return;
                }
                this.injectMembers(instance);
            }

            /**
             * Cast entry from AndroidInjector. Anything but a LiveRecordFragment throws
             * ClassCastException.
             */
            @Override
            public void inject(Object instance) {
                if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 6992, new Class[]{Object.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 6992, new Class[]{Object.class}, Void.TYPE);
                    return;
                }
                this.inject((LiveRecordFragment) instance);
            }

            /**
             * Three entries: AndroidViewModel from the root, VideoAdFragmentViewModel from the
             * parent ad subcomponent, and LiveRecordViewModel from this one. The builder is sized
             * for exactly these three.
             */
            private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelMap() {
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6987, new Class[0], Map.class)) {
                    return (Map) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6987, new Class[0], Map.class);
                } else {
                    return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(3).put(AndroidViewModel.class, AppComponentImpl.this.provideViewModelProvider).put(VideoAdFragmentViewModel.class, LandingPageAdComponent.this.provideVideoAdViewModelProvider).put(LiveRecordViewModel.class, this.liveRecordViewModelProvider).build();
                }
            }

            /**
             * All setup happens in initialize. A redirected initialize leaves the provider fields
             * null.
             */
            private LiveRecordSubcomponent(LiveRecordSubcomponentBuilder builder) {
                this.initialize(builder);
            }
        }

        /**
         * Builder for LiveRecordSubcomponent. Only the fragment is required; a missing module gets
         * a default instance.
         */
        private final class LiveRecordSubcomponentBuilder extends LiveRecordFragmentBindings.LiveRecordFragmentSubcomponent.LiveRecordFragmentSubcomponentBuilder {
            public static IMoss changeQuickRedirect;
            private LiveRecordFragment liveRecordFragment;
            public LiveRecordModule liveRecordModule;

            /**
             * Must be called before build. A null fragment throws NullPointerException.
             */
            public void seedInstance(LiveRecordFragment fragment) {
                if (MossProxy.iS(new Object[]{fragment}, this, changeQuickRedirect, false, 6984, new Class[]{LiveRecordFragment.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{fragment}, this, changeQuickRedirect, false, 6984, new Class[]{LiveRecordFragment.class}, Void.TYPE);
                    return;
                }
                this.liveRecordFragment = Preconditions.checkNotNull(fragment);
            }

            @Override
            public AndroidInjector build() {
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6985, new Class[0], AndroidInjector.class)) {
                    return (AndroidInjector) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6985, new Class[0], AndroidInjector.class);
                }
                return this.buildSubcomponent();
            }

            /**
             * Redirected under id 6983, in which case aD supplies the subcomponent and no checks
             * run.
             */
            public LiveRecordFragmentBindings.LiveRecordFragmentSubcomponent buildSubcomponent() {
                LiveRecordFragmentBindings.LiveRecordFragmentSubcomponent result;
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6983, new Class[0], LiveRecordFragmentBindings.LiveRecordFragmentSubcomponent.class)) {
                    result = (LiveRecordFragmentBindings.LiveRecordFragmentSubcomponent) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6983, new Class[0], LiveRecordFragmentBindings.LiveRecordFragmentSubcomponent.class);
                } else {
                    // A module set earlier by the caller is kept; otherwise a fresh default is
                    // used.
                    if (this.liveRecordModule == null) {
                        this.liveRecordModule = new LiveRecordModule();
                    }
                    // The fragment is only checked for presence; the subcomponent itself never
                    // reads it.
                    if (this.liveRecordFragment == null) {
                        throw new IllegalStateException(LiveRecordFragment.class.getCanonicalName() + " must be set");
                    }
                    result = new LiveRecordSubcomponent(this);
                }
                return result;
            }

            /**
             * Cast entry from AndroidInjector. When redirected, the typed seedInstance is skipped
             * and the fragment field stays unset, so a later build throws unless it is redirected
             * too.
             */
            @Override
            public void seedInstance(Object instance) {
                if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 6986, new Class[]{Object.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 6986, new Class[]{Object.class}, Void.TYPE);

                } else {
                    this.seedInstance((LiveRecordFragment) instance);
                }
            }
        }
    }

}
