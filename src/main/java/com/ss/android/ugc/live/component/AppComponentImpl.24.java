package com.ss.android.ugc.live.component;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.common.http.HttpRequester;
import com.ss.android.lightblock.BlockInjector;
import com.ss.android.ugc.core.cache.Cache2;
import com.ss.android.ugc.core.cache.ListCache;
import com.ss.android.ugc.core.depend.feed.FeedItemStore;
import com.ss.android.ugc.core.depend.location.LocationService;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.model.CacheExtra;
import com.ss.android.ugc.core.model.feed.FeedDataKey;
import com.ss.android.ugc.core.model.feed.FeedItem;
import com.ss.android.ugc.core.player.PreloadManager;
import com.ss.android.ugc.core.viewholder.ViewHolderFactory;
import com.ss.android.ugc.live.di.LiveRecordActivitySubcomponent;
import com.ss.android.ugc.live.detail.DetailNavigator;
import com.ss.android.ugc.live.feed.FeedLoadCallback;
import com.ss.android.ugc.live.feed.image.AdInfoProvider;
import com.ss.android.ugc.live.feed.api.FeedApi;
import com.ss.android.ugc.live.feed.api.MarkUnReadApiModule;
import com.ss.android.ugc.live.feed.api.MarkUnReadApiModuleFactory;
import com.ss.android.ugc.live.feed.cache.FeedDataManager;
import com.ss.android.ugc.live.feed.diffstream.DiffStreamController;
import com.ss.android.ugc.live.feed.i.DuplicateHandler;
import com.ss.android.ugc.live.feed.factory.FeedModule2;
import com.ss.android.ugc.live.feed.interceptor.FeedInterceptorModule;
import com.ss.android.ugc.live.feed.markread.impl.MarkReadRepository;
import com.ss.android.ugc.live.feed.monitor.FeedVVMonitor;
import com.ss.android.ugc.live.feed.repository.IFeedRepository;
import com.ss.android.ugc.live.feed.viewmodel.FeedViewModelFactory;
import com.ss.android.ugc.live.main.push.PushMediaIdService;
import com.ss.android.ugc.live.main.tab.feed.TabRepository;
import com.ss.android.ugc.live.module.PhotoServiceModule;
import com.ss.android.ugc.live.profile.edit.upload.AvatarUploadServiceModule;
import com.ss.android.ugc.live.profile.feed.vm.ProfileFeedViewModelFactory;
import com.ss.android.ugc.live.profile.injector.like.LikeFragmentSubcomponent;
import com.ss.android.ugc.live.profile.injector.publish.PublishFragmentSubcomponent;
import com.ss.android.ugc.live.profile.injector.LiveRecordFragmentSubcomponent;
import com.ss.android.ugc.live.profile.like.LikeListFragment;
import com.ss.android.ugc.live.profile.like.adapter.LikeFeedAdapter;
import com.ss.android.ugc.live.profile.like.factory.LikeFeedModule;
import com.ss.android.ugc.live.profile.like.factory.LikeFeedModule_ProvideFeedAdapterFactory;
import com.ss.android.ugc.live.profile.like.factory.LikeFeedModule_ProvideFeedVideoFactoryFactory;
import com.ss.android.ugc.live.profile.publish.ProfilePublishFragment;
import com.ss.android.ugc.live.profile.publish.adapter.PublishAdapter;
import com.ss.android.ugc.live.profile.publish.di.FeedVideoV2Factory;
import com.ss.android.ugc.live.profile.publish.di.PublishFeedModule;
import com.ss.android.ugc.live.profile.publish.di.PublishFeedModule_ProvideFeedAdapterFactory;
import com.ss.android.ugc.live.profile.publish.di.PublishFeedModule_ProvideFeedVideoFactoryFactory;
import dagger.MembersInjector;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import java.util.Map;
import javax.inject.Provider;

/**
 * Provider fields are public so the nested fragment subcomponents can read them through
 * AppComponentImpl.this when they wire their own providers.
 */
public final class AppComponentImpl implements AppComponent {
    private AvatarUploadServiceModule profileEditModule;

    private Provider<DuplicateHandler> feedRepositoryProvider;

    private PhotoServiceModule mainModule;

    public Provider<DiffStreamController> diffStreamProvider;

    public Provider<Context> provideContextProvider;

    public Provider<PreloadManager> provideIPreloadServiceProvider;

    public Provider<FeedDataManager> provideFeedDataManagerProvider;

    public Provider<DetailNavigator> provideDetailActivityJumperProvider;

    public Provider<Cache2<FeedDataKey, CacheExtra>> extraCacheProvider;

    public Provider<TabRepository> provideFeedTabRepositoryProvider;

    public Provider<IUserCenter> provideUserCenterProvider;

    public Provider<ListCache<FeedDataKey, FeedItem>> listCacheProvider;

    public Provider<Cache2<Long, Integer>> repeatCacheProvider;

    public Provider<AdInfoProvider> provideISymphonyServiceProvider;

    public Provider<PushMediaIdService> providePushVideoIdProvider;

    public Provider<MarkReadRepository> provideMarkReadStategyProvider;

    public Provider<FeedVVMonitor> provideFeedVVMonitorProvider;

    public Provider<com.bytedance.retrofit2.q> provideRetrofitProvider;

    private Provider<FeedItemStore> appConfigProvider2;

    private Provider<HttpRequester> httpClientProvider;

    private Provider<LocationService> dependProvider;

    private Provider<com.bytedance.ttnet.c.c> ttnetProvider;

    /**
     * Holds the publish and like fragment subcomponents. They take app-wide providers from the
     * outer component and block injectors from this class, so every fragment injected under one
     * instance shares that block injector source.
     */
    private final class LiveRecordActivitySubcomponentImpl implements LiveRecordActivitySubcomponent {
        private DispatchingAndroidInjector dispatchingAndroidInjector;

        private Provider<LiveRecordFragmentSubcomponent.LiveRecordFragmentSubcomponentBuilder> liveRecordFragmentInjectorProvider;

        private Provider<Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>> fragmentInjectorMapProvider;

        private Provider<Map<Class<? extends BlockInjector>, Provider<MembersInjector>>> blockInjectorMapProvider;

        private Provider<LikeFragmentSubcomponent.LikeFeedSubcomponentBase> likeBuilderProvider;

        private final class PublishFeedSubcomponentImpl implements PublishFragmentSubcomponent {
            /**
             * This field is static, so one value is shared by every instance, and each MossProxy
             * call in this class reads it.
             */
            public static IMoss changeQuickRedirect;

            private Provider<FeedApi> feedApiProvider;

            private MarkUnReadApiModuleFactory uploadUnReadApi;

            private Provider<FeedLoadCallback> feedDataProvider;

            private Provider<IFeedRepository> feedRepositoryProvider;

            private Provider<FeedViewModelFactory> feedViewModelFactoryProvider;

            private Provider<ProfileFeedViewModelFactory> profileFeedViewModelFactoryProvider;

            private PublishFeedModule_ProvideFeedVideoFactoryFactory publishViewHolder;

            private FeedVideoV2Factory publishDetailViewHolder;

            private Provider<Map<Integer, Provider<ViewHolderFactory>>> publishViewHoldersMap;

            private Provider<PublishAdapter> publishAdapterProvider;

            private void initialize(final PublishFeedSubcomponentBuilder builder) {
                // When a redirect is registered for this method, MossProxy runs it instead of the body below.
                if (MossProxy.iS(new Object[]{builder}, this, changeQuickRedirect, false, 7057,
                        new Class[]{PublishFeedSubcomponentBuilder.class}, void.class)) {
                    // The same number and argument and return types go to both the iS check and
                    // the aD call. Keep them equal when editing the signature.
                    MossProxy.aD(new Object[]{builder}, this, changeQuickRedirect, false, 7057,
                            new Class[]{PublishFeedSubcomponentBuilder.class}, void.class);
                } else {
                    // feedModuleForFragment is passed to the api, repository and both view-model
                    // factories, so it must not be null. buildSubcomponent guarantees this by
                    // filling in defaults before this class is constructed.
                    this.feedApiProvider = dagger.internal.c.provider(com.ss.android.ugc.live.feed.factory.ProvideFeedApiFactory.create(builder.feedModuleForFragment, AppComponentImpl.this.provideRetrofitProvider));
                    this.uploadUnReadApi = MarkUnReadApiModuleFactory.create(builder.uploadUnReadModule, AppComponentImpl.this.provideRetrofitProvider);
                    this.feedDataProvider = dagger.internal.c.provider(com.ss.android.ugc.live.feed.interceptor.FeedInterceptorModuleFactory.create(builder.defaultFeedInterceptorModule));
                    // This line reads feedApiProvider, uploadUnReadApi and feedDataProvider, so
                    // those three must be assigned above it. Moved earlier, it would hand null
                    // fields to the factory. The unqualified feedRepositoryProvider here is this
                    // subcomponent's IFeedRepository field, which shadows the outer
                    // DuplicateHandler field of the same name.
                    this.feedRepositoryProvider = dagger.internal.c.provider(com.ss.android.ugc.live.feed.factory.ProvideFeedRepositoryFactory.create(builder.feedModuleForFragment, AppComponentImpl.this.provideFeedDataManagerProvider, feedApiProvider, uploadUnReadApi, AppComponentImpl.this.extraCacheProvider, AppComponentImpl.this.listCacheProvider, AppComponentImpl.this.provideMarkReadStategyProvider, AppComponentImpl.this.repeatCacheProvider, AppComponentImpl.this.provideUserCenterProvider, AppComponentImpl.this.provideFeedVVMonitorProvider, AppComponentImpl.this.diffStreamProvider, AppComponentImpl.this.providePushVideoIdProvider, AppComponentImpl.this.provideISymphonyServiceProvider, feedDataProvider));
                    // Takes the repository provider assigned on the line above, so it must stay
                    // after it.
                    this.feedViewModelFactoryProvider = dagger.internal.c.provider(com.ss.android.ugc.live.feed.factory.ProvideFeedViewModelFactoryFactory.create(builder.feedModuleForFragment, feedRepositoryProvider, AppComponentImpl.this.provideFeedTabRepositoryProvider, AppComponentImpl.this.provideContextProvider, AppComponentImpl.this.provideUserCenterProvider));
                    this.profileFeedViewModelFactoryProvider = dagger.internal.c.provider(com.ss.android.ugc.live.feed.factory.ProvideProfileFeedViewModelFactoryFactory.create(builder.feedModuleForFragment, AppComponentImpl.this.provideUserCenterProvider));
                    this.publishViewHolder = PublishFeedModule_ProvideFeedVideoFactoryFactory.create(builder.publishViewHolderModule);
                    this.publishDetailViewHolder = FeedVideoV2Factory.create(builder.publishViewHolderModule, AppComponentImpl.this.provideDetailActivityJumperProvider);
                    // Both view-holder factories must be assigned before the map, and the map
                    // before the adapter. The count given to builder matches the two entries put,
                    // so a new view type needs another put and a larger count.
                    this.publishViewHoldersMap = MapProviderFactory.<Integer, ViewHolderFactory>builder(2).put(2131689901, publishViewHolder).put(2131689902, publishDetailViewHolder).build();
                    // Gets the map of view-holder factories built just above, together with the
                    // app-wide preload service and feed data manager.
                    this.publishAdapterProvider = dagger.internal.c.provider(PublishFeedModule_ProvideFeedAdapterFactory.create(builder.publishViewHolderModule, publishViewHoldersMap, AppComponentImpl.this.provideIPreloadServiceProvider, AppComponentImpl.this.provideFeedDataManagerProvider));
                }
            }

            /**
             * Only buildSubcomponent creates this, after every module has been filled in. Each
             * instance builds its own provider chain, so two subcomponents never share a
             * repository provider through this class.
             */
            private PublishFeedSubcomponentImpl(PublishFeedSubcomponentBuilder builder) {
                initialize(builder);
            }

            @Override
            public void inject(ProfilePublishFragment arg0) {
                if (MossProxy.iS(new Object[]{arg0}, this, changeQuickRedirect, false, 7058,
                        new Class[]{ProfilePublishFragment.class}, void.class)) {
                    MossProxy.aD(new Object[]{arg0}, this, changeQuickRedirect, false, 7058,
                            new Class[]{ProfilePublishFragment.class}, void.class);
                } else {
                    // The returned fragment is dropped, because the injectors fill in the instance
                    // passed in.
                    injectPublishFeed(arg0);
                }
            }

            @Override
            public void inject(Object arg0) {
                if (MossProxy.iS(new Object[]{arg0}, this, changeQuickRedirect, false, 7060, new Class[]{Object.class},
                        void.class)) {
                    MossProxy.aD(new Object[]{arg0}, this, changeQuickRedirect, false, 7060, new Class[]{Object.class},
                            void.class);
                } else {
                    // Any argument that is not a ProfilePublishFragment throws ClassCastException
                    // here. When a redirect is registered, the cast is skipped and the raw object
                    // goes to the redirect.
                    inject((ProfilePublishFragment) arg0);
                }
            }

            private ProfilePublishFragment injectPublishFeed(ProfilePublishFragment instance) {
                ProfilePublishFragment result;
                if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 7059,
                        new Class[]{ProfilePublishFragment.class}, ProfilePublishFragment.class)) {
                    // With a redirect in place, the result is whatever the redirect returns, cast
                    // to the fragment type, and not necessarily the instance passed in.
                    result = (ProfilePublishFragment) MossProxy.aD(new Object[]{instance}, this,
                            changeQuickRedirect, false, 7059,
                            new Class[]{ProfilePublishFragment.class}, ProfilePublishFragment.class);
                } else {
                    // Injection goes from the most general injectors to the fragment's own ones.
                    com.ss.android.ugc.core.injection.SupportFragmentMembersInjector.injectUserCenter(instance, provideUserCenterProvider.get());
                    com.ss.android.ugc.core.injection.SupportFragmentMembersInjector.injectViewModelFactory(instance, AppComponentImpl.this.getFactory());
                    // The block injector map comes from the enclosing activity subcomponent, not
                    // from this one.
                    com.ss.android.ugc.core.injection.SupportFragmentMembersInjector.injectBlockInjectors(instance, LiveRecordActivitySubcomponentImpl.this.getMapOfClassOfAndProviderOfMembersInjector());
                    com.ss.android.ugc.live.feed.BaseFeedFragmentInjector.injectFactory(instance, feedViewModelFactoryProvider.get());
                    com.ss.android.ugc.live.profile.feed.ui.ProfileFeedFragmentMembersInjector.injectProfileFeedViewModelFactory(instance, profileFeedViewModelFactoryProvider.get());
                    com.ss.android.ugc.live.profile.publish.ProfilePublishFragment_MembersInjector.injectPublishFeedAdapter(instance, publishAdapterProvider.get());
                    // The user center is injected a second time, through the fragment's own
                    // injector and with a separate get() call from the one above.
                    com.ss.android.ugc.live.profile.publish.ProfilePublishFragment_MembersInjector.injectUserCenter(instance, provideUserCenterProvider.get());
                    result = instance;
                }
                return result;
            }
        }

        private final class PublishFeedSubcomponentBuilder extends PublishFragmentSubcomponent.PublishFeedSubcomponentBase {
            public static IMoss changeQuickRedirect;

            private ProfilePublishFragment publishFragment;

            public FeedInterceptorModule defaultFeedInterceptorModule;

            public FeedModule2 feedModuleForFragment;

            public PublishFeedModule publishViewHolderModule;

            public MarkUnReadApiModule uploadUnReadModule;

            public void seedInstance(ProfilePublishFragment instance) {
                if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 7054,
                        new Class[]{ProfilePublishFragment.class}, void.class)) {
                    MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 7054,
                            new Class[]{ProfilePublishFragment.class}, void.class);
                } else {
                    // A null fragment fails here with NullPointerException, at seeding rather than
                    // at build time.
                    this.publishFragment = Preconditions.checkNotNull(instance);
                }
            }

            @Override
            public void seedInstance(Object instance) {
                if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 7056, new Class[]{Object.class},
                        void.class)) {
                    MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 7056, new Class[]{Object.class},
                            void.class);
                } else {
                    // Non-ProfilePublishFragment arguments throw ClassCastException unless a
                    // redirect takes the call.
                    seedInstance((ProfilePublishFragment) instance);
                }
            }

            @Override
            public AndroidInjector build() {
                // Without a redirect this is exactly buildSubcomponent, so both entry points obey
                // the same rules.
                return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7055, new Class[0],
                        AndroidInjector.class)
                        ? (AndroidInjector) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7055,
                        new Class[0], AndroidInjector.class) : buildSubcomponent();
            }

            // Fills in missing modules with defaults; the fragment itself must have been seeded.
            public PublishFragmentSubcomponent buildSubcomponent() {
                PublishFragmentSubcomponent result;
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7053, new Class[0],
                        PublishFragmentSubcomponent.class)) {
                    result = (PublishFragmentSubcomponent) MossProxy.aD(new Object[0], this, changeQuickRedirect,
                            false, 7053, new Class[0], PublishFragmentSubcomponent.class);
                } else {
                    // A default is created only when nothing was set, so a module assigned on the
                    // builder beforehand is kept. The defaults are written before the fragment
                    // check, so a failed build still leaves them on the builder.
                    if (feedModuleForFragment == null) {
                        this.feedModuleForFragment = new FeedModule2();
                    }
                    if (uploadUnReadModule == null) {
                        this.uploadUnReadModule = new MarkUnReadApiModule();
                    }
                    if (defaultFeedInterceptorModule == null) {
                        this.defaultFeedInterceptorModule = new FeedInterceptorModule();
                    }
                    if (publishViewHolderModule == null) {
                        this.publishViewHolderModule = new PublishFeedModule();
                    }
                    // The fragment has no default. If seedInstance was never called, the build
                    // fails with IllegalStateException naming the fragment class.
                    if (publishFragment == null) {
                        throw new IllegalStateException(ProfilePublishFragment.class.getCanonicalName() + " must be set");
                    }
                    result = new PublishFeedSubcomponentImpl(this);
                }
                return result;
            }
        }

        private final class LikeFeedSubcomponentImpl implements LikeFragmentSubcomponent {
            /**
             * Static and shared across instances, like its counterpart in the publish
             * subcomponent.
             */
            public static IMoss changeQuickRedirect;

            private Provider<FeedApi> feedApiProvider;

            private MarkUnReadApiModuleFactory uploadUnReadApi;

            private Provider<FeedLoadCallback> feedDataProvider;

            private Provider<IFeedRepository> feedRepositoryProvider;

            private Provider<FeedViewModelFactory> feedViewModelFactoryProvider;

            private Provider<ProfileFeedViewModelFactory> profileFeedViewModelFactoryProvider;

            private LikeFeedModule_ProvideFeedVideoFactoryFactory likeViewHolder;

            private Provider<Map<Integer, Provider<ViewHolderFactory>>> likeViewHoldersMap;

            private Provider<LikeFeedAdapter> likeAdapterProvider;

            private void initialize(final LikeFeedSubcomponentBuilder builder) {
                if (MossProxy.iS(new Object[]{builder}, this, changeQuickRedirect, false, 7039,
                        new Class[]{LikeFeedSubcomponentBuilder.class}, void.class)) {
                    MossProxy.aD(new Object[]{builder}, this, changeQuickRedirect, false, 7039,
                            new Class[]{LikeFeedSubcomponentBuilder.class}, void.class);
                } else {
                    this.feedApiProvider = dagger.internal.c.provider(com.ss.android.ugc.live.feed.factory.ProvideFeedApiFactory.create(builder.feedModuleForFragment, AppComponentImpl.this.provideRetrofitProvider));
                    this.uploadUnReadApi = MarkUnReadApiModuleFactory.create(builder.uploadUnReadModule, AppComponentImpl.this.provideRetrofitProvider);
                    this.feedDataProvider = dagger.internal.c.provider(com.ss.android.ugc.live.feed.interceptor.FeedInterceptorModuleFactory.create(builder.defaultFeedInterceptorModule));
                    // This needs the three providers assigned above it. As in the publish
                    // subcomponent, this feedRepositoryProvider is the local IFeedRepository
                    // field, not the outer DuplicateHandler one.
                    this.feedRepositoryProvider = dagger.internal.c.provider(com.ss.android.ugc.live.feed.factory.ProvideFeedRepositoryFactory.create(builder.feedModuleForFragment, AppComponentImpl.this.provideFeedDataManagerProvider, feedApiProvider, uploadUnReadApi, AppComponentImpl.this.extraCacheProvider, AppComponentImpl.this.listCacheProvider, AppComponentImpl.this.provideMarkReadStategyProvider, AppComponentImpl.this.repeatCacheProvider, AppComponentImpl.this.provideUserCenterProvider, AppComponentImpl.this.provideFeedVVMonitorProvider, AppComponentImpl.this.diffStreamProvider, AppComponentImpl.this.providePushVideoIdProvider, AppComponentImpl.this.provideISymphonyServiceProvider, feedDataProvider));
                    // Must stay after the repository line, which it reads.
                    this.feedViewModelFactoryProvider = dagger.internal.c.provider(com.ss.android.ugc.live.feed.factory.ProvideFeedViewModelFactoryFactory.create(builder.feedModuleForFragment, feedRepositoryProvider, AppComponentImpl.this.provideFeedTabRepositoryProvider, AppComponentImpl.this.provideContextProvider, AppComponentImpl.this.provideUserCenterProvider));
                    this.profileFeedViewModelFactoryProvider = dagger.internal.c.provider(com.ss.android.ugc.live.feed.factory.ProvideProfileFeedViewModelFactoryFactory.create(builder.feedModuleForFragment, AppComponentImpl.this.provideUserCenterProvider));
                    this.likeViewHolder = LikeFeedModule_ProvideFeedVideoFactoryFactory.create(builder.likeViewHolderModule);
                    // The like list registers a single view type, so the count is 1. Adding a type
                    // needs both another put and a larger count.
                    this.likeViewHoldersMap = MapProviderFactory.<Integer, ViewHolderFactory>builder(1).put(2131689667, likeViewHolder).build();
                    // The adapter needs the map built on the line above.
                    this.likeAdapterProvider = dagger.internal.c.provider(LikeFeedModule_ProvideFeedAdapterFactory.create(builder.likeViewHolderModule, likeViewHoldersMap, AppComponentImpl.this.provideIPreloadServiceProvider, AppComponentImpl.this.provideFeedDataManagerProvider));
                }
            }

            /**
             * Only reached from buildSubcomponent once every module is non-null.
             */
            private LikeFeedSubcomponentImpl(LikeFeedSubcomponentBuilder builder) {
                initialize(builder);
            }

            @Override
            public void inject(LikeListFragment arg0) {
                if (MossProxy.iS(new Object[]{arg0}, this, changeQuickRedirect, false, 7040,
                        new Class[]{LikeListFragment.class}, void.class)) {
                    MossProxy.aD(new Object[]{arg0}, this, changeQuickRedirect, false, 7040,
                            new Class[]{LikeListFragment.class}, void.class);
                } else {
                    // The fragment is filled in place, and the returned value is not used.
                    injectLikeFeed(arg0);
                }
            }

            @Override
            public void inject(Object arg0) {
                if (MossProxy.iS(new Object[]{arg0}, this, changeQuickRedirect, false, 7042, new Class[]{Object.class},
                        void.class)) {
                    MossProxy.aD(new Object[]{arg0}, this, changeQuickRedirect, false, 7042, new Class[]{Object.class},
                            void.class);
                } else {
                    // Other argument types throw ClassCastException here unless a redirect handles
                    // the call.
                    inject((LikeListFragment) arg0);
                }
            }

            private LikeListFragment injectLikeFeed(LikeListFragment instance) {
                LikeListFragment result;
                if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 7041,
                        new Class[]{LikeListFragment.class}, LikeListFragment.class)) {
                    // With a redirect, the returned fragment comes from the redirect rather than
                    // from the injectors below.
                    result = (LikeListFragment) MossProxy.aD(new Object[]{instance}, this,
                            changeQuickRedirect, false, 7041,
                            new Class[]{LikeListFragment.class}, LikeListFragment.class);
                } else {
                    // Injection runs from the general fragment injectors to the like-list one.
                    com.ss.android.ugc.core.injection.SupportFragmentMembersInjector.injectUserCenter(instance, provideUserCenterProvider.get());
                    com.ss.android.ugc.core.injection.SupportFragmentMembersInjector.injectViewModelFactory(instance, AppComponentImpl.this.getFactory());
                    com.ss.android.ugc.core.injection.SupportFragmentMembersInjector.injectBlockInjectors(instance, LiveRecordActivitySubcomponentImpl.this.getMapOfClassOfAndProviderOfMembersInjector());
                    com.ss.android.ugc.live.feed.BaseFeedFragmentInjector.injectFactory(instance, feedViewModelFactoryProvider.get());
                    com.ss.android.ugc.live.profile.feed.ui.ProfileFeedFragmentMembersInjector.injectProfileFeedViewModelFactory(instance, profileFeedViewModelFactoryProvider.get());
                    // Unlike the publish fragment, the user center is injected only once here,
                    // through the shared fragment injector.
                    com.ss.android.ugc.live.profile.like.LikeListFragment_MembersInjector.injectLikeFeedAdapter(instance, likeAdapterProvider.get());
                    result = instance;
                }
                return result;
            }
        }

        private final class LikeFeedSubcomponentBuilder extends LikeFragmentSubcomponent.LikeFeedSubcomponentBase {
            public static IMoss changeQuickRedirect;

            private LikeListFragment likeFragment;

            public FeedInterceptorModule defaultFeedInterceptorModule;

            public FeedModule2 feedModuleForFragment;

            public LikeFeedModule likeViewHolderModule;

            public MarkUnReadApiModule uploadUnReadModule;

            public void seedInstance(LikeListFragment instance) {
                if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 7036,
                        new Class[]{LikeListFragment.class}, void.class)) {
                    MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 7036,
                            new Class[]{LikeListFragment.class}, void.class);
                } else {
                    // A null fragment fails here with NullPointerException.
                    this.likeFragment = Preconditions.checkNotNull(instance);
                }
            }

            @Override
            public void seedInstance(Object instance) {
                if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 7038, new Class[]{Object.class},
                        void.class)) {
                    MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 7038, new Class[]{Object.class},
                            void.class);
                } else {
                    // Casts to LikeListFragment, so a wrong type throws ClassCastException unless
                    // redirected.
                    seedInstance((LikeListFragment) instance);
                }
            }

            @Override
            public AndroidInjector build() {
                // Without a redirect this returns buildSubcomponent, so it enforces the same
                // seeding rule.
                return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7037, new Class[0],
                        AndroidInjector.class)
                        ? (AndroidInjector) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7037,
                        new Class[0], AndroidInjector.class) : buildSubcomponent();
            }

            // Fills in missing modules with defaults; the fragment itself must have been seeded.
            public LikeFragmentSubcomponent buildSubcomponent() {
                LikeFragmentSubcomponent result;
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7035, new Class[0],
                        LikeFragmentSubcomponent.class)) {
                    result = (LikeFragmentSubcomponent) MossProxy.aD(new Object[0], this,
                            changeQuickRedirect, false, 7035, new Class[0], LikeFragmentSubcomponent.class);
                } else {
                    // Modules already set on the builder are kept. The defaults are assigned
                    // before the fragment check, so they remain even if the build throws.
                    if (feedModuleForFragment == null) {
                        this.feedModuleForFragment = new FeedModule2();
                    }
                    if (uploadUnReadModule == null) {
                        this.uploadUnReadModule = new MarkUnReadApiModule();
                    }
                    if (defaultFeedInterceptorModule == null) {
                        this.defaultFeedInterceptorModule = new FeedInterceptorModule();
                    }
                    if (likeViewHolderModule == null) {
                        this.likeViewHolderModule = new LikeFeedModule();
                    }
                    // The like fragment has no default. Building without seeding it throws
                    // IllegalStateException naming LikeListFragment.
                    if (likeFragment == null) {
                        throw new IllegalStateException(LikeListFragment.class.getCanonicalName() + " must be set");
                    }
                    result = new LikeFeedSubcomponentImpl(this);
                }
                return result;
            }
        }
    }
}
