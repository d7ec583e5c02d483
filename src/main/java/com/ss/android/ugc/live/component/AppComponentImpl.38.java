package com.ss.android.ugc.live.component;

import android.arch.lifecycle.AndroidViewModel;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.google.gson.Gson;
import com.ss.android.common.http.HttpRequester;
import com.ss.android.ugc.core.depend.feed.FeedItemStore;
import com.ss.android.ugc.core.depend.location.LocationService;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.injection.SupportFragmentMembersInjector;
import com.ss.android.ugc.core.retrofit.RetrofitFactory;
import com.ss.android.ugc.core.upgrade.UpgradeGuidance;
import com.ss.android.ugc.core.viewholder.ViewHolderFactory;
import com.ss.android.ugc.core.viewmodel.ProvideViewModelFactory;
import com.ss.android.ugc.core.viewmodel.ViewModelFactoryProvideFactory;
import com.ss.android.ugc.core.viewmodel.ViewModelModule;
import com.ss.android.ugc.live.di.MainActivityModule;
import com.ss.android.ugc.live.daggerproxy.user.FollowServiceFactory;
import com.ss.android.ugc.live.daggerproxy.user.UserModule;
import com.ss.android.ugc.live.detail.DetailNavigator;
import com.ss.android.ugc.live.feed.ad.FeedAdBidCallback;
import com.ss.android.ugc.live.feed.i.DuplicateHandler;
import com.ss.android.ugc.live.follow.gossip.GossipFragmentListener;
import com.ss.android.ugc.live.follow.gossip.model.GossipApiFactory;
import com.ss.android.ugc.live.follow.gossip.model.GossipModule;
import com.ss.android.ugc.live.follow.gossip.model.GossipRepository;
import com.ss.android.ugc.live.follow.gossip.model.GossipRepositoryFactory;
import com.ss.android.ugc.live.follow.gossip.model.GossipViewModelFactory;
import com.ss.android.ugc.live.follow.gossip.model.api.GossipApi;
import com.ss.android.ugc.live.follow.gossip.ui.GossipFeedFragment;
import com.ss.android.ugc.live.follow.gossip.ui.GossipFeedFragmentMembersInjector;
import com.ss.android.ugc.live.follow.gossip.ui.adapter.GossipAdapter;
import com.ss.android.ugc.live.follow.gossip.ui.adapter.GossipAdapterFactory;
import com.ss.android.ugc.live.follow.gossip.ui.adapter.GossipCommentHolderProvider;
import com.ss.android.ugc.live.follow.gossip.ui.adapter.GossipDiggCommentHolderProvider;
import com.ss.android.ugc.live.follow.gossip.ui.adapter.GossipFollowHolderFactoryProvider;
import com.ss.android.ugc.live.follow.gossip.ui.adapter.GossipVideoHolderFactoryProvider;
import com.ss.android.ugc.live.follow.gossip.vm.GossipViewModel;
import com.ss.android.ugc.live.follow.recommend.FollowRecommendAdapterFactory;
import com.ss.android.ugc.live.follow.recommend.FollowRecommendAdapterModule;
import com.ss.android.ugc.live.follow.recommend.FollowRecommendApiProvider;
import com.ss.android.ugc.live.follow.recommend.FollowRecommendRepositoryProvider;
import com.ss.android.ugc.live.follow.recommend.FollowRecommendTitleProviderFactory;
import com.ss.android.ugc.live.follow.recommend.FollowRecommendUserProviderFactory;
import com.ss.android.ugc.live.follow.recommend.FollowRecommendViewModelProvider;
import com.ss.android.ugc.live.follow.recommend.adapter.RecommendUserAdapter;
import com.ss.android.ugc.live.follow.recommend.model.RecommendQuery;
import com.ss.android.ugc.live.follow.recommend.model.api.FollowRecommendApi;
import com.ss.android.ugc.live.follow.recommend.vm.FollowRecommendViewModel;
import com.ss.android.ugc.live.godetail.GoDetailViewViewModel;
import com.ss.android.ugc.live.larksso.LarkSsoViewModel;
import com.ss.android.ugc.live.main.bottomtab.BottomTabViewModel;
import com.ss.android.ugc.live.main.di.BottomTabViewModelFactory;
import com.ss.android.ugc.live.main.di.EmptyFragmentInjectors;
import com.ss.android.ugc.live.main.di.FeedFollowFragmentInjectors;
import com.ss.android.ugc.live.main.di.FeedItemFragmentInjectors;
import com.ss.android.ugc.live.main.di.FeedListFragmentInjectors;
import com.ss.android.ugc.live.main.di.FeedPageFragmentInjectors;
import com.ss.android.ugc.live.main.di.FollowMainFragmentInjectors;
import com.ss.android.ugc.live.main.di.GoDetailViewModelFactory;
import com.ss.android.ugc.live.main.di.GossipFeedFragmentInjectors;
import com.ss.android.ugc.live.main.di.MainFragmentInjectors;
import com.ss.android.ugc.live.main.di.NotificationFeedFragmentInjectors;
import com.ss.android.ugc.live.main.di.ProfileFragmentInjectors;
import com.ss.android.ugc.live.main.redpoint.vm.FollowRedPointViewModel;
import com.ss.android.ugc.live.main.tab.api.FeedTabApi;
import com.ss.android.ugc.live.main.tab.feed.TabDataSource;
import com.ss.android.ugc.live.main.tab.viewmodel.MainUserViewModel;
import com.ss.android.ugc.live.module.PhotoServiceModule;
import com.ss.android.ugc.live.notice.api.NoticeApi;
import com.ss.android.ugc.live.notice.di.AnnounceNotificationFactoryProvider;
import com.ss.android.ugc.live.notice.di.AtSomeoneNotificationFactory_Factory;
import com.ss.android.ugc.live.notice.di.AuditFailedNotificationFactory_Factory;
import com.ss.android.ugc.live.notice.di.BannerActivityVHFactory_Factory;
import com.ss.android.ugc.live.notice.di.CommentNotificationFactory_Factory;
import com.ss.android.ugc.live.notice.di.FoldedNotificationFactory_Factory;
import com.ss.android.ugc.live.notice.di.FriendJoinNotificationFactory_Factory;
import com.ss.android.ugc.live.notice.di.ItemAtSomeoneNotificationFactory_Factory;
import com.ss.android.ugc.live.notice.di.LikeCommentNotificationProvider;
import com.ss.android.ugc.live.notice.di.LikeVideoNotificationProvider;
import com.ss.android.ugc.live.notice.di.MergeGroupNotificationProvider;
import com.ss.android.ugc.live.notice.di.MergedLikeCommentNotificationProvider;
import com.ss.android.ugc.live.notice.di.MergedLikeVideoNotificationProvider;
import com.ss.android.ugc.live.notice.di.MergedVisitProfileNotificationProvider;
import com.ss.android.ugc.live.notice.di.NewFriendJoinNotificationProvider;
import com.ss.android.ugc.live.notice.di.NewNotificationProvider;
import com.ss.android.ugc.live.notice.di.ReadNotificationFactory;
import com.ss.android.ugc.live.notice.di.RelationNotificationFactory;
import com.ss.android.ugc.live.notice.di.ReplyCommentNotificationFactory;
import com.ss.android.ugc.live.notice.di.SystemNotificationFactory;
import com.ss.android.ugc.live.notice.di.TopNotificationFactory;
import com.ss.android.ugc.live.notice.di.VisitProfileNotificationFactory;
import com.ss.android.ugc.live.notice.redpoint.vm.NoticeCountViewModel;
import com.ss.android.ugc.live.notice.repository.INoticeRepository;
import com.ss.android.ugc.live.notice.ui.NotificationAdapter;
import com.ss.android.ugc.live.notice.ui.NotificationFeedFragment;
import com.ss.android.ugc.live.notice.ui.NotificationFeed_MembersInjector;
import com.ss.android.ugc.live.notice.viewmodel.NotificationViewModel;
import com.ss.android.ugc.live.notice.viewmodel.NotificationViewModelFactory;
import com.ss.android.ugc.live.profile.edit.di.AvatarUploadServiceModule;
import com.ss.android.ugc.live.shareinvite.ShareInviteViewModel;
import java.util.Map;

/*
 * Dagger component wiring the main activity subcomponent and its fragment subcomponents.
 */
public final class AppComponentImpl implements AppComponent {
    /**
     * Static handle passed to every MossProxy.iS and MossProxy.aD check in this class. Each nested
     * class declares its own handle with the same name.
     */
    public static IMoss changeQuickRedirect;
    private javax.inject.Provider<TabDataSource> feedTabProvider;
    private javax.inject.Provider<FeedTabApi> feedTabApiProvider;
    private javax.inject.Provider<FeedItemStore> appConfigProvider2;
    private AvatarUploadServiceModule profileEditModule;
    private UserModule daggerProxyModule;
    private PhotoServiceModule mainModule;
    private javax.inject.Provider<HttpRequester> httpClientProvider;
    private javax.inject.Provider<LocationService> dependProvider;
    private javax.inject.Provider<com.bytedance.ttnet.c.c> ttnetProvider;
    private javax.inject.Provider<Gson> gsonProvider;
    private javax.inject.Provider<RetrofitFactory> configProvider;
    private javax.inject.Provider<DuplicateHandler> feedRepositoryProvider;
    private javax.inject.Provider<FeedAdBidCallback> feedCacheProvider;
    /**
     * The nested subcomponents read these providers and modules through AppComponentImpl.this.
     * They must be assigned before any subcomponent is built or injects a fragment.
     */
    public javax.inject.Provider<UpgradeGuidance> provideAppUpgradeGuidanceProvider;
    public javax.inject.Provider<DetailNavigator> provideDetailActivityJumperProvider;
    public FollowServiceFactory provideFollowServiceProvider;
    public javax.inject.Provider<com.bytedance.retrofit2.q> provideRetrofitProvider;
    public javax.inject.Provider<IUserCenter> provideUserCenterProvider;
    public ProvideViewModelFactory provideViewModelProvider;
    public ViewModelModule viewModelFactoryModule;

    /**
     * Main activity subcomponent. It holds the view model providers shared by its fragment
     * subcomponents, which reach them through MainTabSubcomponent.this.
     */
    private final class MainTabSubcomponent implements MainActivityModule.MainActivitySubcomponent {
        public static IMoss changeQuickRedirect;
        private javax.inject.Provider<MainFragmentInjectors.MainFragmentSubcomponent.Builder> feedTabComponentProvider;
        private javax.inject.Provider<FeedItemFragmentInjectors.FeedItemFragmentSubcomponent.Builder> bottomTabModuleProvider;
        private javax.inject.Provider<FeedListFragmentInjectors.FeedListFragmentSubcomponent.Builder> bottomTabProvider;
        private javax.inject.Provider<FeedPageFragmentInjectors.FeedPageFragmentSubcomponent.Builder> discoverTabProvider;
        private javax.inject.Provider<EmptyFragmentInjectors.EmptyFragmentSubcomponent.Builder> emptyFragmentInjectorProvider;
        private javax.inject.Provider<FeedFollowFragmentInjectors.FeedFollowFragmentSubcomponent.Builder> detailModuleProvider;
        private javax.inject.Provider<ProfileFragmentInjectors.ProfileFragmentSubcomponent.Builder> bannerComponentProvider;
        private javax.inject.Provider<NotificationFeedFragmentInjectors.NotificationFeedFragmentSubcomponent.Builder> mainTabIProvider;
        private javax.inject.Provider<GossipFeedFragmentInjectors.GossipFeedFragmentSubcomponent.Builder> feedFragmentProvider;
        private javax.inject.Provider<FollowMainFragmentInjectors.FollowMainFragmentSubcomponent.Builder> followComponentProvider;
        /**
         * Every fragment subcomponent's view model map includes these providers, so a fragment can
         * get these view models as well as its own.
         */
        public BottomTabViewModelFactory provideBottomTabViewModelProvider;
        public javax.inject.Provider<android.arch.lifecycle.ViewModel> provideFollowRedpointViewModelProvider;
        public GoDetailViewModelFactory provideGoDetailViewViewModelProvider;
        public javax.inject.Provider<GossipFragmentListener> provideGossipShowMocProvider;
        public javax.inject.Provider<android.arch.lifecycle.ViewModel> provideLarkSsoViewModelProvider;
        public javax.inject.Provider<android.arch.lifecycle.ViewModel> provideNoticeCountViewModelProvider;
        public javax.inject.Provider<android.arch.lifecycle.ViewModel> provideSearchViewModelProvider;
        public javax.inject.Provider<android.arch.lifecycle.ViewModel> providesShareInviteViewModelProvider;

        /**
         * Graph for one GossipFeedFragment injector. Its scoped providers are created once in
         * initialize, so each instance keeps its own API, repository, view models and adapters.
         */
        private final class GossipFeedSubcomponentImpl implements GossipFeedFragmentInjectors.GossipFeedFragmentSubcomponent {
            public static IMoss changeQuickRedirect;
            private javax.inject.Provider<GossipApi> gossipApiProvider;
            private javax.inject.Provider<GossipRepository> gossipModelProvider;
            private javax.inject.Provider<android.arch.lifecycle.ViewModel> gossipViewModelProvider;
            private javax.inject.Provider<FollowRecommendApi> followRecommendApiProvider;
            private javax.inject.Provider<RecommendQuery> recommendModelProvider;
            private javax.inject.Provider<android.arch.lifecycle.ViewModel> followRecommendViewModelProvider;
            private GossipCommentHolderProvider gossipHeaderHolder;
            private GossipDiggCommentHolderProvider gossipFooterHolder;
            private GossipFollowHolderFactoryProvider gossipImageHolder;
            private GossipVideoHolderFactoryProvider gossipEmptyHolder;
            private FollowRecommendUserProviderFactory followRecommendHolder;
            private FollowRecommendTitleProviderFactory followEmptyHolder;
            private javax.inject.Provider<Map<Integer, javax.inject.Provider<ViewHolderFactory>>> holderMapProvider;
            private javax.inject.Provider<GossipAdapter> gossipAdapterProvider;
            private javax.inject.Provider<RecommendUserAdapter> recommendAdapterProvider;

            /**
             * Builds a new map on every call from app-level, main-tab and gossip providers. The 10
             * passed to newMapBuilder is a sizing hint equal to the ten put calls, so change it
             * when entries are added or removed. Each key is a distinct ViewModel class.
             */
            private Map<Class<? extends android.arch.lifecycle.ViewModel>, javax.inject.Provider<android.arch.lifecycle.ViewModel>> getViewModelProviderMap() {
                // If MossProxy.iS returns true, the map is not built and the value from
                // MossProxy.aD is returned. Both calls get the same index 7150, empty argument
                // arrays and the Map return type.
                return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7150, new Class[0], Map.class)
                        ? (Map) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7150, new Class[0],
                        Map.class)
                        : dagger.internal.MapBuilder.<Class<? extends android.arch.lifecycle.ViewModel>, javax.inject.Provider<android.arch.lifecycle.ViewModel>>newMapBuilder(10)
                        .put(AndroidViewModel.class, AppComponentImpl.this.provideViewModelProvider)
                        .put(MainUserViewModel.class, MainTabSubcomponent.this.provideSearchViewModelProvider)
                        .put(ShareInviteViewModel.class, MainTabSubcomponent.this.providesShareInviteViewModelProvider)
                        .put(FollowRedPointViewModel.class, MainTabSubcomponent.this.provideFollowRedpointViewModelProvider)
                        .put(NoticeCountViewModel.class, MainTabSubcomponent.this.provideNoticeCountViewModelProvider)
                        .put(BottomTabViewModel.class, MainTabSubcomponent.this.provideBottomTabViewModelProvider)
                        .put(LarkSsoViewModel.class, MainTabSubcomponent.this.provideLarkSsoViewModelProvider)
                        .put(GoDetailViewViewModel.class, MainTabSubcomponent.this.provideGoDetailViewViewModelProvider)
                        .put(GossipViewModel.class, gossipViewModelProvider).put(FollowRecommendViewModel.class, followRecommendViewModelProvider).build();
            }

            /**
             * Typed entry point. The untyped inject(Object) casts and forwards here.
             */
            public void inject(GossipFeedFragment fragment) {
                if (MossProxy.iS(new Object[]{fragment}, this, changeQuickRedirect, false, 7153,
                        new Class[]{GossipFeedFragment.class}, void.class)) {
                    MossProxy.aD(new Object[]{fragment}, this, changeQuickRedirect, false, 7153,
                            new Class[]{GossipFeedFragment.class}, void.class);
                } else {
                    injectGossipFeedFragment(fragment);
                }
            }

            /**
             * Sets the fragment's fields and returns the same instance. When MossProxy takes over,
             * the fragment returned is whatever MossProxy.aD gives back.
             */
            private GossipFeedFragment injectGossipFeedFragment(GossipFeedFragment fragment) {
                GossipFeedFragment fragment1;
                if (MossProxy.iS(new Object[]{fragment}, this, changeQuickRedirect, false, 7154,
                        new Class[]{GossipFeedFragment.class}, GossipFeedFragment.class)) {
                    fragment1 = (GossipFeedFragment) MossProxy.aD(new Object[]{fragment}, this, changeQuickRedirect,
                            false, 7154, new Class[]{GossipFeedFragment.class}, GossipFeedFragment.class);
                } else {
                    // The adapters come from DoubleCheck providers, so repeated injections through
                    // this subcomponent receive the same adapter instances. The view model factory
                    // is requested anew on each injection.
                    GossipFeedFragmentMembersInjector.injectFactory(fragment, getViewModelFactory());
                    GossipFeedFragmentMembersInjector.injectGossipAdapter(fragment, gossipAdapterProvider.get());
                    GossipFeedFragmentMembersInjector.injectGossipShowMoc(fragment,
                            MainTabSubcomponent.this.provideGossipShowMocProvider.get());
                    GossipFeedFragmentMembersInjector.injectRecommendAdapter(fragment, recommendAdapterProvider.get());
                    fragment1 = fragment;
                }
                return fragment1;
            }

            /**
             * Untyped entry point used by the Android injection framework. Any target that is not
             * a GossipFeedFragment fails the cast with a ClassCastException.
             */
            @Override
            public void inject(Object target) {
                if (MossProxy.iS(new Object[]{target}, this, changeQuickRedirect, false, 7155, new Class[]{Object.class},
                        void.class)) {
                    MossProxy.aD(new Object[]{target}, this, changeQuickRedirect, false, 7155, new Class[]{Object.class},
                            void.class);
                } else {
                    inject((GossipFeedFragment) target);
                }
            }

            /**
             * Assigns the providers in dependency order. Each create call receives the current
             * field value, so a provider used before it is assigned would be passed in as null.
             */
            private void initialize(GossipFeedSubcomponentBuilder builder) {
                if (MossProxy.iS(new Object[]{builder}, this, changeQuickRedirect, false, 7152, new Class[]{GossipFeedSubcomponentBuilder.class},
                        void.class)) {
                    MossProxy.aD(new Object[]{builder}, this, changeQuickRedirect, false, 7152, new Class[]{GossipFeedSubcomponentBuilder.class},
                            void.class);
                } else {
                    // API, then repository, then view model. DoubleCheck makes each a single
                    // instance for this subcomponent, and the API is built on the app-level
                    // Retrofit provider.
                    gossipApiProvider = dagger.internal.DoubleCheck.provider(GossipApiFactory.create(builder.gossipModule,
                            AppComponentImpl.this.provideRetrofitProvider));
                    gossipModelProvider = dagger.internal.DoubleCheck.provider(GossipRepositoryFactory.create(builder.gossipModule,
                            gossipApiProvider));
                    gossipViewModelProvider = dagger.internal.DoubleCheck.provider(GossipViewModelFactory.create(builder.gossipModule,
                            gossipModelProvider));
                    // The follow recommend chain mirrors the gossip chain and shares only the
                    // Retrofit provider with it.
                    followRecommendApiProvider = dagger.internal.DoubleCheck.provider(FollowRecommendApiProvider.create(AppComponentImpl.this.provideRetrofitProvider));
                    recommendModelProvider = dagger.internal.DoubleCheck.provider(FollowRecommendRepositoryProvider.create(followRecommendApiProvider));
                    followRecommendViewModelProvider = dagger.internal.DoubleCheck.provider(FollowRecommendViewModelProvider.create(recommendModelProvider));
                    // Holder factories are not wrapped in DoubleCheck, so no caching is added
                    // here. The four gossip holders share the view holder module and the detail
                    // navigator provider.
                    gossipHeaderHolder = GossipCommentHolderProvider.create(builder.gossipViewHolderModule,
                            AppComponentImpl.this.provideDetailActivityJumperProvider);
                    gossipFooterHolder = GossipDiggCommentHolderProvider.create(builder.gossipViewHolderModule,
                            AppComponentImpl.this.provideDetailActivityJumperProvider);
                    gossipImageHolder = GossipFollowHolderFactoryProvider.create(builder.gossipViewHolderModule,
                            AppComponentImpl.this.provideDetailActivityJumperProvider);
                    gossipEmptyHolder = GossipVideoHolderFactoryProvider.create(builder.gossipViewHolderModule,
                            AppComponentImpl.this.provideDetailActivityJumperProvider);
                    // This holder is the only one that needs the follow service, user center and
                    // upgrade guidance from the app component.
                    followRecommendHolder = FollowRecommendUserProviderFactory.create(builder.followEmptyViewHolderModule,
                            AppComponentImpl.this.provideFollowServiceProvider, AppComponentImpl.this.provideUserCenterProvider,
                            AppComponentImpl.this.provideAppUpgradeGuidanceProvider);
                    followEmptyHolder = FollowRecommendTitleProviderFactory.create(builder.followEmptyViewHolderModule);
                    // One map from integer key to holder factory serves both adapters, so keys
                    // must stay distinct across the gossip and recommend holders. The 6 is a
                    // sizing hint equal to the six entries. It must run after all six holder
                    // fields are assigned.
                    holderMapProvider = dagger.internal.MapProviderFactory.<Integer, ViewHolderFactory>builder(6).put(2131689893, gossipHeaderHolder).put(2131689894, gossipFooterHolder).put(2131689895, gossipImageHolder)
                            .put(2131689897, gossipEmptyHolder).put(2131689671, followRecommendHolder).put(2131689662, followEmptyHolder).build();
                    // Both adapters are built from the same holder map, and each is memoized once
                    // per subcomponent.
                    gossipAdapterProvider = dagger.internal.DoubleCheck.provider(GossipAdapterFactory.create(holderMapProvider));
                    recommendAdapterProvider = dagger.internal.DoubleCheck.provider(FollowRecommendAdapterFactory.create(holderMapProvider));
                }
            }

            /**
             * The builder is only read during initialize, and no reference to it is kept
             * afterward.
             */
            private GossipFeedSubcomponentImpl(GossipFeedSubcomponentBuilder builder) {
                initialize(builder);
            }
        }

        /**
         * Collects the modules and the target fragment for GossipFeedSubcomponentImpl. Modules
         * left unset are replaced by default instances in buildSubcomponent.
         */
        private final class GossipFeedSubcomponentBuilder extends GossipFeedFragmentInjectors.GossipFeedFragmentSubcomponent.Builder {
            public static IMoss changeQuickRedirect;
            private GossipFeedFragment gossipFeedFragment;
            public FollowRecommendAdapterModule followEmptyViewHolderModule;
            public GossipModule gossipModule;
            /**
             * Fully qualified because another GossipModule type is imported and used for
             * gossipModule.
             */
            public com.ss.android.ugc.live.follow.gossip.ui.adapter.GossipModule gossipViewHolderModule;

            /**
             * Framework-facing build. It returns buildSubcomponent's result unless MossProxy.iS
             * diverts the call to MossProxy.aD.
             */
            @Override
            public dagger.android.AndroidInjector build() {
                return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7148, new Class[0],
                        dagger.android.AndroidInjector.class)
                        ? (dagger.android.AndroidInjector) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7148,
                        new Class[0], dagger.android.AndroidInjector.class) : buildSubcomponent();
            }

            public GossipFeedFragmentInjectors.GossipFeedFragmentSubcomponent buildSubcomponent() {
                GossipFeedFragmentInjectors.GossipFeedFragmentSubcomponent subcomponent;
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7146, new Class[0],
                        GossipFeedFragmentInjectors.GossipFeedFragmentSubcomponent.class)) {
                    subcomponent = (GossipFeedFragmentInjectors.GossipFeedFragmentSubcomponent) MossProxy.aD(new Object[0], this, changeQuickRedirect,
                            false, 7146, new Class[0], GossipFeedFragmentInjectors.GossipFeedFragmentSubcomponent.class);
                } else {
                    // Default modules are filled in before the fragment check. A build without a
                    // seeded fragment still sets these fields before it throws.
                    if (gossipModule == null) {
                        gossipModule = new GossipModule();
                    }
                    if (gossipViewHolderModule == null) {
                        gossipViewHolderModule = new com.ss.android.ugc.live.follow.gossip.ui.adapter.GossipModule();
                    }
                    if (followEmptyViewHolderModule == null) {
                        followEmptyViewHolderModule = new FollowRecommendAdapterModule();
                    }
                    // seedInstance must have run first. Otherwise the build fails here with an
                    // IllegalStateException that names the fragment class.
                    if (gossipFeedFragment == null) {
                        throw new IllegalStateException(GossipFeedFragment.class.getCanonicalName() + " must be set");
                    }
                    // Passes this builder so initialize can read the three modules.
                    subcomponent = new GossipFeedSubcomponentImpl(this);
                }
                return subcomponent;
            }

            /**
             * checkNotNull rejects a null fragment with a NullPointerException, so after a
             * successful call the field is never null.
             */
            public void seedInstance(GossipFeedFragment fragment) {
                if (MossProxy.iS(new Object[]{fragment}, this, changeQuickRedirect, false, 7147,
                        new Class[]{GossipFeedFragment.class}, void.class)) {
                    MossProxy.aD(new Object[]{fragment}, this, changeQuickRedirect, false, 7147,
                            new Class[]{GossipFeedFragment.class}, void.class);
                } else {
                    gossipFeedFragment = dagger.internal.Preconditions.checkNotNull(fragment);
                }
            }

            /**
             * Untyped overload called by the framework. Any instance that is not a
             * GossipFeedFragment fails the cast with a ClassCastException.
             */
            @Override
            public void seedInstance(Object instance) {
                if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 7149, new Class[]{Object.class},
                        void.class)) {
                    MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 7149, new Class[]{Object.class},
                            void.class);
                } else {
                    seedInstance((GossipFeedFragment) instance);
                }
            }
        }

        /**
         * Injector graph for NotificationFeedFragment. It shares the app-level and main-tab view
         * model providers with the gossip graph and adds its own notification view model.
         */
        private final class NotificationFeedSubcomponentImpl implements NotificationFeedFragmentInjectors.NotificationFeedFragmentSubcomponent {
            public static IMoss changeQuickRedirect;
            private com.ss.android.ugc.live.notice.di.MergedVisitProfileNotificationProvider avModule;
            private javax.inject.Provider<Map<Integer, javax.inject.Provider<ViewHolderFactory>>> notificationHolderMapProvider;
            private javax.inject.Provider<NotificationAdapter> notificationAdapterProvider;
            private javax.inject.Provider<NoticeApi> noticeApiProvider;
            private javax.inject.Provider<INoticeRepository> noticeRepositoryProvider;
            private javax.inject.Provider<android.arch.lifecycle.ViewModel> notificationViewModelProvider;
            private javax.inject.Provider<NotificationViewModelFactory> noticeViewModelProvider;
            private NewNotificationProvider noticeAdapterModuleOne;
            private ReadNotificationFactory noticeAdapterModuleTwo;
            private TopNotificationFactory noticeAdapterModuleThree;
            private MergeGroupNotificationProvider noticeAdapterModuleFour;
            private BannerActivityVHFactory_Factory noticeAdapterModuleFive;
            private AtSomeoneNotificationFactory_Factory noticeAdapterModuleSix;
            private ItemAtSomeoneNotificationFactory_Factory noticeAdapterModuleSeven;
            private NewFriendJoinNotificationProvider noticeAdapterModuleEight;
            private FriendJoinNotificationFactory_Factory noticeAdapterModuleNine;
            private RelationNotificationFactory noticeAdapterModuleTen;
            private AuditFailedNotificationFactory_Factory noticeAdapterModuleEleven;
            private AnnounceNotificationFactoryProvider noticeAdapterModuleTwelve;
            private SystemNotificationFactory noticeAdapterModuleThirteen;
            private LikeCommentNotificationProvider noticeAdapterModuleFourteen;
            private LikeVideoNotificationProvider noticeAdapterModuleFifteen;
            private FoldedNotificationFactory_Factory noticeAdapterModuleSixteen;
            private MergedLikeVideoNotificationProvider noticeAdapterModuleSeventeen;
            private MergedLikeCommentNotificationProvider noticeAdapterModuleEighteen;
            private CommentNotificationFactory_Factory noticeAdapterModuleNineteen;
            private ReplyCommentNotificationFactory noticeAdapterModuleTwenty;
            private VisitProfileNotificationFactory noticeAdapterModuleTwentyOne;

            /**
             * Wraps a freshly built view model map with the app-level view model module. Each call
             * produces a new factory over a new map.
             */
            private android.arch.lifecycle.ViewModelProvider.Factory getViewModelFactory() {
                return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7197, new Class[0],
                        android.arch.lifecycle.ViewModelProvider.Factory.class)
                        ? (android.arch.lifecycle.ViewModelProvider.Factory) MossProxy.aD(new Object[0], this, changeQuickRedirect, false,
                        7197, new Class[0], android.arch.lifecycle.ViewModelProvider.Factory.class)
                        : ViewModelFactoryProvideFactory.proxyProvideViewModelFactory(AppComponentImpl.this.viewModelFactoryModule, getViewModelProviderMap());
            }

            /**
             * The same eight shared entries as the gossip map, plus NotificationViewModel. The 9
             * is a sizing hint equal to the nine put calls, and keys must stay distinct ViewModel
             * classes.
             */
            private Map<Class<? extends android.arch.lifecycle.ViewModel>, javax.inject.Provider<android.arch.lifecycle.ViewModel>> getViewModelProviderMap() {
                return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7196, new Class[0], Map.class)
                        ? (Map) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7196, new Class[0],
                        Map.class)
                        : dagger.internal.MapBuilder.<Class<? extends android.arch.lifecycle.ViewModel>, javax.inject.Provider<android.arch.lifecycle.ViewModel>>newMapBuilder(9)
                        .put(AndroidViewModel.class, AppComponentImpl.this.provideViewModelProvider)
                        .put(MainUserViewModel.class, MainTabSubcomponent.this.provideSearchViewModelProvider)
                        .put(ShareInviteViewModel.class, MainTabSubcomponent.this.providesShareInviteViewModelProvider)
                        .put(FollowRedPointViewModel.class, MainTabSubcomponent.this.provideFollowRedpointViewModelProvider)
                        .put(NoticeCountViewModel.class, MainTabSubcomponent.this.provideNoticeCountViewModelProvider)
                        .put(BottomTabViewModel.class, MainTabSubcomponent.this.provideBottomTabViewModelProvider)
                        .put(LarkSsoViewModel.class, MainTabSubcomponent.this.provideLarkSsoViewModelProvider)
                        .put(GoDetailViewViewModel.class, MainTabSubcomponent.this.provideGoDetailViewViewModelProvider)
                        .put(NotificationViewModel.class, notificationViewModelProvider).build();
            }

            /**
             * Typed entry point. The untyped inject(Object) casts and forwards here.
             */
            public void inject(NotificationFeedFragment fragment) {
                if (MossProxy.iS(new Object[]{fragment}, this, changeQuickRedirect, false, 7199,
                        new Class[]{NotificationFeedFragment.class}, void.class)) {
                    MossProxy.aD(new Object[]{fragment}, this, changeQuickRedirect, false, 7199,
                            new Class[]{NotificationFeedFragment.class}, void.class);
                } else {
                    injectNotificationFeedFragment(fragment);
                }
            }

            /**
             * Sets the fragment's fields and returns the same instance. When MossProxy.iS is true,
             * the result of MossProxy.aD is returned and no fields are set here.
             */
            private NotificationFeedFragment injectNotificationFeedFragment(NotificationFeedFragment fragment) {
                NotificationFeedFragment fragment1;
                if (MossProxy.iS(new Object[]{fragment}, this, changeQuickRedirect, false, 7200,
                        new Class[]{NotificationFeedFragment.class}, NotificationFeedFragment.class)) {
                    fragment1 = (NotificationFeedFragment) MossProxy.aD(new Object[]{fragment}, this,
                            changeQuickRedirect, false, 7200, new Class[]{NotificationFeedFragment.class},
                            NotificationFeedFragment.class);
                } else {
                    // Base members from SupportFragmentMembersInjector are set first, then the
                    // NotificationFeed members. Both injectors set the user center, each from the
                    // app-level user center provider.
                    SupportFragmentMembersInjector.injectUserCenter(fragment, AppComponentImpl.this.provideUserCenterProvider.get());
                    SupportFragmentMembersInjector.injectViewModelFactory(fragment, getViewModelFactory());
                    // Block injectors come from the main-tab subcomponent, so they are shared with
                    // the other fragments under the main activity.
                    SupportFragmentMembersInjector.injectBlockInjectors(fragment,
                            MainTabSubcomponent.this.getMapOfClassOfAndProviderOfMembersInjector());
                    // The notification view model factory is injected in addition to the generic
                    // factory set above.
                    NotificationFeed_MembersInjector.injectNotificationViewModelFactory(fragment, noticeViewModelProvider.get());
                    NotificationFeed_MembersInjector.injectUserCenter(fragment,
                            AppComponentImpl.this.provideUserCenterProvider.get());
                    NotificationFeed_MembersInjector.injectNotificationAdapter(fragment, notificationAdapterProvider.get());
                    fragment1 = fragment;
                }
                return fragment1;
            }

            /**
             * Untyped entry point used by the Android injection framework. Any target that is not
             * a NotificationFeedFragment fails the cast with a ClassCastException.
             */
            @Override
            public void inject(Object target) {
                if (MossProxy.iS(new Object[]{target}, this, changeQuickRedirect, false, 7201, new Class[]{Object.class},
                        void.class)) {
                    MossProxy.aD(new Object[]{target}, this, changeQuickRedirect, false, 7201, new Class[]{Object.class},
                            void.class);
                } else {
                    inject((NotificationFeedFragment) target);
                }
            }
        }
    }
}
