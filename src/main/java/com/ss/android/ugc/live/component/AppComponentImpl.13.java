package com.ss.android.ugc.live.component;

import android.app.Activity;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.bytedance.retrofit2.Retrofit;
import com.google.gson.Gson;
import com.ss.android.common.http.HttpRequester;
import com.ss.android.lightblock.BlockInjector;
import com.ss.android.ugc.core.depend.ILogin;
import com.ss.android.ugc.core.depend.feed.FeedItemStore;
import com.ss.android.ugc.core.depend.location.LocationService;
import com.ss.android.ugc.core.depend.share.ShareService;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.injection.InjectableActivityMembersInjector;
import com.ss.android.ugc.core.upgrade.UpgradeGuidance;
import com.ss.android.ugc.core.viewholder.ViewHolderFactory;
import com.ss.android.ugc.core.viewmodel.ProvideBlockFactory;
import com.ss.android.ugc.core.viewmodel.ProvideViewModelFactory;
import com.ss.android.ugc.core.viewmodel.ViewModelFactoryProvideFactory;
import com.ss.android.ugc.core.viewmodel.ViewModelModule;
import com.ss.android.ugc.live.di.ContactsFriendActivityModule;
import com.ss.android.ugc.live.di.GroupNoticeActivityModule;
import com.ss.android.ugc.live.contacts.ContactsManager;
import com.ss.android.ugc.live.contacts.adapter.InviteFriendAdapter;
import com.ss.android.ugc.live.contacts.api.FindFriendApi;
import com.ss.android.ugc.live.contacts.di.ContactsFriendRepositoryFactory;
import com.ss.android.ugc.live.contacts.di.ContactsFriendViewModelFactory;
import com.ss.android.ugc.live.contacts.di.FindFriendAdapterFactory;
import com.ss.android.ugc.live.contacts.di.FindFriendApiFactory;
import com.ss.android.ugc.live.contacts.di.FollowItemFactoryProvider;
import com.ss.android.ugc.live.contacts.di.SearchRecommendTitleFactoryProvider;
import com.ss.android.ugc.live.contacts.repository.ContactsFriendRepository;
import com.ss.android.ugc.live.contacts.ui.ContactsFriendActivity;
import com.ss.android.ugc.live.contacts.ui.ContactsFriendActivityMembersInjector;
import com.ss.android.ugc.live.contacts.viewmodel.ContactsFriendViewModel;
import com.ss.android.ugc.live.daggerproxy.user.FollowServiceFactory;
import com.ss.android.ugc.live.daggerproxy.user.UserModule;
import com.ss.android.ugc.live.detail.DetailNavigator;
import com.ss.android.ugc.live.feed.i.DuplicateHandler;
import com.ss.android.ugc.live.feed.di.RepeatFilter;
import com.ss.android.ugc.live.main.tab.api.FeedTabApi;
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
import com.ss.android.ugc.live.notice.di.NoticeModule;
import com.ss.android.ugc.live.notice.di.NoticeModuleNoticeApiProvider;
import com.ss.android.ugc.live.notice.di.NoticeModuleNoticeRepositoryProvider;
import com.ss.android.ugc.live.notice.di.NoticeModuleNotificationViewModelProvider;
import com.ss.android.ugc.live.notice.di.NoticeModuleViewModelFactoryProvider;
import com.ss.android.ugc.live.notice.di.NotificationAdapterFactory;
import com.ss.android.ugc.live.notice.di.NotificationModule;
import com.ss.android.ugc.live.notice.di.ReadNotificationFactory;
import com.ss.android.ugc.live.notice.di.RelationNotificationFactory;
import com.ss.android.ugc.live.notice.di.ReplyCommentNotificationFactory;
import com.ss.android.ugc.live.notice.di.SystemNotificationFactory;
import com.ss.android.ugc.live.notice.di.TopNotificationFactory;
import com.ss.android.ugc.live.notice.di.VisitProfileNotificationFactory;
import com.ss.android.ugc.live.notice.repository.INoticeRepository;
import com.ss.android.ugc.live.notice.ui.NotificationAdapter;
import com.ss.android.ugc.live.notice.ui.group.GroupNoticeActivity;
import com.ss.android.ugc.live.notice.ui.group.GroupNoticeFragment;
import com.ss.android.ugc.live.notice.ui.group.GroupNoticeModule;
import com.ss.android.ugc.live.notice.viewmodel.NotificationViewModelFactory;
import com.ss.android.ugc.live.search.adapter.FollowViewHolder;
import com.ss.android.ugc.live.search.adapter.FollowViewHolderMembersInjector;
import dagger.MembersInjector;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.MapFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import java.util.Map;
import javax.inject.Provider;

public final class AppComponentImpl implements AppComponent {
    // Hotfix hook: when a patch supports a method, MossProxy dispatches the call to the patch.
    public static IMoss changeQuickRedirect;
    private Provider<com.ss.android.ugc.live.main.tab.feedconfig.FeedConfig> mainTabProvider;
    private Provider<com.ss.android.ugc.live.main.tab.feed.TabDataSource> feedTabProvider;
    private Provider<FeedTabApi> feedTabApiProvider;
    private Provider<FeedItemStore> appConfigProvider2;
    private Provider<Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>> activityInjectorMapProvider;
    public Provider<ShareService> bindShareProvider;
    private UserModule daggerProxyModule;
    private PhotoServiceModule mainModule;
    private Provider<HttpRequester> httpClientProvider;
    private Provider<LocationService> dependProvider;
    private Provider<Gson> gsonProvider;
    private Provider<DuplicateHandler> feedRepositoryProvider;
    private Provider<RepeatFilter> feedModelProvider;
    /**
     * The providers below are read by nested subcomponents during their initialize, so they must
     * be assigned before any subcomponent is built.
     */
    public Provider<UpgradeGuidance> provideAppUpgradeGuidanceProvider;
    public ProvideBlockFactory provideBlockProvider;
    public Provider<DetailNavigator> provideDetailActivityJumperProvider;
    public Provider<ContactsManager> provideFindFriendManagerProvider;
    public FollowServiceFactory provideFollowServiceProvider;
    public Provider<Retrofit> provideRetrofitProvider;
    public Provider<IUserCenter> provideUserCenterProvider;
    public ProvideViewModelFactory provideViewModelProvider;
    public Provider<ILogin> providerLoginProvider;
    public ViewModelModule viewModelFactoryModule;

    /**
     * Subcomponent for GroupNoticeActivity. The fragment-level GroupNoticeComponent and its
     * builder are nested inside it.
     */
    private final class GroupNoticeActivitySubcomponentImpl implements GroupNoticeActivityModule.GroupNoticeActivitySubcomponent {
        public static IMoss changeQuickRedirect;
        private Provider<Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>> fragmentInjectorsProvider;
        private DispatchingAndroidInjector_Factory androidInjector;
        private Provider<Map<Class<? extends BlockInjector>, Provider<MembersInjector>>> blockInjectorsProvider;

        /**
         * Child subcomponent for GroupNoticeFragment. Each build yields a new component with its
         * own cached API, repository, view model and adapter.
         */
        private final class GroupNoticeComponent implements GroupNoticeModule.GroupNoticeSubcomponent {
            public static IMoss changeQuickRedirect;
            private MergedVisitProfileNotificationProvider groupNoticeAdapterFactory;
            private Provider<Map<Integer, Provider<ViewHolderFactory>>> viewHolderProviders;
            private Provider<NotificationAdapter> noticeAdapterProvider;
            private Provider<NoticeApi> noticeApiProvider;
            private Provider<INoticeRepository> noticeRepositoryProvider;
            private Provider<ViewModel> lifecycleViewModelProvider;
            private Provider<NotificationViewModelFactory> noticeViewModelProvider;
            private NewNotificationProvider newNotificationProvider;
            private ReadNotificationFactory readNotificationFactory;
            private TopNotificationFactory topNotificationFactory;
            private MergeGroupNotificationProvider mergeGroupNotificationProvider;
            private BannerActivityVHFactory_Factory bannerActivityVHFactory;
            private AtSomeoneNotificationFactory_Factory atSomeoneNotificationFactory;
            private ItemAtSomeoneNotificationFactory_Factory itemAtSomeoneNotificationFactory;
            private NewFriendJoinNotificationProvider newFriendJoinNotificationProvider;
            private FriendJoinNotificationFactory_Factory friendJoinNotificationFactory;
            private RelationNotificationFactory relationNotificationFactory;
            private AuditFailedNotificationFactory_Factory auditFailedNotificationFactory;
            private AnnounceNotificationFactoryProvider announceNotificationFactoryProvider;
            private SystemNotificationFactory systemNotificationFactory;
            private LikeCommentNotificationProvider likeCommentNotificationProvider;
            private LikeVideoNotificationProvider likeVideoNotificationProvider;
            private FoldedNotificationFactory_Factory foldedNotificationFactory;
            private MergedLikeVideoNotificationProvider mergedLikeVideoNotificationProvider;
            private MergedLikeCommentNotificationProvider mergedLikeCommentNotificationProvider;
            private CommentNotificationFactory_Factory commentNotificationFactory;
            private ReplyCommentNotificationFactory replyCommentNotificationFactory;
            private VisitProfileNotificationFactory visitProfileNotificationFactory;

            /**
             * Order matters here: each create call captures the provider fields passed to it at
             * that moment, so a provider must be assigned before any later line hands it on.
             * Moving a line above its dependency would wire in null. Providers of the enclosing
             * component, such as provideRetrofitProvider and provideUserCenterProvider, must
             * likewise already be set when this subcomponent is built.
             */
            private void initialize(GroupNoticeComponentBuilder builder) {
                // When a patch claims this method, the patch does all the wiring and none of the
                // fields below are assigned here. The iS and aD calls must carry identical
                // arguments.
                if (MossProxy.iS(new Object[]{builder}, this, changeQuickRedirect, false, 6921, new Class[]{GroupNoticeComponentBuilder.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{builder}, this, changeQuickRedirect, false, 6921, new Class[]{GroupNoticeComponentBuilder.class}, Void.TYPE);
                } else {
                    // DoubleCheck caches the first instance, so each GroupNoticeComponent gets one
                    // NoticeApi, created on the first get rather than here.
                    this.noticeApiProvider = DoubleCheck.provider(NoticeModuleNoticeApiProvider.create(builder.notificationModule, provideRetrofitProvider));
                    // Uses the cached noticeApiProvider assigned just above, so the repository and
                    // its API are each single within one component.
                    this.noticeRepositoryProvider = DoubleCheck.provider(NoticeModuleNoticeRepositoryProvider.create(builder.notificationModule, noticeApiProvider, provideUserCenterProvider));
                    // The view model and the view model factory below receive the same repository
                    // provider, so they share one repository instance.
                    this.lifecycleViewModelProvider = DoubleCheck.provider(NoticeModuleNotificationViewModelProvider.create(builder.notificationModule, noticeRepositoryProvider, provideUserCenterProvider));
                    this.noticeViewModelProvider = DoubleCheck.provider(NoticeModuleViewModelFactoryProvider.create(builder.notificationModule, noticeRepositoryProvider, provideUserCenterProvider));
                    // From here down to the map, factories are not wrapped in DoubleCheck, so each
                    // get builds a new view holder factory.
                    this.newNotificationProvider = NewNotificationProvider.create(builder.notificationAdapterModule, provideUserCenterProvider, provideFollowServiceProvider);
                    this.readNotificationFactory = ReadNotificationFactory.create(builder.notificationAdapterModule, provideUserCenterProvider, provideFollowServiceProvider);
                    this.topNotificationFactory = TopNotificationFactory.create(builder.notificationAdapterModule);
                    this.mergeGroupNotificationProvider = MergeGroupNotificationProvider.create(builder.notificationAdapterModule, provideAppUpgradeGuidanceProvider);
                    this.bannerActivityVHFactory = BannerActivityVHFactory_Factory.create(builder.notificationAdapterModule);
                    this.atSomeoneNotificationFactory = AtSomeoneNotificationFactory_Factory.create(builder.notificationAdapterModule, provideUserCenterProvider, provideFollowServiceProvider, provideAppUpgradeGuidanceProvider, provideDetailActivityJumperProvider);
                    this.itemAtSomeoneNotificationFactory = ItemAtSomeoneNotificationFactory_Factory.create(builder.notificationAdapterModule, provideUserCenterProvider, provideFollowServiceProvider, provideAppUpgradeGuidanceProvider, provideDetailActivityJumperProvider);
                    this.newFriendJoinNotificationProvider = NewFriendJoinNotificationProvider.create(builder.notificationAdapterModule, provideUserCenterProvider, provideFollowServiceProvider, provideAppUpgradeGuidanceProvider);
                    this.friendJoinNotificationFactory = FriendJoinNotificationFactory_Factory.create(builder.notificationAdapterModule, provideUserCenterProvider, provideFollowServiceProvider, provideAppUpgradeGuidanceProvider);
                    this.relationNotificationFactory = RelationNotificationFactory.create(builder.notificationAdapterModule, provideUserCenterProvider, provideFollowServiceProvider, provideAppUpgradeGuidanceProvider);
                    this.auditFailedNotificationFactory = AuditFailedNotificationFactory_Factory.create(builder.notificationAdapterModule, provideAppUpgradeGuidanceProvider);
                    this.announceNotificationFactoryProvider = AnnounceNotificationFactoryProvider.create(builder.notificationAdapterModule, provideAppUpgradeGuidanceProvider);
                    this.systemNotificationFactory = SystemNotificationFactory.create(builder.notificationAdapterModule, provideAppUpgradeGuidanceProvider);
                    this.likeCommentNotificationProvider = LikeCommentNotificationProvider.create(builder.notificationAdapterModule, provideAppUpgradeGuidanceProvider, provideDetailActivityJumperProvider);
                    this.likeVideoNotificationProvider = LikeVideoNotificationProvider.create(builder.notificationAdapterModule, provideAppUpgradeGuidanceProvider, provideDetailActivityJumperProvider);
                    // Receives the cached noticeViewModelProvider, so this factory sees the same
                    // NotificationViewModelFactory as the rest of the component.
                    this.foldedNotificationFactory = FoldedNotificationFactory_Factory.create(builder.notificationAdapterModule, noticeViewModelProvider);
                    this.mergedLikeVideoNotificationProvider = MergedLikeVideoNotificationProvider.create(builder.notificationAdapterModule, provideAppUpgradeGuidanceProvider, provideDetailActivityJumperProvider);
                    this.mergedLikeCommentNotificationProvider = MergedLikeCommentNotificationProvider.create(builder.notificationAdapterModule, provideAppUpgradeGuidanceProvider, provideDetailActivityJumperProvider);
                    this.commentNotificationFactory = CommentNotificationFactory_Factory.create(builder.notificationAdapterModule, provideAppUpgradeGuidanceProvider, provideDetailActivityJumperProvider);
                    this.replyCommentNotificationFactory = ReplyCommentNotificationFactory.create(builder.notificationAdapterModule, provideAppUpgradeGuidanceProvider, provideDetailActivityJumperProvider);
                    this.visitProfileNotificationFactory = VisitProfileNotificationFactory.create(builder.notificationAdapterModule, provideDetailActivityJumperProvider);
                    this.groupNoticeAdapterFactory = MergedVisitProfileNotificationProvider.create(builder.notificationAdapterModule, provideDetailActivityJumperProvider);
                    // Notification view type -> view holder factory
                    this.viewHolderProviders = MapProviderFactory.<Integer, ViewHolderFactory>builder(22).put(98, newNotificationProvider).put(99, readNotificationFactory).put(1000, topNotificationFactory).put(101, mergeGroupNotificationProvider).put(100, bannerActivityVHFactory).put(46, atSomeoneNotificationFactory).put(77, itemAtSomeoneNotificationFactory).put(55, newFriendJoinNotificationProvider).put(85, friendJoinNotificationFactory).put(33, relationNotificationFactory).put(3, auditFailedNotificationFactory).put(1, announceNotificationFactoryProvider).put(2, systemNotificationFactory).put(42, likeCommentNotificationProvider).put(41, likeVideoNotificationProvider).put(62, foldedNotificationFactory).put(51, mergedLikeVideoNotificationProvider).put(52, mergedLikeCommentNotificationProvider).put(31, commentNotificationFactory).put(32, replyCommentNotificationFactory).put(78, visitProfileNotificationFactory).put(79, groupNoticeAdapterFactory).build();
                    // The map above holds 22 entries with distinct keys, and builder(22) is sized
                    // to match that count. Each view type must map to exactly one factory. The
                    // adapter is built from this map once and cached for the life of this
                    // component.
                    this.noticeAdapterProvider = DoubleCheck.provider(NotificationAdapterFactory.create(builder.notificationAdapterModule, viewHolderProviders));
                }
            }

            /**
             * All wiring happens in initialize. Cached objects are created on first get, not
             * during construction.
             */
            private GroupNoticeComponent(GroupNoticeComponentBuilder builder) {
                initialize(builder);
            }

        }

        /**
         * Module fields are public, so callers may set them before build. Any left null are filled
         * with defaults there.
         */
        private final class GroupNoticeComponentBuilder extends GroupNoticeModule.GroupNoticeSubcomponent.GroupNoticeSubcomponentBuilder {
            public static IMoss changeQuickRedirect;
            private GroupNoticeFragment groupNotice;
            public NotificationModule notificationAdapterModule;
            public NoticeModule notificationModule;

            @Override
            public GroupNoticeModule.GroupNoticeSubcomponent build() {
                // On the patched path the patch's subcomponent is returned and none of the checks
                // below run.
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6915, new Class[0], GroupNoticeModule.GroupNoticeSubcomponent.class)) {
                    return (GroupNoticeModule.GroupNoticeSubcomponent) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6915, new Class[0], GroupNoticeModule.GroupNoticeSubcomponent.class);
                } else {
                    // Modules are optional. A builder without them gets fresh default instances,
                    // and a second build on the same builder reuses them.
                    if (notificationModule == null) {
                        notificationModule = new NoticeModule();
                    }
                    if (notificationAdapterModule == null) {
                        notificationAdapterModule = new NotificationModule();
                    }
                    // The fragment is the only required input. If seedInstance was never called,
                    // build throws IllegalStateException naming the fragment class.
                    if (groupNotice == null) {
                        throw new IllegalStateException(GroupNoticeFragment.class.getCanonicalName() + " must be set");
                    } else {
                        return new GroupNoticeComponent(this);
                    }
                }
            }

            @Override
            public void seedInstance(GroupNoticeFragment arg) {
                if (MossProxy.iS(new Object[]{arg}, this, changeQuickRedirect, false, 6916, new Class[]{GroupNoticeFragment.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{arg}, this, changeQuickRedirect, false, 6916, new Class[]{GroupNoticeFragment.class}, Void.TYPE);
                } else {
                    // checkNotNull rejects null, so a null fragment fails at seeding rather than
                    // at build.
                    this.groupNotice = Preconditions.checkNotNull(arg);
                }

            }
        }

    }

    /**
     * Builder for the GroupNoticeActivity subcomponent. The activity must be seeded before build.
     */
    private final class GroupNoticeActivityBuilder extends GroupNoticeActivityModule.GroupNoticeActivitySubcomponent.Builder {
        public static IMoss changeQuickRedirect;
        private GroupNoticeActivity groupNoticeActivity;

        @Override
        public GroupNoticeActivityModule.GroupNoticeActivitySubcomponent build() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6904, new Class[0], GroupNoticeActivityModule.GroupNoticeActivitySubcomponent.class)) {
                return (GroupNoticeActivityModule.GroupNoticeActivitySubcomponent) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6904, new Class[0],
                        GroupNoticeActivityModule.GroupNoticeActivitySubcomponent.class);
            } else {
                // The activity must have been seeded, otherwise build throws IllegalStateException
                // naming the activity class.
                if (groupNoticeActivity == null) {
                    throw new IllegalStateException(GroupNoticeActivity.class.getCanonicalName() + " must be set");
                } else {
                    return new GroupNoticeActivitySubcomponentImpl(this);
                }
            }
        }

        @Override
        public void seedInstance(GroupNoticeActivity arg) {
            if (MossProxy.iS(new Object[]{arg}, this, changeQuickRedirect, false, 6905, new Class[]{GroupNoticeActivity.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{arg}, this, changeQuickRedirect, false, 6905, new Class[]{GroupNoticeActivity.class}, Void.TYPE);
            } else {
                // checkNotNull rejects null, so a missing activity is reported here, at seeding
                // time.
                this.groupNoticeActivity = Preconditions.checkNotNull(arg);
            }
        }
    }

    /**
     * Subcomponent for ContactsFriendActivity. Its cached providers give one instance per
     * subcomponent.
     */
    private final class ContactsFriendSubcomponent implements ContactsFriendActivityModule.ContactsFriendActivitySubcomponent {
        public static IMoss changeQuickRedirect;
        private DispatchingAndroidInjector_Factory androidInjector;
        private Provider<FindFriendApi> findFriendApiProvider;
        private Provider<ContactsFriendRepository> contactsFriendRepositoryProvider;
        private Provider<ViewModel> contactsViewModelProvider;
        private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelProviders;
        private ViewModelFactoryProvideFactory viewModelFactoryProvider;
        private Provider<Map<Class<? extends BlockInjector>, Provider<MembersInjector>>> blockInjectorsProvider;
        private Provider<MembersInjector<FollowViewHolder>> followViewHolderInjector;
        private Provider<ContactsFriendActivity> activityProvider;
        private FollowItemFactoryProvider friendViewHolderProvider;
        private SearchRecommendTitleFactoryProvider friendFooterFactory;
        private Provider<Map<Integer, Provider<ViewHolderFactory>>> adapterViewHolderProviders;
        private Provider<InviteFriendAdapter> friendListAdapterProvider;

        /**
         * Builds a new map on every call with the same two entries that initialize puts into
         * viewModelProviders. The two key sets must be kept in step, or the activity's two view
         * model factories would resolve different view models.
         */
        private Map<Class<? extends ViewModel>, Provider<ViewModel>> createViewModelMap() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6764, new Class[0], Map.class)) {
                return (Map<Class<? extends ViewModel>, Provider<ViewModel>>) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6764, new Class[0], Map.class);
            } else {
                return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2).put(AndroidViewModel.class, provideViewModelProvider).put(ContactsFriendViewModel.class, contactsViewModelProvider).build();
            }
        }

        /**
         * Returns a new factory on each call, backed by a new map from createViewModelMap.
         */
        private ViewModelProvider.Factory createViewModelFactory() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6765, new Class[0], ViewModelProvider.Factory.class)) {
                return (ViewModelProvider.Factory) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6765, new Class[0], ViewModelProvider.Factory.class);
            } else {
                return ViewModelFactoryProvideFactory.proxyProvideViewModelFactory(viewModelFactoryModule, createViewModelMap());
            }
        }

        @Override
        public void inject(ContactsFriendActivity contactsFriendActivity) {
            if (MossProxy.iS(new Object[]{contactsFriendActivity}, this, changeQuickRedirect, false, 6767, new Class[]{ContactsFriendActivity.class}, void.class)) {
                MossProxy.aD(new Object[]{contactsFriendActivity}, this, changeQuickRedirect, false, 6767, new Class[]{ContactsFriendActivity.class}, void.class);
            } else {
                injectContactsFriendActivity(contactsFriendActivity);
            }
        }

        /**
         * The first three members get Lazy wrappers, so their values are resolved on first use and
         * then cached. The other four are resolved right now with get(), so every provider they
         * use must already be assigned when inject runs.
         */
        private ContactsFriendActivity injectContactsFriendActivity(ContactsFriendActivity contactsFriendActivity) {
            if (MossProxy.iS(new Object[]{contactsFriendActivity}, this, changeQuickRedirect, false, 6768, new Class[]{ContactsFriendActivity.class},
                    ContactsFriendActivity.class)) {
                return (ContactsFriendActivity) MossProxy.aD(new Object[]{contactsFriendActivity}, this, changeQuickRedirect, false, 6768, new Class[]{ContactsFriendActivity.class},
                        ContactsFriendActivity.class);
            } else {
                // Members declared by the shared injectable activity base are injected before the
                // activity's own members below.
                InjectableActivityMembersInjector.injectDispatchingAndroidInjector(contactsFriendActivity, DoubleCheck.lazy(androidInjector));
                InjectableActivityMembersInjector.injectViewModelFactory(contactsFriendActivity, DoubleCheck.lazy(viewModelFactoryProvider));
                InjectableActivityMembersInjector.injectBlockInjectors(contactsFriendActivity, DoubleCheck.<Map<Class<? extends BlockInjector>, Provider<MembersInjector>>>lazy(blockInjectorsProvider));
                // Unlike the lazily injected viewModelFactoryProvider above, this is a separate
                // factory built for this one injection, backed by a freshly built map.
                ContactsFriendActivityMembersInjector.injectFactory(contactsFriendActivity, createViewModelFactory());
                // friendListAdapterProvider is cached by DoubleCheck, so repeated injection
                // through the same subcomponent hands out the same adapter instance.
                ContactsFriendActivityMembersInjector.injectFriendListAdapter(contactsFriendActivity, friendListAdapterProvider.get());
                ContactsFriendActivityMembersInjector.injectFindFriendManager(contactsFriendActivity, provideFindFriendManagerProvider.get());
                ContactsFriendActivityMembersInjector.injectShareImpl(contactsFriendActivity, bindShareProvider.get());
                return contactsFriendActivity;
            }
        }

        private void initialize(ContactsFriendSubcomponentBuilder builder) {
            if (MossProxy.iS(new Object[]{builder}, this, changeQuickRedirect, false, 6766, new Class[]{ContactsFriendSubcomponentBuilder.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{builder}, this, changeQuickRedirect, false, 6766, new Class[]{ContactsFriendSubcomponentBuilder.class}, Void.TYPE);
            } else {
                // No child injector factories are registered, so this dispatching injector has no
                // entries to dispatch to.
                this.androidInjector = DispatchingAndroidInjector_Factory.create(MapFactory.emptyMapProvider());
                // API, repository and view model are each cached per subcomponent by DoubleCheck.
                // They are assigned in dependency order, each one needing the provider on the line
                // above.
                this.findFriendApiProvider = DoubleCheck.provider(FindFriendApiFactory.create(builder.contactsFriendModule, provideRetrofitProvider));
                this.contactsFriendRepositoryProvider = DoubleCheck.provider(ContactsFriendRepositoryFactory.create(builder.contactsFriendModule, findFriendApiProvider, provideUserCenterProvider));
                this.contactsViewModelProvider = DoubleCheck.provider(ContactsFriendViewModelFactory.create(builder.contactsFriendModule, contactsFriendRepositoryProvider));
                // The keys here must match those in createViewModelMap, since both maps feed view
                // model factories for the same activity.
                this.viewModelProviders = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(2).put(AndroidViewModel.class, provideViewModelProvider).put(ContactsFriendViewModel.class, contactsViewModelProvider).build();
                this.viewModelFactoryProvider = ViewModelFactoryProvideFactory.create(viewModelFactoryModule, viewModelProviders);
                // Only the BlockInjector class key is registered. It resolves to the enclosing
                // component's provideBlockProvider, which must be set before this subcomponent is
                // built.
                this.blockInjectorsProvider = MapProviderFactory.<Class<? extends BlockInjector>, MembersInjector>builder(1).put(BlockInjector.class, AppComponentImpl.this.provideBlockProvider).build();
                // InstanceFactory returns the same members injector on every get, so all follow
                // view holders share one injector.
                this.followViewHolderInjector = InstanceFactory.create(FollowViewHolderMembersInjector.create(provideFollowServiceProvider, provideUserCenterProvider, providerLoginProvider));
                // InstanceFactory rejects a null instance, so the activity must be seeded on the
                // builder before the subcomponent is built. Every get then returns that same
                // activity.
                this.activityProvider = InstanceFactory.create(builder.seedInstance);
                this.friendViewHolderProvider = FollowItemFactoryProvider.create(builder.friendListAdapterModule, followViewHolderInjector, activityProvider);
                this.friendFooterFactory = SearchRecommendTitleFactoryProvider.create(builder.friendListAdapterModule);
                // View type -> view holder factory
                this.adapterViewHolderProviders = MapProviderFactory.<Integer, ViewHolderFactory>builder(2).put(2131689551, friendViewHolderProvider).put(2131689679, friendFooterFactory).build();
                // The view type map above has two distinct keys. The adapter is built from it once
                // and cached per subcomponent.
                this.friendListAdapterProvider = DoubleCheck.provider(FindFriendAdapterFactory.create(builder.friendListAdapterModule, adapterViewHolderProviders));
            }

        }

        /**
         * All wiring happens in initialize. Most objects are created only on the first get or at
         * injection, not here.
         */
        private ContactsFriendSubcomponent(ContactsFriendSubcomponentBuilder builder) {
            initialize(builder);
        }

    }
}
