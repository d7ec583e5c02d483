package com.ss.android.ugc.live.component;

import android.app.Activity;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.google.gson.Gson;
import com.ss.android.common.http.HttpRequester;
import com.ss.android.lightblock.Block;
import com.ss.android.ugc.core.depend.feed.FeedItemStore;
import com.ss.android.ugc.core.depend.location.LocationService;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.injection.SupportFragmentMembersInjector;
import com.ss.android.ugc.core.upgrade.UpgradeGuidance;
import com.ss.android.ugc.core.viewholder.ViewHolderFactory;
import com.ss.android.ugc.core.viewmodel.ProvideBlockFactory;
import com.ss.android.ugc.core.viewmodel.ProvideViewModelFactory;
import com.ss.android.ugc.core.viewmodel.ViewModelFactoryProvideFactory;
import com.ss.android.ugc.core.viewmodel.ViewModelModule;
import com.ss.android.ugc.live.di.MainActivityModule;
import com.ss.android.ugc.live.daggerproxy.user.FollowServiceFactory;
import com.ss.android.ugc.live.daggerproxy.user.UserModule;
import com.ss.android.ugc.live.detail.DetailNavigator;
import com.ss.android.ugc.live.feed.i.DuplicateHandler;
import com.ss.android.ugc.live.feed.repository.FeedRepository;
import com.ss.android.ugc.live.godetail.GoDetailViewViewModel;
import com.ss.android.ugc.live.larksso.LarkSsoViewModel;
import com.ss.android.ugc.live.main.bottomtab.BottomTabViewModel;
import com.ss.android.ugc.live.main.di.BottomTabViewModelFactory;
import com.ss.android.ugc.live.main.di.EmptyFragmentInjectors;
import com.ss.android.ugc.live.main.di.FeedFollowFragmentInjectors;
import com.ss.android.ugc.live.main.di.FeedListFragmentInjectors;
import com.ss.android.ugc.live.main.di.FeedPageFragmentInjectors;
import com.ss.android.ugc.live.main.di.FeedTabFragmentInjectors;
import com.ss.android.ugc.live.main.di.GoDetailViewModelFactory;
import com.ss.android.ugc.live.main.di.GossipFeedFragmentInjectors;
import com.ss.android.ugc.live.main.di.MainFragmentInjectors;
import com.ss.android.ugc.live.main.di.NotificationFeedFragmentInjectors;
import com.ss.android.ugc.live.main.di.ProfileFragmentInjectors;
import com.ss.android.ugc.live.main.redpoint.vm.FollowRedPointViewModel;
import com.ss.android.ugc.live.main.tab.api.FeedTabApi;
import com.ss.android.ugc.live.main.tab.feed.TabDataSource;
import com.ss.android.ugc.live.main.tab.feedconfig.FeedConfig;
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
import com.ss.android.ugc.live.notice.di.NotificationAdapterFactory;
import com.ss.android.ugc.live.notice.di.NotificationModule;
import com.ss.android.ugc.live.notice.di.NoticeModule;
import com.ss.android.ugc.live.notice.di.NoticeModuleNoticeApiProvider;
import com.ss.android.ugc.live.notice.di.NoticeModuleNoticeRepositoryProvider;
import com.ss.android.ugc.live.notice.di.NoticeModuleNotificationViewModelProvider;
import com.ss.android.ugc.live.notice.di.NoticeModuleViewModelFactoryProvider;
import com.ss.android.ugc.live.notice.di.RelationNotificationFactory;
import com.ss.android.ugc.live.notice.di.ReadNotificationFactory;
import com.ss.android.ugc.live.notice.di.ReplyCommentNotificationFactory;
import com.ss.android.ugc.live.notice.di.SystemNotificationFactory;
import com.ss.android.ugc.live.notice.di.TopNotificationFactory;
import com.ss.android.ugc.live.notice.di.VisitProfileNotificationFactory;
import com.ss.android.ugc.live.notice.redpoint.vm.NoticeCountViewModel;
import com.ss.android.ugc.live.notice.repository.INoticeRepository;
import com.ss.android.ugc.live.notice.ui.NotificationAdapter;
import com.ss.android.ugc.live.notice.ui.NotificationFeedFragment;
import com.ss.android.ugc.live.notice.viewmodel.NotificationViewModelFactory;
import com.ss.android.ugc.live.profile.block.MyProfileEditBlock;
import com.ss.android.ugc.live.profile.block.MyProfileToolBarBlock;
import com.ss.android.ugc.live.profile.block.UserProfileRotateHeadBlock;
import com.ss.android.ugc.live.profile.block.UserProfileUserSignatureBlock;
import com.ss.android.ugc.live.profile.block.VisitorTipBlock;
import com.ss.android.ugc.live.profile.edit.upload.AvatarUploadServiceModule;
import com.ss.android.ugc.live.profile.fragment.MyProfileFragment;
import com.ss.android.ugc.live.profile.fragment.MyProfileFragment_MembersInjector;
import com.ss.android.ugc.live.profile.di.ProvideMyProfileEditBlockFactory;
import com.ss.android.ugc.live.profile.di.ProvideMyProfileToolBarBlockFactory;
import com.ss.android.ugc.live.profile.di.ProvideUserProfileRotateHeadBlockFactory;
import com.ss.android.ugc.live.profile.di.ProvideUserProfileUserSignatureBlockFactory;
import com.ss.android.ugc.live.profile.di.ProvideVisitorTipBlockFactory;
import com.ss.android.ugc.live.profile.injector.LikeFragmentBindings;
import com.ss.android.ugc.live.profile.userprofile.ProfileViewModel;
import com.ss.android.ugc.live.shareinvite.ShareInviteViewModel;
import java.util.Map;

import dagger.MembersInjector;
import dagger.android.AndroidInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Root component. Its providers are read by the inner subcomponents through AppComponentImpl.this,
 * so the public fields must be assigned before any subcomponent is built.
 */
public final class AppComponentImpl implements AppComponent {
    /**
     * Passed to MossProxy.iS and MossProxy.aD in every guarded method of this class. Each nested
     * class declares its own copy.
     */
    public static IMoss changeQuickRedirect;

    private Provider<FeedConfig> mainTabProvider;

    private Provider<TabDataSource> tabDataSourceProvider;

    private Provider<FeedTabApi> feedTabApiProvider;

    private Provider<FeedItemStore> appConfigProvider2;

    private AvatarUploadServiceModule profileEditModule;

    private Provider<Map<Class<? extends Activity>,
            Provider<AndroidInjector.Factory<? extends Activity>>>> activityInjectorMapProvider;

    private UserModule daggerProxyModule;

    private PhotoServiceModule mainModule;

    private Provider<HttpRequester> httpClientProvider;

    private Provider<LocationService> locationServiceProvider;

    private Provider<com.bytedance.ttnet.c.c> ttnetProvider;

    private Provider<Gson> gsonProvider;

    private Provider<DuplicateHandler> duplicateHandlerProvider;

    private Provider<FeedRepository> feedRepositoryProvider;

    public Provider<UpgradeGuidance> provideAppUpgradeGuidanceProvider;

    public ProvideBlockFactory provideBlockProvider;

    public Provider<DetailNavigator> provideDetailActivityJumperProvider;

    public FollowServiceFactory provideFollowServiceProvider;

    public Provider<com.bytedance.retrofit2.q> provideRetrofitProvider;

    public Provider<IUserCenter> provideUserCenterProvider;

    public ProvideViewModelFactory provideViewModelProvider;

    public ViewModelModule viewModelFactoryModule;

    /**
     * Inner (non-static) subcomponent. The fragment subcomponents nested in it read both its
     * providers and the root's providers through the outer-instance references.
     */
    private final class MainTabSubcomponent implements MainActivityModule.MainActivitySubcomponent {
        public static IMoss changeQuickRedirect;

        private Provider<FeedTabFragmentInjectors.FeedTabFragmentSubcomponent.Builder>
                feedTabFragmentBuilderProvider;

        private Provider<GossipFeedFragmentInjectors.GossipFeedFragmentSubcomponent.Builder>
                feedFragmentProvider;

        private Provider<FeedListFragmentInjectors.FeedListFragmentSubcomponent.Builder>
                bottomTabProvider;

        private Provider<FeedFollowFragmentInjectors.FeedFollowFragmentSubcomponent.Builder>
                detailModuleProvider;

        private Provider<MainFragmentInjectors.MainFragmentSubcomponent.Builder>
                feedTabComponentProvider;

        private Provider<FeedPageFragmentInjectors.FeedPageFragmentSubcomponent.Builder>
                discoverTabProvider;

        private Provider<ProfileFragmentInjectors.ProfileFragmentSubcomponent.Builder>
                bannerComponentProvider;

        private Provider<EmptyFragmentInjectors.EmptyFragmentSubcomponent.Builder>
                emptyFragmentInjectorProvider;

        private Provider<LikeFragmentBindings.LikeFragmentSubcomponent.LikeFeedSubcomponentBase>
                profileComponentProvider;

        public BottomTabViewModelFactory provideBottomTabViewModelProvider;
        public Provider<ViewModel> provideFollowRedpointViewModelProvider;
        public GoDetailViewModelFactory provideGoDetailViewViewModelProvider;
        public Provider<ViewModel> provideLarkSsoViewModelProvider;

        /**
         * Per-fragment subcomponent. Every provider is assigned once in initialize(), so one
         * instance serves one NotificationFeedFragment injection graph.
         */
        private final class NotificationFeedSubcomponentImpl
                implements NotificationFeedFragmentInjectors.NotificationFeedFragmentSubcomponent {
            public static IMoss changeQuickRedirect;

            private Provider<ViewModel> notificationViewModelProvider;

            private Provider<NoticeApi> noticeApiProvider;

            private Provider<INoticeRepository> noticeRepositoryProvider;

            private Provider<NotificationViewModelFactory> noticeViewModelProvider;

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
            private MergedVisitProfileNotificationProvider noticeAdapterModuleTwentyTwo;

            private Provider<Map<Integer, Provider<ViewHolderFactory>>> notificationHolderMapProvider;

            private Provider<NotificationAdapter> notificationAdapterProvider;

            /**
             * All fields stay null until initialize() runs, so nothing may read them before this
             * call.
             */
            private NotificationFeedSubcomponentImpl(NotificationSubcomponentBuilder builder) {
                initialize(builder);
            }

            /**
             * Assignment order matters here. Providers are passed by reference into later create()
             * calls, so an earlier field must already be set when a later line reads it, or the
             * later factory captures null.
             */
            private void initialize(final NotificationSubcomponentBuilder builder) {
                // When MossProxy.iS reports a redirect for this method, MossProxy.aD runs instead
                // and the whole wiring below is skipped. The same guard opens every non-trivial
                // method in these classes.
                if (MossProxy.iS(new Object[]{builder}, this, changeQuickRedirect, false, 7198, new Class[]{NotificationSubcomponentBuilder.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{builder}, this, changeQuickRedirect, false, 7198, new Class[]{NotificationSubcomponentBuilder.class}, Void.TYPE);
                    return;
                }

                // DoubleCheck memoizes the wrapped provider. The first get() creates the instance
                // and every later get() on this subcomponent returns that same instance.
                this.noticeApiProvider = DoubleCheck.provider(NoticeModuleNoticeApiProvider.create(builder.notificationModule, AppComponentImpl.this.provideRetrofitProvider));
                // Needs noticeApiProvider, so it must stay below the line that assigns it.
                this.noticeRepositoryProvider = DoubleCheck.provider(NoticeModuleNoticeRepositoryProvider.create(builder.notificationModule, noticeApiProvider, AppComponentImpl.this.provideUserCenterProvider));
                // The view model and the view-model factory both share the single memoized
                // repository above, so they see the same repository instance.
                this.notificationViewModelProvider = DoubleCheck.provider(NoticeModuleNotificationViewModelProvider.create(builder.notificationModule, noticeRepositoryProvider, AppComponentImpl.this.provideUserCenterProvider));
                this.noticeViewModelProvider = DoubleCheck.provider(NoticeModuleViewModelFactoryProvider.create(builder.notificationModule, noticeRepositoryProvider, AppComponentImpl.this.provideUserCenterProvider));
                // The twenty-two view-holder factories are not wrapped in DoubleCheck, so none of
                // them is memoized at this level. They all take the same notificationAdapterModule
                // from the builder.
                this.noticeAdapterModuleOne = NewNotificationProvider.create(builder.notificationAdapterModule, AppComponentImpl.this.provideUserCenterProvider, AppComponentImpl.this.provideFollowServiceProvider);
                this.noticeAdapterModuleTwo = ReadNotificationFactory.create(builder.notificationAdapterModule, AppComponentImpl.this.provideUserCenterProvider, AppComponentImpl.this.provideFollowServiceProvider);
                this.noticeAdapterModuleThree = TopNotificationFactory.create(builder.notificationAdapterModule);
                this.noticeAdapterModuleFour = MergeGroupNotificationProvider.create(builder.notificationAdapterModule , AppComponentImpl.this.provideAppUpgradeGuidanceProvider);
                this.noticeAdapterModuleFive = BannerActivityVHFactory_Factory.create(builder.notificationAdapterModule);
                this.noticeAdapterModuleSix = AtSomeoneNotificationFactory_Factory.create(builder.notificationAdapterModule, AppComponentImpl.this.provideUserCenterProvider, AppComponentImpl.this.provideFollowServiceProvider, AppComponentImpl.this.provideAppUpgradeGuidanceProvider, AppComponentImpl.this.provideDetailActivityJumperProvider);
                this.noticeAdapterModuleSeven = ItemAtSomeoneNotificationFactory_Factory.create(builder.notificationAdapterModule, AppComponentImpl.this.provideUserCenterProvider, AppComponentImpl.this.provideFollowServiceProvider, AppComponentImpl.this.provideAppUpgradeGuidanceProvider, AppComponentImpl.this.provideDetailActivityJumperProvider);
                this.noticeAdapterModuleEight = NewFriendJoinNotificationProvider.create(builder.notificationAdapterModule, AppComponentImpl.this.provideUserCenterProvider, AppComponentImpl.this.provideFollowServiceProvider, AppComponentImpl.this.provideAppUpgradeGuidanceProvider);
                this.noticeAdapterModuleNine = FriendJoinNotificationFactory_Factory.create(builder.notificationAdapterModule, AppComponentImpl.this.provideUserCenterProvider, AppComponentImpl.this.provideFollowServiceProvider, AppComponentImpl.this.provideAppUpgradeGuidanceProvider);
                this.noticeAdapterModuleTen = RelationNotificationFactory.create(builder.notificationAdapterModule, AppComponentImpl.this.provideUserCenterProvider, AppComponentImpl.this.provideFollowServiceProvider, AppComponentImpl.this.provideAppUpgradeGuidanceProvider);
                this.noticeAdapterModuleEleven = AuditFailedNotificationFactory_Factory.create(builder.notificationAdapterModule, AppComponentImpl.this.provideAppUpgradeGuidanceProvider);
                this.noticeAdapterModuleTwelve = AnnounceNotificationFactoryProvider.create(builder.notificationAdapterModule , AppComponentImpl.this.provideAppUpgradeGuidanceProvider);
                this.noticeAdapterModuleThirteen = SystemNotificationFactory.create(builder.notificationAdapterModule, AppComponentImpl.this.provideAppUpgradeGuidanceProvider);
                this.noticeAdapterModuleFourteen = LikeCommentNotificationProvider.create(builder.notificationAdapterModule, AppComponentImpl.this.provideAppUpgradeGuidanceProvider, AppComponentImpl.this.provideDetailActivityJumperProvider);
                this.noticeAdapterModuleFifteen = LikeVideoNotificationProvider.create(builder.notificationAdapterModule, AppComponentImpl.this.provideAppUpgradeGuidanceProvider, AppComponentImpl.this.provideDetailActivityJumperProvider);
                // The only holder factory that depends on a provider local to this subcomponent.
                // It must come after noticeViewModelProvider is assigned.
                this.noticeAdapterModuleSixteen = FoldedNotificationFactory_Factory.create(builder.notificationAdapterModule, this.noticeViewModelProvider);
                this.noticeAdapterModuleSeventeen = MergedLikeVideoNotificationProvider.create(builder.notificationAdapterModule, AppComponentImpl.this.provideAppUpgradeGuidanceProvider, AppComponentImpl.this.provideDetailActivityJumperProvider);
                this.noticeAdapterModuleEighteen = MergedLikeCommentNotificationProvider.create(builder.notificationAdapterModule, AppComponentImpl.this.provideAppUpgradeGuidanceProvider, AppComponentImpl.this.provideDetailActivityJumperProvider);
                this.noticeAdapterModuleNineteen = CommentNotificationFactory_Factory.create(builder.notificationAdapterModule, AppComponentImpl.this.provideAppUpgradeGuidanceProvider, AppComponentImpl.this.provideDetailActivityJumperProvider);
                this.noticeAdapterModuleTwenty = ReplyCommentNotificationFactory.create(builder.notificationAdapterModule, AppComponentImpl.this.provideAppUpgradeGuidanceProvider, AppComponentImpl.this.provideDetailActivityJumperProvider);
                this.noticeAdapterModuleTwentyOne = VisitProfileNotificationFactory.create(builder.notificationAdapterModule, AppComponentImpl.this.provideDetailActivityJumperProvider);
                this.noticeAdapterModuleTwentyTwo = MergedVisitProfileNotificationProvider.create(builder.notificationAdapterModule, AppComponentImpl.this.provideDetailActivityJumperProvider);
                // View-holder factories keyed by notification type
                this.notificationHolderMapProvider = MapProviderFactory.<Integer, ViewHolderFactory>builder(22).put(98, this.noticeAdapterModuleOne).put(99, this.noticeAdapterModuleTwo).put(1000, this.noticeAdapterModuleThree).put(101, this.noticeAdapterModuleFour).put(100, this.noticeAdapterModuleFive).put(46, this.noticeAdapterModuleSix).put(77, this.noticeAdapterModuleSeven).put(55, this.noticeAdapterModuleEight).put(85, this.noticeAdapterModuleNine).put(33, this.noticeAdapterModuleTen).put(3, this.noticeAdapterModuleEleven).put(1, this.noticeAdapterModuleTwelve).put(2, this.noticeAdapterModuleThirteen).put(42, this.noticeAdapterModuleFourteen).put(41, this.noticeAdapterModuleFifteen).put(62, this.noticeAdapterModuleSixteen).put(51, this.noticeAdapterModuleSeventeen).put(52, this.noticeAdapterModuleEighteen).put(31, this.noticeAdapterModuleNineteen).put(32, this.noticeAdapterModuleTwenty).put(78, this.noticeAdapterModuleTwentyOne).put(79, this.noticeAdapterModuleTwentyTwo).build();
                // The holder map above has 22 entries, matching the size passed to its builder.
                // Each integer key must appear once so that a notification type resolves to
                // exactly one factory. The adapter is memoized, so the map is bound into a single
                // adapter per subcomponent.
                this.notificationAdapterProvider = DoubleCheck.provider(NotificationAdapterFactory.create(builder.notificationAdapterModule, this.notificationHolderMapProvider));
            }
        }

        /**
         * Collects the two modules and the target fragment. After that, buildSubcomponent()
         * produces the component.
         */
        private final class NotificationSubcomponentBuilder
                extends NotificationFeedFragmentInjectors.NotificationFeedFragmentSubcomponent.Builder {
            public static IMoss changeQuickRedirect;
            public NoticeModule notificationModule;
            public NotificationModule notificationAdapterModule;
            private NotificationFeedFragment notificationFeedFragment;

            /**
             * Modules left unset get default instances. The fragment has no default and must be
             * seeded first.
             */
            public NotificationFeedFragmentInjectors.NotificationFeedFragmentSubcomponent buildSubcomponent() {
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7192, new Class[0], NotificationFeedFragmentInjectors.NotificationFeedFragmentSubcomponent.class)) {
                    return (NotificationFeedFragmentInjectors.NotificationFeedFragmentSubcomponent) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7192, new Class[0], NotificationFeedFragmentInjectors.NotificationFeedFragmentSubcomponent.class);
                }

                // A module supplied by the caller before build is kept. Only a missing one is
                // replaced.
                if (notificationModule == null) {
                    this.notificationModule = new NoticeModule();
                }

                if (notificationAdapterModule == null) {
                    this.notificationAdapterModule = new NotificationModule();
                }
                // Building without seedInstance() fails here with IllegalStateException, naming
                // the fragment class.
                if (notificationFeedFragment == null) {
                    throw new IllegalStateException(NotificationFeedFragment.class.getCanonicalName() + " must be set");
                }
                // The constructor reads notificationModule and notificationAdapterModule from this
                // builder, so both are non-null by this point.
                return new NotificationFeedSubcomponentImpl(this);
            }

            /**
             * Stores the fragment to be injected. Preconditions.checkNotNull throws on null, so a
             * null fragment fails here rather than at build time.
             */
            public void seedInstance(NotificationFeedFragment instance) {
                if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 7193, new Class[]{NotificationFeedFragment.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 7193, new Class[]{NotificationFeedFragment.class}, Void.TYPE);
                    return;
                }

                this.notificationFeedFragment = Preconditions.checkNotNull(instance);
            }

            /**
             * Untyped entry point. The cast below throws ClassCastException for anything that is
             * not a NotificationFeedFragment.
             */
            @Override
            public void seedInstance(Object instance) {
                if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 7195, new Class[]{Object.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 7195, new Class[]{Object.class}, Void.TYPE);
                } else {
                    seedInstance((NotificationFeedFragment) instance);
                }
            }

            @Override
            public AndroidInjector build() {
                // Same redirect guard as elsewhere. Otherwise this is equivalent to
                // buildSubcomponent().
                return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7194, new Class[0], AndroidInjector.class) ? (AndroidInjector) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7194, new Class[0], AndroidInjector.class) : buildSubcomponent();
            }
        }

        /**
         * Subcomponent for MyProfileFragment. Its view-model map mixes root, main-tab and
         * profile-local providers.
         */
        private final class ProfileSubcomponentImpl
                implements ProfileFragmentInjectors.ProfileFragmentSubcomponent {
            public static IMoss changeQuickRedirect;

            private ProvideUserProfileRotateHeadBlockFactory rotateHeadBlockInjector;

            private ProvideUserProfileUserSignatureBlockFactory signatureModule;
            private ProvideMyProfileToolBarBlockFactory toolBarBlockInjector;
            private ProvideMyProfileEditBlockFactory editBlockInjector;
            private ProvideVisitorTipBlockFactory loginModule;
            private Provider<ViewModel> rotateHeadViewModelProvider;
            private Provider<MembersInjector<UserProfileRotateHeadBlock>> rotateHeadBlockProvider;
            private Provider<MembersInjector<UserProfileUserSignatureBlock>> signatureBlockProvider;
            private Provider<MembersInjector<MyProfileToolBarBlock>> toolBarBlockProvider;
            private Provider<MembersInjector<MyProfileEditBlock>> editBlockProvider;
            private Provider<MembersInjector<VisitorTipBlock>> loginBlockProvider;

            /**
             * Builds a new map on every call. Nine entries, matching newMapBuilder(9). Keys are
             * view-model classes, so each class may appear once.
             */
            private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModels() {
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7185, new Class[0], Map.class)) {
                    return (Map) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7185, new Class[0], Map.class);
                }

                // AndroidViewModel.class is bound to the root-level provider.
                // ProfileViewModel.class is the only entry bound to a provider local to this
                // subcomponent.
                return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(9)
                        .put(AndroidViewModel.class, AppComponentImpl.this.provideViewModelProvider)
                        .put(MainUserViewModel.class, MainTabSubcomponent.this.provideSearchViewModelProvider)
                        .put(ShareInviteViewModel.class, MainTabSubcomponent.this.providesShareInviteViewModelProvider)
                        .put(FollowRedPointViewModel.class, MainTabSubcomponent.this.provideFollowRedpointViewModelProvider)
                        .put(NoticeCountViewModel.class, MainTabSubcomponent.this.provideNoticeCountViewModelProvider)
                        .put(BottomTabViewModel.class, MainTabSubcomponent.this.provideBottomTabViewModelProvider)
                        .put(LarkSsoViewModel.class, MainTabSubcomponent.this.provideLarkSsoViewModelProvider)
                        .put(GoDetailViewViewModel.class, MainTabSubcomponent.this.provideGoDetailViewViewModelProvider)
                        .put(ProfileViewModel.class, this.rotateHeadViewModelProvider)
                        .build();
            }

            /**
             * Returns a fresh factory built over a fresh viewModels() map each time. It is called
             * once per injectProfileFragment().
             */
            private ViewModelProvider.Factory getViewModelFactory() {
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7186, new Class[0], ViewModelProvider.Factory.class)) {
                    return (ViewModelProvider.Factory) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7186, new Class[0], ViewModelProvider.Factory.class);
                }

                return ViewModelFactoryProvideFactory.proxyProvideViewModelFactory(AppComponentImpl.this.viewModelFactoryModule,
                        viewModels());
            }

            /**
             * Keyed by block class. Six entries, matching newMapBuilder(6). Block.class maps to
             * the root-level block provider, and the five profile blocks map to their own
             * factories.
             */
            private Map<Class<? extends Block>, Provider<MembersInjector>> blockInjectors() {
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7187, new Class[0], Map.class)) {
                    return (Map) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7187, new Class[0], Map.class);
                }

                return MapBuilder.<Class<? extends Block>, Provider<MembersInjector>>newMapBuilder(6)
                        .put(Block.class, AppComponentImpl.this.provideBlockProvider)
                        .put(UserProfileRotateHeadBlock.class, this.rotateHeadBlockInjector)
                        .put(UserProfileUserSignatureBlock.class, this.signatureModule)
                        .put(MyProfileToolBarBlock.class, this.toolBarBlockInjector)
                        .put(MyProfileEditBlock.class, this.editBlockInjector)
                        .put(VisitorTipBlock.class, this.loginModule)
                        .build();
            }

            /**
             * Typed entry point. It discards the instance that injectProfileFragment() returns.
             */
            public void inject(MyProfileFragment instance) {
                if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 7189, new Class[]{MyProfileFragment.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 7189, new Class[]{MyProfileFragment.class}, Void.TYPE);
                } else {
                    injectProfileFragment(instance);
                }
            }

            /**
             * Superclass members are injected before MyProfileFragment's own members, so subclass
             * fields are set after the inherited ones.
             */
            private MyProfileFragment injectProfileFragment(MyProfileFragment instance) {
                if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 7190, new Class[]{MyProfileFragment.class}, MyProfileFragment.class)) {
                    return (MyProfileFragment) MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 7190, new Class[]{MyProfileFragment.class}, MyProfileFragment.class);
                }

                // These three calls fill the fields declared on the shared fragment base. The
                // view-model factory and block map are rebuilt for this one injection.
                SupportFragmentMembersInjector.injectUserCenter(instance,
                        AppComponentImpl.this.provideUserCenterProvider.get());
                SupportFragmentMembersInjector.injectViewModelFactory(instance,
                        getViewModelFactory());
                SupportFragmentMembersInjector.injectBlockInjectors(instance,
                        blockInjectors());
                // MyProfileFragment's own user-center field. It gets a second get() from the same
                // root provider used above.
                MyProfileFragment_MembersInjector.injectUserCenter(instance,
                        AppComponentImpl.this.provideUserCenterProvider.get());
                MyProfileFragment_MembersInjector.injectAntiSpam(instance,
                        AppComponentImpl.this.provideAntiSpamProvider.get());

                return instance;
            }

            /**
             * Untyped entry point used by AndroidInjector.
             */
            @Override
            public void inject(Object instance) {
                if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 7191, new Class[]{Object.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 7191, new Class[]{Object.class}, Void.TYPE);
                } else {
                    // Throws ClassCastException for any instance that is not a MyProfileFragment.
                    inject((MyProfileFragment) instance);
                }
            }
        }
    }
}
