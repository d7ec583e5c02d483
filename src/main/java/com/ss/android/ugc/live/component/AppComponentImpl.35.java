package com.ss.android.ugc.live.component;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.google.gson.Gson;
import com.ss.android.common.AppContext;
import com.ss.android.common.applog.IClient;
import com.ss.android.ugc.core.cache.Cache;
import com.ss.android.ugc.core.depend.ILogin;
import com.ss.android.ugc.core.depend.activity.ActivityMonitor;
import com.ss.android.ugc.core.depend.alert.AlertManager;
import com.ss.android.ugc.core.depend.antispam.AntiSpamApi;
import com.ss.android.ugc.core.depend.antispam.AntiSpamService;
import com.ss.android.ugc.core.depend.base.BaseDepend;
import com.ss.android.ugc.core.depend.general.GeneralDepend;
import com.ss.android.ugc.core.depend.download.AppUpdater;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.depend.user.UserLoader;
import com.ss.android.ugc.core.device.DeviceInfoProvider;
import com.ss.android.ugc.core.injection.InjectableActivityMembersInjector;
import com.ss.android.ugc.core.model.feed.FeedItem;
import com.ss.android.ugc.core.model.user.profile.UserProfile;
import com.ss.android.ugc.core.network.interceptor.NetworkInterceptor;
import com.ss.android.ugc.core.praise.BegPraiseDialogManager;
import com.ss.android.ugc.core.service.CoreService;
import com.ss.android.ugc.core.upgrade.UpgradeGuidance;
import com.ss.android.ugc.core.viewmodel.ProvideBlockFactory;
import com.ss.android.ugc.core.viewmodel.ProvideViewModelFactory;
import com.ss.android.ugc.core.viewmodel.factory.ViewModelFactory;
import com.ss.android.ugc.core.viewmodel.ViewModelModule;
import com.ss.android.ugc.live.ad.detail.inject.AdServiceModule;
import com.ss.android.ugc.live.app.launch.LaunchHook;
import com.ss.android.ugc.live.app.mainprocess.PreInflateService;
import com.ss.android.ugc.live.di.DetailActivityModule.DetailActivitySubcomponent;
import com.ss.android.ugc.live.di.MainActivityModule.MainActivitySubcomponent;
import com.ss.android.ugc.live.contacts.ContactsManager;
import com.ss.android.ugc.live.daggerproxy.module.DaggerProxyModule;
import com.ss.android.ugc.live.detail.DetailActivity;
import com.ss.android.ugc.live.detail.guide.GuideActivityModule;
import com.ss.android.ugc.live.detail.factory.DetailModule;
import com.ss.android.ugc.live.dislike.di.DislikeModule;
import com.ss.android.ugc.live.feed.adapter.FeedAdapterFactory;
import com.ss.android.ugc.live.feed.api.MarkUnReadApiModule;
import com.ss.android.ugc.live.feed.data.FeedDataLoader;
import com.ss.android.ugc.live.feed.data.FeedDataSource;
import com.ss.android.ugc.live.feed.extra.FeedExtraHandler;
import com.ss.android.ugc.live.feed.history.FeedHistoryManager;
import com.ss.android.ugc.live.feed.interceptor.FeedInterceptorModule;
import com.ss.android.ugc.live.feed.item.FeedItemRepository;
import com.ss.android.ugc.live.feed.cache.FeedDataManager;
import com.ss.android.ugc.live.feed.module.FeedModuleForFragment;
import com.ss.android.ugc.live.follow.gossip.GossipFragmentListener;
import com.ss.android.ugc.live.godetail.GoDetailViewViewModel;
import com.ss.android.ugc.live.godetail.detailpolicy.DetailDrawPolicy;
import com.ss.android.ugc.live.larksso.LarkSsoViewModel;
import com.ss.android.ugc.live.main.MainActivity;
import com.ss.android.ugc.live.main.MainActivityMembersInjector;
import com.ss.android.ugc.live.main.bottomtab.BottomTabViewModel;
import com.ss.android.ugc.live.main.module.CameraFragmentModule;
import com.ss.android.ugc.live.main.module.DiscoverFragmentModule;
import com.ss.android.ugc.live.main.module.FeedTabFragmentModule;
import com.ss.android.ugc.live.main.module.FollowFragmentModule;
import com.ss.android.ugc.live.main.module.LiveTabFragmentModule;
import com.ss.android.ugc.live.main.module.MessageFragmentModule;
import com.ss.android.ugc.live.main.module.NoticeFragmentModule;
import com.ss.android.ugc.live.main.module.ProfileTabFragmentModule;
import com.ss.android.ugc.live.main.module.ProvideBottomTabViewModelFactory;
import com.ss.android.ugc.live.main.module.ProvideGoDetailViewViewModelFactory;
import com.ss.android.ugc.live.main.module.SearchFragmentModule;
import com.ss.android.ugc.live.main.module.SettingFragmentModule;
import com.ss.android.ugc.live.main.redpoint.api.FollowNewInfoApi;
import com.ss.android.ugc.live.main.redpoint.repository.FollowRedPointRepository;
import com.ss.android.ugc.live.main.redpoint.vm.FollowRedPointViewModel;
import com.ss.android.ugc.live.main.tab.repository.TabRepository;
import com.ss.android.ugc.live.main.tab.switching.TabSwitcher;
import com.ss.android.ugc.live.main.tab.viewmodel.MainUserViewModel;
import com.ss.android.ugc.live.main.tab.viewmodel.TabViewModelFactory;
import com.ss.android.ugc.live.module.LiveModule;
import com.ss.android.ugc.live.godetail.rx.LaunchMonitor;
import com.ss.android.ugc.live.notice.redpoint.api.NoticeCountApi;
import com.ss.android.ugc.live.notice.redpoint.repository.NoticeCountRepository;
import com.ss.android.ugc.live.notice.redpoint.vm.NoticeCountViewModel;
import com.ss.android.ugc.live.profile.edit.module.ProfileEditModule;
import com.ss.android.ugc.live.profile.like.LikeListFragment;
import com.ss.android.ugc.live.profile.like.factory.LikeFeedModule;
import com.ss.android.ugc.live.profile.module.HistoryFragmentModule;
import com.ss.android.ugc.live.profile.module.LikeFragmentModule.LikeFragmentSubcomponent;
import com.ss.android.ugc.live.profile.module.PublishedUsersFragmentModule;
import com.ss.android.ugc.live.setting.model.SettingModel;
import com.ss.android.ugc.live.shareinvite.ShareInviteApi;
import com.ss.android.ugc.live.shareinvite.ShareInviteViewModel;
import com.ss.android.ugc.live.vigoliteupdate.helper.VigoUpdateHelper;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

/**
 * Application-level Dagger component that holds the providers shared across the app. The nested
 * builders and subcomponents read these fields through AppComponentImpl.this.
 */
public final class AppComponentImpl implements AppComponent {

    // Hotfix hook: when a patch is installed, calls are redirected through MossProxy.
    public static IMoss changeQuickRedirect;
    private Provider<BaseDepend> baseDependProvider;
    public Provider<ActivityMonitor> activityMonitorProvider;
    private ProfileEditModule profileEditModule;
    public Provider<AppUpdater> bindAppUpdaterProvider;
    private DaggerProxyModule daggerProxyModule;
    private LiveModule liveModule;
    private Provider<com.ss.android.common.http.b> httpClientProvider;
    private Provider<GeneralDepend> generalDependProvider;
    private Provider<com.bytedance.ttnet.c.c> ttnetProvider;
    private Provider<Gson> gsonProvider;
    private Provider<CoreService> coreServiceProvider;
    private Provider<FeedItemRepository> feedItemRepositoryProvider;
    private Provider<FeedAdapterFactory> feedAdapterFactoryProvider;
    private Provider<FeedDataSource> feedDataSourceProvider;
    private Provider<FeedExtraHandler> feedExtraHandlerProvider;
    private Provider<Set<FeedExtraHandler>> feedExtraHandlerSetProvider;
    private Provider<FeedDataLoader> feedDataLoaderProvider;
    private Provider<Cache<String, FeedItem>> feedItemCacheProvider;
    public Provider<AlertManager> provideAlertManagerProvider;
    public Provider<AntiSpamService> provideAntiSpamProvider;
    public Provider<AppContext> provideAppContextProvider;
    public Provider<UpgradeGuidance> provideAppUpgradeGuidanceProvider;
    public Provider<BegPraiseDialogManager> provideBegPraiseHelperProvider;
    public ProvideBlockFactory provideBlockProvider;
    public Provider<DeviceInfoProvider> provideDeviceIdChangeMonitorProvider;
    public Provider<FeedDataManager> provideFeedDataManagerProvider;
    public Provider<ContactsManager> provideFindFriendManagerProvider;
    public Provider<DetailDrawPolicy> provideGoDetailProvider;
    public Provider<LaunchHook> provideLaunchMocServiceProvider;
    public Provider<LaunchMonitor> provideLaunchMonitorProvider;
    public Provider<PreInflateService> providePreInflateServiceProvider;
    public Provider<SettingModel> provideSettingRepositoryProvider;
    public Provider<TabSwitcher> provideSwitchTabProvider;
    public Provider<IUserCenter> provideUserCenterProvider;
    public ProvideViewModelFactory provideViewModelProvider;
    public Provider<VigoUpdateHelper> provideVigoUpdateHelperProvider;
    public Provider<ILogin> providerLoginProvider;
    private Provider<FeedHistoryManager> feedHistoryManagerProvider;
    private Provider<Cache<Long, UserProfile>> userProfileCacheProvider;
    private Provider<UserLoader> userLoaderProvider;
    private Provider<UserLoader> bindUserLoaderProvider;
    private Provider<com.bytedance.ies.api.b> iesApiProvider;
    private Provider<AntiSpamApi> antiSpamApiProvider;
    public ViewModelModule viewModelFactoryModule;
    private Provider<IClient> appLogClientProvider;
    private Provider<com.ss.android.common.http.d> httpRequestProvider;
    private Provider<NetworkInterceptor> networkInterceptorProvider;

    private final class DetailActivitySubcomponentImpl implements DetailActivitySubcomponent {

        /**
         * Builder for the like-list fragment's subcomponent. The field likeModule holds the seeded
         * LikeListFragment, not a module.
         */
        private final class LikeFragmentSubcomponentBuilder extends LikeFragmentSubcomponent.Builder {
            public static IMoss changeQuickRedirect;
            private LikeListFragment likeModule;
            public FeedInterceptorModule defaultFeedInterceptorModule;
            public FeedModuleForFragment feedModuleForFragment;
            public LikeFeedModule likeViewHolderModule;

            @Override
            public AndroidInjector build() {
                // build() hands off to createComponent() unless the MossProxy.iS call returns
                // true, in which case the injector comes from MossProxy.aD. Each method passes the
                // same number to both MossProxy calls, and the two must stay paired.
                return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6816, new Class[0],
                        AndroidInjector.class)
                        ? (AndroidInjector) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6816,
                        new Class[0], AndroidInjector.class) : createComponent();
            }

            public LikeFragmentSubcomponent createComponent() {
                LikeFragmentSubcomponent component;
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6814, new Class[0],
                        LikeFragmentSubcomponent.class)) {
                    component = (LikeFragmentSubcomponent) MossProxy.aD(new Object[0], this,
                            changeQuickRedirect, false, 6814, new Class[0],
                            LikeFragmentSubcomponent.class);
                } else {
                    // These three modules carry no required input, so a missing one is replaced
                    // with a default instance.
                    if (feedModuleForFragment == null) {
                        feedModuleForFragment = new FeedModuleForFragment();
                    }
                    if (defaultFeedInterceptorModule == null) {
                        defaultFeedInterceptorModule = new FeedInterceptorModule();
                    }
                    if (likeViewHolderModule == null) {
                        likeViewHolderModule = new LikeFeedModule();
                    }
                    // The fragment is the only mandatory input. Calling build() without a prior
                    // seedInstance throws IllegalStateException naming LikeListFragment.
                    if (likeModule == null) {
                        throw new IllegalStateException(LikeListFragment.class
                                .getCanonicalName() + " must be set");
                    }
                    // The builder itself is passed so the new component takes the modules and
                    // fragment collected here.
                    component = new LikeFragmentSubcomponentImpl(this);
                }
                return component;
            }

            public void seedInstance(LikeListFragment likeFragment) {
                if (MossProxy.iS(new Object[]{likeFragment}, this, changeQuickRedirect, false, 6815,
                        new Class[]{LikeListFragment.class}, void.class)) {
                    MossProxy.aD(new Object[]{likeFragment}, this, changeQuickRedirect, false, 6815,
                            new Class[]{LikeListFragment.class}, void.class);
                } else {
                    // checkNotNull throws NullPointerException on null, so a missing fragment
                    // fails at seeding rather than later in build().
                    likeModule = Preconditions.checkNotNull(likeFragment);
                }
            }

            @Override
            public void seedInstance(Object instance) {
                if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 6817, new Class[]{Object.class},
                        void.class)) {
                    MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 6817, new Class[]{Object.class},
                            void.class);
                } else {
                    // Bridges the untyped builder call to the typed overload. An instance that is
                    // not a LikeListFragment throws ClassCastException here.
                    seedInstance((LikeListFragment) instance);
                }
            }
        }
    }

    /**
     * Builder for the DetailActivity subcomponent, with the same shape as the like-fragment
     * builder: five modules that can be defaulted and one required activity.
     */
    private final class DetailActivitySubcomponentBuilder extends DetailActivitySubcomponent.Builder {
        public static IMoss changeQuickRedirect;
        public AdServiceModule detailAdModule;
        public DetailModule detailModule;
        public DislikeModule dislikeModule;
        public GuideActivityModule guideActivityModule;
        public DetailActivity seedInstance;
        public MarkUnReadApiModule uploadUnReadModule;

        @Override
        public AndroidInjector build() {
            // Same hand-off as the other builders: createComponent() runs unless the MossProxy.iS
            // call returns true.
            return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6772, new Class[0],
                    AndroidInjector.class)
                    ? (AndroidInjector) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6772,
                    new Class[0], AndroidInjector.class) : createComponent();
        }

        public DetailActivitySubcomponent createComponent() {
            DetailActivitySubcomponent component;
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6770, new Class[0],
                    DetailActivitySubcomponent.class)) {
                component = (DetailActivitySubcomponent) MossProxy.aD(new Object[0], this, changeQuickRedirect, false,
                        6770, new Class[0], DetailActivitySubcomponent.class);
            } else {
                // Modules still missing at build time are created with their no-argument
                // constructors; only the activity must be supplied.
                if (detailModule == null) {
                    detailModule = new DetailModule();
                }
                if (uploadUnReadModule == null) {
                    uploadUnReadModule = new MarkUnReadApiModule();
                }
                if (detailAdModule == null) {
                    detailAdModule = new AdServiceModule();
                }
                if (guideActivityModule == null) {
                    guideActivityModule = new GuideActivityModule();
                }
                if (dislikeModule == null) {
                    dislikeModule = new DislikeModule();
                }
                // Reached when build() runs before seedInstance(DetailActivity).
                if (seedInstance == null) {
                    throw new IllegalStateException(DetailActivity.class.getCanonicalName() + " must be set");
                }
                // The builder is passed so the new component uses the modules and activity
                // collected here.
                component = new DetailActivitySubcomponentImpl(this);
            }
            return component;
        }

        public void seedInstance(DetailActivity activity) {
            if (MossProxy.iS(new Object[]{activity}, this, changeQuickRedirect, false, 6771,
                    new Class[]{DetailActivity.class}, void.class)) {
                MossProxy.aD(new Object[]{activity}, this, changeQuickRedirect, false, 6771,
                        new Class[]{DetailActivity.class}, void.class);
            } else {
                // A null activity throws NullPointerException here, so the field is never set to
                // null through this method.
                seedInstance = Preconditions.checkNotNull(activity);
            }
        }

        @Override
        public void seedInstance(Object instance) {
            if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 6773, new Class[]{Object.class},
                    void.class)) {
                MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 6773, new Class[]{Object.class},
                        void.class);
            } else {
                // Bridges the untyped builder call to the typed overload. A non-DetailActivity
                // instance throws ClassCastException.
                seedInstance((DetailActivity) instance);
            }
        }
    }

    /**
     * Subcomponent for MainActivity, holding the fragment subcomponent builders plus the view
     * models and repositories of the main tabs. It reaches application-wide providers through
     * AppComponentImpl.this.
     */
    private final class MainTabSubcomponent implements MainActivitySubcomponent {
        public static IMoss changeQuickRedirect;
        private Provider<CameraFragmentModule.CameraFragmentSubcomponent.Builder> cameraFragmentSubcomponentBuilderProvider;
        private Provider<ProfileTabFragmentModule.ProfileTabFragmentSubcomponent.Builder> profileTabFragmentSubcomponentBuilderProvider;
        private Provider<FollowFragmentModule.FollowFragmentSubcomponent.Builder> followFragmentSubcomponentBuilderProvider;
        private Provider<DiscoverFragmentModule.DiscoverFragmentSubcomponent.Builder> discoverFragmentSubcomponentBuilderProvider;
        private Provider<FeedTabFragmentModule.FeedTabFragmentSubcomponent.Builder> feedTabFragmentSubcomponentBuilderProvider;
        private Provider<NoticeFragmentModule.NoticeFragmentSubcomponent.Builder> noticeFragmentSubcomponentBuilderProvider;
        private Provider<LiveTabFragmentModule.LiveTabFragmentSubcomponent.Builder> liveTabFragmentSubcomponentBuilderProvider;
        private Provider<SettingFragmentModule.SettingFragmentSubcomponent.Builder> settingFragmentSubcomponentBuilderProvider;
        private Provider<SearchFragmentModule.SearchFragmentSubcomponent.Builder> searchFragmentSubcomponentBuilderProvider;
        private Provider<MessageFragmentModule.MessageFragmentSubcomponent.Builder> messageFragmentSubcomponentBuilderProvider;
        private Provider<LikeFragmentSubcomponent.Builder> likeFragmentSubcomponentBuilderProvider;
        private Provider<PublishedUsersFragmentModule.PublishedUsersFragmentSubcomponent.Builder> publishedUsersFragmentSubcomponentBuilderProvider;
        private Provider<HistoryFragmentModule.HistoryFragmentSubcomponent.Builder> historyFragmentSubcomponentBuilderProvider;
        private Provider<Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>> fragmentInjectorFactoriesProvider;
        private DispatchingAndroidInjector_Factory dispatchingAndroidInjectorProvider;
        public ProvideBottomTabViewModelFactory provideBottomTabViewModelProvider;
        public Provider<TabViewModelFactory> provideFeedTabViewModelFactoryProvider;
        public Provider<ViewModel> provideFollowRedpointViewModelProvider;
        public ProvideGoDetailViewViewModelFactory provideGoDetailViewViewModelProvider;
        public Provider<GossipFragmentListener> provideGossipShowMocProvider;
        public Provider<ViewModel> provideLarkSsoViewModelProvider;
        public Provider<ViewModel> provideNoticeCountViewModelProvider;
        public Provider<ViewModel> provideSearchViewModelProvider;
        public Provider<ViewModel> providesShareInviteViewModelProvider;
        private Provider<ShareInviteApi> shareInviteApiProvider;
        private Provider<FollowNewInfoApi> followNewInfoApiProvider;
        private Provider<FollowRedPointRepository> followRedPointRepositoryProvider;
        private Provider<NoticeCountApi> noticeCountApiProvider;
        private Provider<NoticeCountRepository> noticeCountRepositoryProvider;
        private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelProvidersMapProvider;
        private ViewModelFactory viewModelFactoryProvider;
        private Provider<Map<Class<? extends com.ss.android.lightblock.a_2>, Provider<MembersInjector>>> blockInjectorsProvider;
        private Provider<TabRepository> tabRepositoryProvider;

        /**
         * Builds the view-model factory from the application's ViewModelModule and the map from
         * viewModelProviders(). Nothing is cached, so every call repeats that work.
         */
        public ViewModelProvider.Factory getFactory() {
            return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7066, new Class[0],
                    ViewModelProvider.Factory.class)
                    ? (ViewModelProvider.Factory) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7066,
                    new Class[0], ViewModelProvider.Factory.class)
                    : ViewModelFactory.proxyProvideViewModelFactory(AppComponentImpl.this.viewModelFactoryModule, viewModelProviders());
        }

        /**
         * Returns an immutable one-entry map whose only provider is the application-wide block
         * provider. Callers cannot add entries to it.
         */
        public Map<Class<? extends com.ss.android.lightblock.a_2>, Provider<MembersInjector>> getMapOfClassOfAndProviderOfMembersInjector() {
            return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7067, new Class[0], Map.class)
                    ? (Map) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7067, new Class[0], Map.class)
                    : Collections.singletonMap(com.ss.android.lightblock.a_2.class, AppComponentImpl.this.provideBlockProvider);
        }

        /**
         * Maps each view-model class to the provider that creates it. The size hint 8 matches the
         * eight put calls, so keep them in step when adding a view model. AndroidViewModel maps to
         * the application-level provider, and the rest map to providers held by this subcomponent.
         * Every key must be a distinct class, because putting the same key twice keeps only the
         * later provider.
         */
        private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelProviders() {
            return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7065, new Class[0], Map.class)
                    ? (Map) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7065, new Class[0], Map.class)
                    : MapBuilder.newMapBuilder(8).put(AndroidViewModel.class, AppComponentImpl.this.provideViewModelProvider)
                    .put(MainUserViewModel.class, provideSearchViewModelProvider)
                    .put(ShareInviteViewModel.class, providesShareInviteViewModelProvider)
                    .put(FollowRedPointViewModel.class, provideFollowRedpointViewModelProvider)
                    .put(NoticeCountViewModel.class, provideNoticeCountViewModelProvider)
                    .put(BottomTabViewModel.class, provideBottomTabViewModelProvider)
                    .put(LarkSsoViewModel.class, provideLarkSsoViewModelProvider)
                    .put(GoDetailViewViewModel.class, provideGoDetailViewViewModelProvider).build();
        }

        /**
         * Typed entry point. The work is done by injectMainActivity, and its returned activity is
         * dropped here.
         */
        public void inject(MainActivity activity) {
            if (MossProxy.iS(new Object[]{activity}, this, changeQuickRedirect, false, 7069,
                    new Class[]{MainActivity.class}, void.class)) {
                MossProxy.aD(new Object[]{activity}, this, changeQuickRedirect, false, 7069,
                        new Class[]{MainActivity.class}, void.class);
            } else {
                injectMainActivity(activity);
            }
        }

        /**
         * Entry point for AndroidInjector. The cast makes any argument other than a MainActivity
         * fail with ClassCastException before injection starts.
         */
        @Override
        public void inject(Object instance) {
            if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 7071, new Class[]{Object.class},
                    void.class)) {
                MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 7071, new Class[]{Object.class},
                        void.class);
            } else {
                inject((MainActivity) instance);
            }
        }

        /**
         * Fills the injectable members of the activity and returns the same instance it was given.
         * When the MossProxy.iS call returns true, the whole body is skipped and the result is
         * whatever MossProxy.aD returns.
         */
        private MainActivity injectMainActivity(MainActivity activity) {
            MainActivity injected;
            if (MossProxy.iS(new Object[]{activity}, this, changeQuickRedirect, false, 7070,
                    new Class[]{MainActivity.class}, MainActivity.class)) {
                injected = (MainActivity) MossProxy.aD(new Object[]{activity}, this, changeQuickRedirect, false, 7070,
                        new Class[]{MainActivity.class}, MainActivity.class);
            } else {
                // Members declared on the base activity, set through
                // InjectableActivityMembersInjector, are filled before the MainActivity-specific
                // ones. Each DoubleCheck.lazy wrapper waits to call its provider until the
                // activity first calls get(), then hands back that same instance on later calls.
                // So most of these services are not created during injection itself.
                InjectableActivityMembersInjector.injectDispatchingAndroidInjector(activity, DoubleCheck.lazy(dispatchingAndroidInjectorProvider));
                InjectableActivityMembersInjector.injectViewModelFactory(activity, DoubleCheck.lazy(viewModelFactoryProvider));
                InjectableActivityMembersInjector.injectBlockInjectors(activity, DoubleCheck.lazy(blockInjectorsProvider));
                // getFactory() runs now and rebuilds its view-model map on every call. Each
                // injected MainActivity therefore gets a factory assembled at injection time.
                MainActivityMembersInjector.injectFactory(activity, getFactory());
                MainActivityMembersInjector.injectAppUpgradeGuidance(activity,
                        DoubleCheck.lazy(AppComponentImpl.this.provideAppUpgradeGuidanceProvider));
                MainActivityMembersInjector.injectLogin(activity,
                        DoubleCheck.lazy(AppComponentImpl.this.providerLoginProvider));
                MainActivityMembersInjector.injectLaunchMonitor(activity,
                        DoubleCheck.lazy(AppComponentImpl.this.provideLaunchMonitorProvider));
                MainActivityMembersInjector.injectFeedDataManager(activity,
                        DoubleCheck.lazy(AppComponentImpl.this.provideFeedDataManagerProvider));
                MainActivityMembersInjector.injectAntiSpam(activity,
                        DoubleCheck.lazy(AppComponentImpl.this.provideAntiSpamProvider));
                MainActivityMembersInjector.injectAppUpdater(activity,
                        DoubleCheck.lazy(AppComponentImpl.this.bindAppUpdaterProvider));
                MainActivityMembersInjector.injectAlertManager(activity,
                        DoubleCheck.lazy(AppComponentImpl.this.provideAlertManagerProvider));
                MainActivityMembersInjector.injectUserCenter(activity,
                        DoubleCheck.lazy(AppComponentImpl.this.provideUserCenterProvider));
                MainActivityMembersInjector.injectFindFriendManager(activity,
                        DoubleCheck.lazy(AppComponentImpl.this.provideFindFriendManagerProvider));
                MainActivityMembersInjector.injectSwitchTab(activity,
                        DoubleCheck.lazy(AppComponentImpl.this.provideSwitchTabProvider));
                MainActivityMembersInjector.injectSettingServiceLazy(activity,
                        DoubleCheck.lazy(AppComponentImpl.this.provideSettingRepositoryProvider));
                // Unlike its neighbours, this factory is resolved eagerly with get(). It is
                // created while MainActivity is being injected, and any exception from its
                // provider surfaces here.
                MainActivityMembersInjector.injectFeedTabViewModelFactory(activity,
                        provideFeedTabViewModelFactoryProvider.get());
                MainActivityMembersInjector.injectAppLogMonitor(activity,
                        DoubleCheck.lazy(AppComponentImpl.this.provideDeviceIdChangeMonitorProvider));
                MainActivityMembersInjector.injectAppContext(activity,
                        DoubleCheck.lazy(AppComponentImpl.this.provideAppContextProvider));
                MainActivityMembersInjector.injectGoDetail(activity,
                        DoubleCheck.lazy(AppComponentImpl.this.provideGoDetailProvider));
                MainActivityMembersInjector.injectMLaunchMocService(activity,
                        DoubleCheck.lazy(AppComponentImpl.this.provideLaunchMocServiceProvider));
                MainActivityMembersInjector.injectPreInflateService(activity,
                        DoubleCheck.lazy(AppComponentImpl.this.providePreInflateServiceProvider));
                MainActivityMembersInjector.injectBegPraiseDialogManager(activity,
                        DoubleCheck.lazy(AppComponentImpl.this.provideBegPraiseHelperProvider));
                MainActivityMembersInjector.injectActivityMonitorLazy(activity,
                        DoubleCheck.lazy(AppComponentImpl.this.activityMonitorProvider));
                // This helper is also resolved eagerly rather than wrapped in a Lazy, so it
                // already exists when injection returns.
                MainActivityMembersInjector.injectVigoUpdateHelper(activity,
                        AppComponentImpl.this.provideVigoUpdateHelperProvider.get());
                injected = activity;
            }
            return injected;
        }
    }
}
