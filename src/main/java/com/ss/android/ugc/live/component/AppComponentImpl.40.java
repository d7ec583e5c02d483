package com.ss.android.ugc.live.component;

import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;
import android.content.Context;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.bytedance.ttnet.config.TTNetConfig;
import com.google.gson.Gson;
import com.ss.android.common.http.HttpRequester;
import com.ss.android.ugc.core.cache.Cache;
import com.ss.android.ugc.core.cache.ListCache;
import com.ss.android.ugc.core.depend.ILogin;
import com.ss.android.ugc.core.depend.device.DeviceService;
import com.ss.android.ugc.core.depend.location.LocationService;
import com.ss.android.ugc.core.depend.account.PhoneBindService;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.fragment.di.BaseFragmentInjector;
import com.ss.android.ugc.core.model.CacheExtra;
import com.ss.android.ugc.core.model.feed.FeedDataKey;
import com.ss.android.ugc.core.model.feed.FeedItem;
import com.ss.android.ugc.core.quality.QualityMonitor;
import com.ss.android.ugc.core.share.ShareDialogFactory;
import com.ss.android.ugc.core.upgrade.UpgradeGuidance;
import com.ss.android.ugc.core.viewholder.ViewHolderFactory;
import com.ss.android.ugc.core.viewmodel.ProvideViewModelFactory;
import com.ss.android.ugc.core.viewmodel.di.ViewModelFactoryModule;
import com.ss.android.ugc.core.viewmodel.di.ViewModelFactoryModule_ProvideViewModelFactoryFactory;
import com.ss.android.ugc.live.component.activity.ActivityModule_ContributeMainActivity;
import com.ss.android.ugc.live.contacts.ContactsManager;
import com.ss.android.ugc.live.daggerproxy.user.UserModule;
import com.ss.android.ugc.live.dislike.di.DislikeModule_ProvideDislikeApiFactory;
import com.ss.android.ugc.live.dislike.di.DislikeModule_ProvideDislikeRepositoryFactory;
import com.ss.android.ugc.live.feed.BaseFeedFragmentInjector;
import com.ss.android.ugc.live.feed.FeedFollowFragment;
import com.ss.android.ugc.live.feed.FeedFollowFragmentInjector;
import com.ss.android.ugc.live.feed.FeedInterceptor;
import com.ss.android.ugc.live.feed.di.AdDiscardFilter;
import com.ss.android.ugc.live.feed.adapter.BaseTabFeedFragmentInjector;
import com.ss.android.ugc.live.feed.adapter.FollowFeedAdapter;
import com.ss.android.ugc.live.feed.api.FeedApi;
import com.ss.android.ugc.live.feed.di.BannerViewHolderModule_ProvideBannerViewHolderFactory;
import com.ss.android.ugc.live.feed.di.FollowFeedModule_ProvideFeedApiFactory;
import com.ss.android.ugc.live.feed.di.FollowFeedModule_ProvideFeedRepositoryFactory;
import com.ss.android.ugc.live.feed.di.FollowFeedModule_ProvideFeedViewModelFactoryFactory;
import com.ss.android.ugc.live.feed.di.FollowFeedModule_ProvideFollowApiFactory;
import com.ss.android.ugc.live.feed.di.FollowViewHolderModule_ProvideFollowFeedAdapterFactory;
import com.ss.android.ugc.live.feed.di.FollowViewHolderModule_ProvideFollowLiveViewHolderFactory;
import com.ss.android.ugc.live.feed.di.FollowViewHolderModule_ProvideFollowLoadingViewHolderFactory;
import com.ss.android.ugc.live.feed.di.FollowViewHolderModule_ProvideFollowTitleViewHolderFactory;
import com.ss.android.ugc.live.feed.di.FollowViewHolderModule_ProvideFollowUpgradeViewHolderFactory;
import com.ss.android.ugc.live.feed.di.FollowViewHolderModule_ProvideFollowVideoViewHolderFactory;
import com.ss.android.ugc.live.feed.diffstream.DiffStreamController;
import com.ss.android.ugc.live.feed.filter.DiscardCheckStrategy;
import com.ss.android.ugc.live.feed.i.DuplicateHandler;
import com.ss.android.ugc.live.feed.interceptor.DefaultFeedInterceptorModule_ProvideFeedInterceptorFactory;
import com.ss.android.ugc.live.feed.repository.IFeedRepository;
import com.ss.android.ugc.live.feed.viewmodel.FeedViewModelFactory;
import com.ss.android.ugc.live.follow.recommend.FollowEmptyViewHolderModule_ProvideRecommendHeaderViewHolderFactory;
import com.ss.android.ugc.live.follow.recommend.FollowEmptyViewHolderModule_ProvideRecommendUserViewHolderFactory;
import com.ss.android.ugc.live.follow.recommend.FollowRecommendModule_ProvideFollowRecommendAdapterFactory;
import com.ss.android.ugc.live.follow.recommend.FollowRecommendModule_ProvideFollowRecommendApiFactory;
import com.ss.android.ugc.live.follow.recommend.FollowRecommendModule_ProvideFollowRecommendRepositoryFactory;
import com.ss.android.ugc.live.follow.recommend.FollowRecommendModule_ProvideFollowRecommendViewModelFactory;
import com.ss.android.ugc.live.follow.recommend.adapter.FollowRecommendAdapter;
import com.ss.android.ugc.live.follow.recommend.model.FollowRecommendRepository;
import com.ss.android.ugc.live.follow.recommend.model.api.FollowRecommendApi;
import com.ss.android.ugc.live.follow.recommend.vm.FollowRecommendViewModel;
import com.ss.android.ugc.live.godetail.GoDetailViewViewModel;
import com.ss.android.ugc.live.larksso.LarkSsoViewModel;
import com.ss.android.ugc.live.main.bottomtab.BottomTabViewModel;
import com.ss.android.ugc.live.main.di.MainActivityModule_ProvideBottomTabViewModelFactory;
import com.ss.android.ugc.live.main.di.MainActivityModule_ProvideGoDetailViewViewModelFactory;
import com.ss.android.ugc.live.main.di.MainFragmentModule_ContributeDiscoveryFragment;
import com.ss.android.ugc.live.main.di.MainFragmentModule_ContributeFeedFollowFragment;
import com.ss.android.ugc.live.main.di.MainFragmentModule_ContributeFeedTabFragment;
import com.ss.android.ugc.live.main.di.MainFragmentModule_ContributeLiveFeedFragment;
import com.ss.android.ugc.live.main.di.MainFragmentModule_ContributeMainFeedFragment;
import com.ss.android.ugc.live.main.di.MainFragmentModule_ContributeMyProfileFragment;
import com.ss.android.ugc.live.main.di.MainFragmentModule_ContributeNoticeFragment;
import com.ss.android.ugc.live.main.di.MainFragmentModule_ContributeVideoFeedFragment;
import com.ss.android.ugc.live.main.di.MainFragmentModule_ContributeWebFeedFragment;
import com.ss.android.ugc.live.main.redpoint.vm.FollowRedPointViewModel;
import com.ss.android.ugc.live.main.tab.viewmodel.FeedTabViewModelFactory;
import com.ss.android.ugc.live.main.tab.viewmodel.MainUserViewModel;
import com.ss.android.ugc.live.notice.redpoint.vm.NoticeCountViewModel;
import com.ss.android.ugc.live.module.PhotoServiceModule;
import com.ss.android.ugc.live.profile.block.LoginMobileBlock;
import com.ss.android.ugc.live.profile.block.LoginMobileBlock_MembersInjector;
import com.ss.android.ugc.live.profile.block.MyProfileEditBlock;
import com.ss.android.ugc.live.profile.block.MyProfileEditBlock_MembersInjector;
import com.ss.android.ugc.live.profile.block.MyProfileToolBarBlock;
import com.ss.android.ugc.live.profile.block.MyProfileToolBarBlock_MembersInjector;
import com.ss.android.ugc.live.profile.block.UserProfileRotateHeadBlock;
import com.ss.android.ugc.live.profile.block.UserProfileRotateHeadBlock_MembersInjector;
import com.ss.android.ugc.live.profile.block.UserProfileUserSignatureBlock;
import com.ss.android.ugc.live.profile.block.UserProfileUserSignatureBlock_MembersInjector;
import com.ss.android.ugc.live.profile.edit.di.AvatarUploadServiceModule;
import com.ss.android.ugc.live.profile.fragment.MyProfileFragment;
import com.ss.android.ugc.live.profile.myprofile.di.MyProfileModule;
import com.ss.android.ugc.live.profile.myprofile.di.MyProfileModule_ProvideLoginMobileBlockFactory;
import com.ss.android.ugc.live.profile.myprofile.di.MyProfileModule_ProvideMyProfileEditBlockFactory;
import com.ss.android.ugc.live.profile.myprofile.di.MyProfileModule_ProvideMyProfileToolBarBlockFactory;
import com.ss.android.ugc.live.profile.myprofile.di.MyProfileModule_ProvideProfileViewModelFactory;
import com.ss.android.ugc.live.profile.myprofile.di.MyProfileModule_ProvideUserProfileRotateHeadBlockFactory;
import com.ss.android.ugc.live.profile.myprofile.di.MyProfileModule_ProvideUserProfileUserSignatureBlockFactory;
import com.ss.android.ugc.live.shareinvite.ShareInviteViewModel;
import com.ss.android.ugc.live.vigoliteupdate.helper.VigoUpdateHelper;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * Root component holding the app-wide providers. The nested subcomponents are inner classes and
 * read these fields through AppComponentImpl.this, so every activity and fragment graph built from
 * one instance shares the same app-level bindings.
 */
public final class AppComponentImpl implements AppComponent {
    /**
     * Passed as-is to every MossProxy call in this class. Nested classes declare their own static
     * field of the same name and pass that one instead.
     */
    public static IMoss changeQuickRedirect;
    private Provider<LocationService> locationServiceProvider;
    private AvatarUploadServiceModule avatarUploadServiceModule;
    private UserModule userModule;
    private PhotoServiceModule photoServiceModule;
    public Provider<DiffStreamController> diffStreamProvider;
    private Provider<HttpRequester> httpClientProvider;
    public Provider<Cache<FeedDataKey, CacheExtra>> extraCacheProvider;
    private Provider<DeviceService> deviceServiceProvider;
    private Provider<TTNetConfig> ttnetProvider;
    private Provider<Gson> gsonProvider;
    private Provider<QualityMonitor> qualityMonitorProvider;
    private Provider<DuplicateHandler> duplicateHandlerProvider;
    public Provider<ListCache<FeedDataKey, FeedItem>> listCacheProvider;
    private Provider<Set<DiscardCheckStrategy>> discardCheckStrategiesProvider;
    private Provider<AdDiscardFilter> adDiscardFilterProvider;
    private Provider<Cache<String, FeedItem>> feedItemCacheProvider;
    public Provider<UpgradeGuidance> provideAppUpgradeGuidanceProvider;
    public Provider<Context> provideContextProvider;
    public Provider<ContactsManager> provideFindFriendManagerProvider;
    public Provider<PhoneBindService> provideMobileManagerProvider;
    public Provider<ShareDialogFactory> provideShareDialogHelperProvider;
    public Provider<IUserCenter> provideUserCenterProvider;
    public ProvideViewModelFactory provideViewModelProvider;
    public Provider<VigoUpdateHelper> provideVigoUpdateHelperProvider;
    public Provider<ILogin> providerLoginProvider;
    public ViewModelFactoryModule viewModelFactoryModule;

    /**
     * Activity-level graph. It keeps the view model providers for the main activity and one
     * builder provider per contributed fragment. Fragment subcomponents are inner classes so they
     * can reach both this level and the app level.
     */
    private final class MainActivitySubcomponentImpl implements ActivityModule_ContributeMainActivity.MainActivitySubcomponent {
        public static IMoss changeQuickRedirect;
        private Provider<MainFragmentModule_ContributeFeedTabFragment.FeedTabFragmentSubcomponent.Builder> feedTabFragmentSubcomponentBuilderProvider;
        private Provider<MainFragmentModule_ContributeDiscoveryFragment.DiscoveryFragmentSubcomponent.Builder> discoveryFragmentSubcomponentBuilderProvider;
        private Provider<MainFragmentModule_ContributeVideoFeedFragment.VideoFeedFragmentSubcomponent.Builder> videoFeedFragmentSubcomponentBuilderProvider;
        private Provider<MainFragmentModule_ContributeNoticeFragment.NoticeFragmentSubcomponent.Builder> noticeFragmentSubcomponentBuilderProvider;
        private Provider<MainFragmentModule_ContributeMainFeedFragment.MainFeedFragmentSubcomponent.Builder> mainFeedFragmentSubcomponentBuilderProvider;
        private Provider<MainFragmentModule_ContributeFeedFollowFragment.FeedFollowFragmentSubcomponent.Builder> feedFollowFragmentSubcomponentBuilderProvider;
        private Provider<MainFragmentModule_ContributeMyProfileFragment.MyProfileFragmentSubcomponent.Builder> myProfileFragmentSubcomponentBuilderProvider;
        private Provider<MainFragmentModule_ContributeWebFeedFragment.WebFeedFragmentSubcomponent.Builder> webFeedFragmentSubcomponentBuilderProvider;
        private Provider<MainFragmentModule_ContributeLiveFeedFragment.LiveFeedFragmentSubcomponent.Builder> liveFeedFragmentSubcomponentBuilderProvider;
        public MainActivityModule_ProvideBottomTabViewModelFactory provideBottomTabViewModelProvider;
        public Provider<FeedTabViewModelFactory> provideFeedTabViewModelFactoryProvider;
        public Provider<ViewModel> provideFollowRedpointViewModelProvider;
        public MainActivityModule_ProvideGoDetailViewViewModelFactory provideGoDetailViewViewModelProvider;
        public Provider<ViewModel> provideLarkSsoViewModelProvider;
        public Provider<ViewModel> provideNoticeCountViewModelProvider;
        public Provider<ViewModel> provideSearchViewModelProvider;
        public Provider<ViewModel> providesShareInviteViewModelProvider;

        /**
         * Graph for one MyProfileFragment. Each profile block gets a members injector and a module
         * factory that takes it, all drawn from app-level providers.
         */
        private final class MyProfileFragmentSubcomponentImpl implements MainFragmentModule_ContributeMyProfileFragment.MyProfileFragmentSubcomponent {
            public static IMoss changeQuickRedirect;
            private Provider<ViewModel> provideProfileViewModelProvider;
            private Provider<MembersInjector<UserProfileRotateHeadBlock>> userProfileRotateHeadBlockMembersInjectorProvider;
            private MyProfileModule_ProvideUserProfileRotateHeadBlockFactory provideUserProfileRotateHeadBlockProvider;
            private Provider<MembersInjector<UserProfileUserSignatureBlock>> userProfileUserSignatureBlockMembersInjectorProvider;
            private MyProfileModule_ProvideUserProfileUserSignatureBlockFactory provideUserProfileUserSignatureBlockProvider;
            private Provider<MembersInjector<MyProfileToolBarBlock>> myProfileToolBarBlockMembersInjectorProvider;
            private MyProfileModule_ProvideMyProfileToolBarBlockFactory provideMyProfileToolBarBlockProvider;
            private Provider<MembersInjector<MyProfileEditBlock>> myProfileEditBlockMembersInjectorProvider;
            private MyProfileModule_ProvideMyProfileEditBlockFactory provideMyProfileEditBlockProvider;
            private Provider<MembersInjector<LoginMobileBlock>> loginMobileBlockMembersInjectorProvider;
            private MyProfileModule_ProvideLoginMobileBlockFactory provideLoginMobileBlockProvider;

            /**
             * Called only from the constructor, so every field is set before the subcomponent is
             * handed out. Each field is assigned before the factory that reads it: a block factory
             * takes its injector provider by value, so building the factory first would capture
             * null.
             */
            private void initialize(MyProfileFragmentSubcomponentBuilder builder) {
                // When MossProxy.iS returns true, MossProxy.aD is called with the same arguments
                // and none of the wiring below runs, so every field stays null. The number and the
                // argument and type arrays must match between the two calls.
                if (MossProxy.iS(new Object[]{builder}, this, changeQuickRedirect, false, 7188,
                        new Class[]{MyProfileFragmentSubcomponentBuilder.class}, void.class)) {
                    MossProxy.aD(new Object[]{builder}, this, changeQuickRedirect, false, 7188,
                            new Class[]{MyProfileFragmentSubcomponentBuilder.class}, void.class);
                } else {
                    // DoubleCheck caches the first result, so all callers within one subcomponent
                    // get the same profile view model.
                    provideProfileViewModelProvider = DoubleCheck.provider(MyProfileModule_ProvideProfileViewModelFactory.create(
                            builder.myProfileModule, AppComponentImpl.this.provideUserCenterProvider));
                    // The members injector is created once here, and InstanceFactory hands out
                    // that same object on every get().
                    userProfileRotateHeadBlockMembersInjectorProvider = InstanceFactory.create(
                            UserProfileRotateHeadBlock_MembersInjector.create(AppComponentImpl.this.provideUserCenterProvider,
                                    AppComponentImpl.this.provideAppUpgradeGuidanceProvider));
                    // Not wrapped in DoubleCheck, so nothing here caches the block. Whether each
                    // get() yields a new one is up to the module method.
                    provideUserProfileRotateHeadBlockProvider = MyProfileModule_ProvideUserProfileRotateHeadBlockFactory.create(
                            builder.myProfileModule, userProfileRotateHeadBlockMembersInjectorProvider);
                    // Only the user center is injected into the signature block.
                    userProfileUserSignatureBlockMembersInjectorProvider = InstanceFactory.create(
                            UserProfileUserSignatureBlock_MembersInjector.create(AppComponentImpl.this.provideUserCenterProvider));
                    provideUserProfileUserSignatureBlockProvider = MyProfileModule_ProvideUserProfileUserSignatureBlockFactory.create(
                            builder.myProfileModule, userProfileUserSignatureBlockMembersInjectorProvider);
                    // The toolbar block takes four app-level providers. Their order must match the
                    // parameter order of MyProfileToolBarBlock_MembersInjector.create.
                    myProfileToolBarBlockMembersInjectorProvider = InstanceFactory.create(
                            MyProfileToolBarBlock_MembersInjector.create(AppComponentImpl.this.provideUserCenterProvider,
                                    AppComponentImpl.this.provideShareDialogHelperProvider,
                                    AppComponentImpl.this.provideVigoUpdateHelperProvider,
                                    AppComponentImpl.this.provideFindFriendManagerProvider));
                    provideMyProfileToolBarBlockProvider = MyProfileModule_ProvideMyProfileToolBarBlockFactory.create(
                            builder.myProfileModule, myProfileToolBarBlockMembersInjectorProvider);
                    // The edit block takes only the update helper.
                    myProfileEditBlockMembersInjectorProvider = InstanceFactory.create(
                            MyProfileEditBlock_MembersInjector.create(AppComponentImpl.this.provideVigoUpdateHelperProvider));
                    provideMyProfileEditBlockProvider = MyProfileModule_ProvideMyProfileEditBlockFactory.create(
                            builder.myProfileModule, myProfileEditBlockMembersInjectorProvider);
                    // The login block uses the login provider, the user center and the phone-bind
                    // service, in that order.
                    loginMobileBlockMembersInjectorProvider = InstanceFactory.create(
                            LoginMobileBlock_MembersInjector.create(AppComponentImpl.this.providerLoginProvider,
                                    AppComponentImpl.this.provideUserCenterProvider,
                                    AppComponentImpl.this.provideMobileManagerProvider));
                    provideLoginMobileBlockProvider = MyProfileModule_ProvideLoginMobileBlockFactory.create(
                            builder.myProfileModule, loginMobileBlockMembersInjectorProvider);
                }
            }

            private MyProfileFragmentSubcomponentImpl(MyProfileFragmentSubcomponentBuilder builder) {
                initialize(builder);
            }
        }

        /**
         * Builder that a fragment injector uses: seedInstance first, then build. The module is
         * public so it can be set before build. If left unset, build supplies a default.
         */
        private final class MyProfileFragmentSubcomponentBuilder
                extends MainFragmentModule_ContributeMyProfileFragment.MyProfileFragmentSubcomponent.Builder {
            public static IMoss changeQuickRedirect;
            private MyProfileFragment myProfileFragment;
            public MyProfileModule myProfileModule;

            /**
             * Same override pattern as initialize. When the redirect branch is taken, the return
             * value comes from MossProxy.aD cast to the subcomponent type, and the null checks
             * below are skipped.
             */
            @Override
            public MainFragmentModule_ContributeMyProfileFragment.MyProfileFragmentSubcomponent build() {
                MainFragmentModule_ContributeMyProfileFragment.MyProfileFragmentSubcomponent subcomponent;
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7181, new Class[0],
                        MainFragmentModule_ContributeMyProfileFragment.MyProfileFragmentSubcomponent.class)) {
                    subcomponent = (MainFragmentModule_ContributeMyProfileFragment.MyProfileFragmentSubcomponent) MossProxy.aD(
                            new Object[0], this, changeQuickRedirect, false, 7181, new Class[0],
                            MainFragmentModule_ContributeMyProfileFragment.MyProfileFragmentSubcomponent.class);
                } else {
                    // A missing module is not an error. A fresh MyProfileModule with default state
                    // is used.
                    if (myProfileModule == null) {
                        myProfileModule = new MyProfileModule();
                    }
                    // The fragment is required. Building without a prior seedInstance call fails
                    // here rather than later during injection.
                    if (myProfileFragment == null) {
                        throw new IllegalStateException(MyProfileFragment.class.getCanonicalName() + " must be set");
                    }
                    // The constructor reads builder.myProfileModule, so the default above must be
                    // in place before this line.
                    subcomponent = new MyProfileFragmentSubcomponentImpl(this);
                }
                return subcomponent;
            }

            /**
             * Stores the fragment that this subcomponent is built for.
             */
            @Override
            public void seedInstance(MyProfileFragment fragment) {
                if (MossProxy.iS(new Object[]{fragment}, this, changeQuickRedirect, false, 7182,
                        new Class[]{MyProfileFragment.class}, void.class)) {
                    MossProxy.aD(new Object[]{fragment}, this, changeQuickRedirect, false, 7182,
                            new Class[]{MyProfileFragment.class}, void.class);
                } else {
                    // A null fragment is rejected here with a NullPointerException, so the check
                    // in build only fires when seedInstance was never called.
                    myProfileFragment = Preconditions.checkNotNull(fragment);
                }
            }
        }

        /**
         * Graph for one FeedFollowFragment. It combines its own recommend, feed, dislike and view
         * holder bindings with providers from the activity and app levels.
         */
        private final class FeedFollowFragmentSubcomponentImpl implements MainFragmentModule_ContributeFeedFollowFragment.FeedFollowFragmentSubcomponent {
            public static IMoss changeQuickRedirect;
            private Provider<FollowRecommendApi> provideFollowRecommendApiProvider;
            private Provider<FollowRecommendRepository> provideFollowRecommendRepositoryProvider;
            private Provider<ViewModel> provideFollowRecommendViewModelProvider;
            private Provider<FeedApi> provideFeedApiProvider;
            private FollowFeedModule_ProvideFollowApiFactory provideFollowApiProvider;
            private Provider<FeedInterceptor> provideFeedInterceptorProvider;
            private Provider<IFeedRepository> provideFeedRepositoryProvider;
            private Provider<FeedViewModelFactory> provideFeedViewModelFactoryProvider;
            private DislikeModule_ProvideDislikeApiFactory provideDislikeApiProvider;
            private DislikeModule_ProvideDislikeRepositoryFactory provideDislikeRepositoryProvider;
            private FollowViewHolderModule_ProvideFollowVideoViewHolderFactory provideFollowVideoViewHolderProvider;
            private FollowViewHolderModule_ProvideFollowTitleViewHolderFactory provideFollowTitleViewHolderProvider;
            private FollowViewHolderModule_ProvideFollowLoadingViewHolderFactory provideFollowLoadingViewHolderProvider;
            private FollowViewHolderModule_ProvideFollowUpgradeViewHolderFactory provideFollowUpgradeViewHolderProvider;
            private FollowViewHolderModule_ProvideFollowLiveViewHolderFactory provideFollowLiveViewHolderProvider;
            private BannerViewHolderModule_ProvideBannerViewHolderFactory provideBannerViewHolderProvider;
            private FollowEmptyViewHolderModule_ProvideRecommendUserViewHolderFactory provideRecommendUserViewHolderProvider;
            private FollowEmptyViewHolderModule_ProvideRecommendHeaderViewHolderFactory provideRecommendHeaderViewHolderProvider;
            private Provider<Map<Integer, Provider<ViewHolderFactory>>> mapOfIntegerAndProviderOfViewHolderFactoryProvider;
            private Provider<FollowRecommendAdapter> provideFollowRecommendAdapterProvider;
            private Provider<FollowFeedAdapter> provideFollowFeedAdapterProvider;

            /**
             * Not cached. Each call builds the view model map again and passes it with the
             * app-level module to the factory method. injectFeedFollowFragment calls this twice.
             */
            private ViewModelProvider.Factory getViewModelFactory() {
                return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7110, new Class[0],
                        ViewModelProvider.Factory.class)
                        ? (ViewModelProvider.Factory) MossProxy.aD(new Object[0], this, changeQuickRedirect, false,
                        7110, new Class[0], ViewModelProvider.Factory.class)
                        : ViewModelFactoryModule_ProvideViewModelFactoryFactory.proxyProvideViewModelFactory(
                        AppComponentImpl.this.viewModelFactoryModule, getMapOfClassOfAndProviderOfViewModel());
            }

            /**
             * Maps view model classes to their providers. Eight entries come from the app or
             * activity level, and only FollowRecommendViewModel comes from this subcomponent. The
             * 9 given to newMapBuilder is the expected size and matches the nine puts, so update
             * it when entries are added or removed.
             */
            private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
                return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7109, new Class[0], Map.class)
                        ? (Map) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7109, new Class[0],
                        Map.class)
                        : MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(9)
                        .put(AndroidViewModel.class, AppComponentImpl.this.provideViewModelProvider)
                        .put(MainUserViewModel.class, MainActivitySubcomponentImpl.this.provideSearchViewModelProvider)
                        .put(ShareInviteViewModel.class, MainActivitySubcomponentImpl.this.providesShareInviteViewModelProvider)
                        .put(FollowRedPointViewModel.class, MainActivitySubcomponentImpl.this.provideFollowRedpointViewModelProvider)
                        .put(NoticeCountViewModel.class, MainActivitySubcomponentImpl.this.provideNoticeCountViewModelProvider)
                        .put(BottomTabViewModel.class, MainActivitySubcomponentImpl.this.provideBottomTabViewModelProvider)
                        .put(LarkSsoViewModel.class, MainActivitySubcomponentImpl.this.provideLarkSsoViewModelProvider)
                        .put(GoDetailViewViewModel.class, MainActivitySubcomponentImpl.this.provideGoDetailViewViewModelProvider)
                        .put(FollowRecommendViewModel.class, provideFollowRecommendViewModelProvider).build();
            }

            /**
             * Public entry point. The fragment returned by the helper is discarded because
             * injection works in place.
             */
            @Override
            public void inject(FeedFollowFragment fragment) {
                if (MossProxy.iS(new Object[]{fragment}, this, changeQuickRedirect, false, 7112,
                        new Class[]{FeedFollowFragment.class}, void.class)) {
                    MossProxy.aD(new Object[]{fragment}, this, changeQuickRedirect, false, 7112,
                            new Class[]{FeedFollowFragment.class}, void.class);
                } else {
                    injectFeedFollowFragment(fragment);
                }
            }

            /**
             * Fills the fragment's fields from the most general injector to the most specific:
             * BaseFragmentInjector, then BaseFeedFragmentInjector, then
             * BaseTabFeedFragmentInjector, then FeedFollowFragmentInjector. Each get() resolves
             * now, at injection time, not when the field is first used.
             */
            private FeedFollowFragment injectFeedFollowFragment(FeedFollowFragment fragment) {
                FeedFollowFragment injected;
                if (MossProxy.iS(new Object[]{fragment}, this, changeQuickRedirect, false, 7113,
                        new Class[]{FeedFollowFragment.class}, FeedFollowFragment.class)) {
                    injected = (FeedFollowFragment) MossProxy.aD(new Object[]{fragment}, this, changeQuickRedirect,
                            false, 7113, new Class[]{FeedFollowFragment.class}, FeedFollowFragment.class);
                } else {
                    // The user center is resolved immediately, so the app-level provider must
                    // already be initialized when inject runs.
                    BaseFragmentInjector.injectUserCenter(fragment, AppComponentImpl.this.provideUserCenterProvider.get());
                    // First of two view model factories handed to the fragment, each built from
                    // its own freshly built map.
                    BaseFragmentInjector.injectViewModelFactory(fragment, getViewModelFactory());
                    // Block injectors come from the activity level, so blocks in this fragment are
                    // wired the same way as elsewhere in the activity.
                    BaseFragmentInjector.injectBlockInjectors(fragment,
                            MainActivitySubcomponentImpl.this.getMapOfClassOfAndProviderOfMembersInjector());
                    // DoubleCheck-backed, so repeated injections through this subcomponent receive
                    // the same FeedViewModelFactory.
                    BaseFeedFragmentInjector.injectFactory(fragment, provideFeedViewModelFactoryProvider.get());
                    // The feed tab factory is fetched here and again for the follow-specific field
                    // below. Both fields share one instance only if the activity-level provider
                    // caches.
                    BaseTabFeedFragmentInjector.injectFeedTabViewModelFactory(fragment,
                            MainActivitySubcomponentImpl.this.provideFeedTabViewModelFactoryProvider.get());
                    // Cached by DoubleCheck in initialize, so this adapter is shared by every
                    // fragment injected by this subcomponent.
                    FeedFollowFragmentInjector.injectRecommendAdapter(fragment, provideFollowRecommendAdapterProvider.get());
                    FeedFollowFragmentInjector.injectFeedTabViewModelFactory(fragment,
                            MainActivitySubcomponentImpl.this.provideFeedTabViewModelFactoryProvider.get());
                    // Second call to getViewModelFactory. It rebuilds the map rather than reusing
                    // the one passed to the base injector.
                    FeedFollowFragmentInjector.injectCommonFactory(fragment, getViewModelFactory());
                    // Also DoubleCheck-cached. It shares the view holder map with the recommend
                    // adapter.
                    FeedFollowFragmentInjector.injectFollowFeedAdapter(fragment, provideFollowFeedAdapterProvider.get());
                    injected = fragment;
                }
                return injected;
            }

            /**
             * Order follows dependencies: recommend api, then recommend repository, then recommend
             * view model; feed api, follow api and interceptor before the feed repository;
             * repository before the view model factory; dislike api before dislike repository
             * before the video view holder; all view holder factories before the map; the map
             * before both adapters. Moving a line above something it reads captures null.
             */
            private void initialize(FeedFollowFragmentSubcomponentBuilder builder) {
                if (MossProxy.iS(new Object[]{builder}, this, changeQuickRedirect, false, 7111,
                        new Class[]{FeedFollowFragmentSubcomponentBuilder.class}, void.class)) {
                    MossProxy.aD(new Object[]{builder}, this, changeQuickRedirect, false, 7111,
                            new Class[]{FeedFollowFragmentSubcomponentBuilder.class}, void.class);
                } else {
                    // The recommend api, repository and view model are each cached per
                    // subcomponent. The view model provider is also read later by
                    // getMapOfClassOfAndProviderOfViewModel.
                    provideFollowRecommendApiProvider = DoubleCheck.provider(
                            FollowRecommendModule_ProvideFollowRecommendApiFactory.create(AppComponentImpl.this.provideRetrofitProvider));
                    provideFollowRecommendRepositoryProvider = DoubleCheck.provider(
                            FollowRecommendModule_ProvideFollowRecommendRepositoryFactory.create(provideFollowRecommendApiProvider));
                    provideFollowRecommendViewModelProvider = DoubleCheck.provider(
                            FollowRecommendModule_ProvideFollowRecommendViewModelFactory.create(provideFollowRecommendRepositoryProvider));
                    // Feed api and follow api both come from the same follow feed module and the
                    // app-level retrofit provider. Only the feed api is cached here.
                    provideFeedApiProvider = DoubleCheck.provider(FollowFeedModule_ProvideFeedApiFactory.create(
                            builder.followFeedModule, AppComponentImpl.this.provideRetrofitProvider));
                    provideFollowApiProvider = FollowFeedModule_ProvideFollowApiFactory.create(builder.followFeedModule,
                            AppComponentImpl.this.provideRetrofitProvider);
                    // One interceptor per subcomponent, passed as the last argument to the feed
                    // repository.
                    provideFeedInterceptorProvider = DoubleCheck.provider(
                            DefaultFeedInterceptorModule_ProvideFeedInterceptorFactory.create(builder.defaultFeedInterceptorModule));
                    // Thirteen dependencies, passed positionally. The argument order must match
                    // FollowFeedModule_ProvideFeedRepositoryFactory.create exactly, because
                    // several arguments share provider types and a swap may still compile.
                    provideFeedRepositoryProvider = DoubleCheck.provider(FollowFeedModule_ProvideFeedRepositoryFactory.create(
                            builder.followFeedModule, AppComponentImpl.this.provideFeedDataManagerProvider,
                            provideFeedApiProvider, provideFollowApiProvider, AppComponentImpl.this.extraCacheProvider,
                            AppComponentImpl.this.listCacheProvider, AppComponentImpl.this.provideMarkReadStategyProvider,
                            AppComponentImpl.this.repeatCacheProvider, AppComponentImpl.this.provideFeedVVMonitorProvider,
                            AppComponentImpl.this.diffStreamProvider, AppComponentImpl.this.provideUserCenterProvider,
                            AppComponentImpl.this.provideISymphonyServiceProvider, provideFeedInterceptorProvider));
                    // Depends on the cached feed repository, so the view model factory and the
                    // repository it wraps are each one instance per subcomponent.
                    provideFeedViewModelFactoryProvider = DoubleCheck.provider(
                            FollowFeedModule_ProvideFeedViewModelFactoryFactory.create(builder.followFeedModule,
                                    provideFeedRepositoryProvider, AppComponentImpl.this.provideFeedTabRepositoryProvider,
                                    AppComponentImpl.this.provideContextProvider,
                                    AppComponentImpl.this.provideUserCenterProvider));
                    // Dislike api and repository are not cached here. Each video view holder
                    // lookup goes through these factories.
                    provideDislikeApiProvider = DislikeModule_ProvideDislikeApiFactory.create(builder.dislikeModule,
                            AppComponentImpl.this.provideRetrofitProvider);
                    provideDislikeRepositoryProvider = DislikeModule_ProvideDislikeRepositoryFactory.create(
                            builder.dislikeModule, provideDislikeApiProvider);
                    // The only view holder factory that needs the dislike repository. It must be
                    // created after provideDislikeRepositoryProvider.
                    provideFollowVideoViewHolderProvider = FollowViewHolderModule_ProvideFollowVideoViewHolderFactory.create(
                            builder.followViewHolderModule, AppComponentImpl.this.provideFeedDataManagerProvider,
                            provideDislikeRepositoryProvider, AppComponentImpl.this.provideFeedTabRepositoryProvider);
                    // Title, loading and live holders take nothing but the module.
                    provideFollowTitleViewHolderProvider = FollowViewHolderModule_ProvideFollowTitleViewHolderFactory.create(
                            builder.followViewHolderModule);
                    provideFollowLoadingViewHolderProvider = FollowViewHolderModule_ProvideFollowLoadingViewHolderFactory.create(
                            builder.followViewHolderModule);
                    provideFollowUpgradeViewHolderProvider = FollowViewHolderModule_ProvideFollowUpgradeViewHolderFactory.create(
                            builder.followViewHolderModule, AppComponentImpl.this.provideAppUpgradeGuidanceProvider);
                    provideFollowLiveViewHolderProvider = FollowViewHolderModule_ProvideFollowLiveViewHolderFactory.create(
                            builder.followViewHolderModule);
                    // The banner holder comes from its own module and uses the app-level schema
                    // hook provider.
                    provideBannerViewHolderProvider = BannerViewHolderModule_ProvideBannerViewHolderFactory.create(
                            builder.bannerViewHolderModule, AppComponentImpl.this.provideSchemaHookProvider);
                    // Recommend user holders need follow, user center and upgrade guidance, in
                    // that order.
                    provideRecommendUserViewHolderProvider = FollowEmptyViewHolderModule_ProvideRecommendUserViewHolderFactory.create(
                            builder.followEmptyViewHolderModule, AppComponentImpl.this.provideFollowServiceProvider,
                            AppComponentImpl.this.provideUserCenterProvider,
                            AppComponentImpl.this.provideAppUpgradeGuidanceProvider);
                    provideRecommendHeaderViewHolderProvider = FollowEmptyViewHolderModule_ProvideRecommendHeaderViewHolderFactory.create(
                            builder.followEmptyViewHolderModule);
                    // view holder factories keyed by their view type ids
                    mapOfIntegerAndProviderOfViewHolderFactoryProvider = MapProviderFactory.<Integer, ViewHolderFactory>builder(8)
                            .put(2131689660, provideFollowVideoViewHolderProvider)
                            .put(2131689659, provideFollowTitleViewHolderProvider)
                            .put(2131689661, provideFollowLoadingViewHolderProvider)
                            .put(2131689674, provideFollowUpgradeViewHolderProvider)
                            .put(2131689887, provideFollowLiveViewHolderProvider)
                            .put(2131689616, provideBannerViewHolderProvider)
                            .put(2131689671, provideRecommendUserViewHolderProvider)
                            .put(2131689662, provideRecommendHeaderViewHolderProvider).build();
                    // Both adapters receive the same map provider. Its values stay providers, so
                    // each view holder factory is resolved on lookup. A new holder type must be
                    // added to the map with a distinct key, and the expected size of 8 must be
                    // raised to match.
                    provideFollowRecommendAdapterProvider = DoubleCheck.provider(
                            FollowRecommendModule_ProvideFollowRecommendAdapterFactory.create(
                                    mapOfIntegerAndProviderOfViewHolderFactoryProvider));
                    // The follow feed adapter also takes the preload service and feed data manager
                    // from the app level.
                    provideFollowFeedAdapterProvider = DoubleCheck.provider(
                            FollowViewHolderModule_ProvideFollowFeedAdapterFactory.create(builder.followViewHolderModule,
                                    mapOfIntegerAndProviderOfViewHolderFactoryProvider,
                                    AppComponentImpl.this.provideIPreloadServiceProvider,
                                    AppComponentImpl.this.provideFeedDataManagerProvider));
                }
            }

            /**
             * Only the constructor runs initialize, so the builder's modules are read once and a
             * later change to the builder has no effect on this instance.
             */
            private FeedFollowFragmentSubcomponentImpl(FeedFollowFragmentSubcomponentBuilder builder) {
                initialize(builder);
            }
        }
    }
}
