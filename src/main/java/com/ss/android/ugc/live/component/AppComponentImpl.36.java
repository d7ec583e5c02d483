package com.ss.android.ugc.live.component;

import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.ViewModel;
import android.support.v4.app.Fragment;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.bytedance.retrofit2.Retrofit;
import com.google.gson.Gson;
import com.ss.android.common.applog.IClient;
import com.ss.android.common.http.HttpClientHelper;
import com.ss.android.common.http.HttpRequester;
import com.ss.android.lightblock.BlockInjector;
import com.ss.android.ugc.core.cache.Cache2;
import com.ss.android.ugc.core.depend.activity.ActivityMonitor;
import com.ss.android.ugc.core.depend.antispam.AntiSpamApi;
import com.ss.android.ugc.core.depend.feed.FeedItemStore;
import com.ss.android.ugc.core.depend.location.LocationService;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.depend.user.UserLoader;
import com.ss.android.ugc.core.model.feed.FeedItem;
import com.ss.android.ugc.core.model.user.info.User2;
import com.ss.android.ugc.core.network.hook.ExtraDataHook;
import com.ss.android.ugc.core.retrofit.RetrofitFactory;
import com.ss.android.ugc.core.viewmodel.ProvideBlockFactory;
import com.ss.android.ugc.core.viewmodel.ProvideViewModelFactory;
import com.ss.android.ugc.core.viewmodel.ViewModelFactoryProvideFactory;
import com.ss.android.ugc.core.viewmodel.ViewModelModule;
import com.ss.android.ugc.live.di.MainActivityModule;
import com.ss.android.ugc.live.daggerproxy.user.UserModule;
import com.ss.android.ugc.live.detail.DetailNavigator;
import com.ss.android.ugc.live.feed.FeedFollowFragment;
import com.ss.android.ugc.live.feed.ForYouFeedFragment;
import com.ss.android.ugc.live.feed.LiveFeedFragment;
import com.ss.android.ugc.live.feed.ad.FeedAdBidCallback;
import com.ss.android.ugc.live.feed.di.AdDiscardFilter;
import com.ss.android.ugc.live.feed.di.RepeatFilter;
import com.ss.android.ugc.live.feed.filter.DiscardCheckStrategy;
import com.ss.android.ugc.live.feed.i.DuplicateHandler;
import com.ss.android.ugc.live.feed.misc.LocationPermissionFeedFragment;
import com.ss.android.ugc.live.feed.recall.RecallService;
import com.ss.android.ugc.live.follow.FollowMainFragment;
import com.ss.android.ugc.live.follow.gossip.ui.GossipFeedFragment;
import com.ss.android.ugc.live.godetail.GoDetailViewViewModel;
import com.ss.android.ugc.live.larksso.LarkSsoViewModel;
import com.ss.android.ugc.live.main.EmptyFragment;
import com.ss.android.ugc.live.main.bottomtab.BottomTabViewModel;
import com.ss.android.ugc.live.main.di.BottomTabViewModelFactory;
import com.ss.android.ugc.live.main.di.EmptyFragmentInjectors;
import com.ss.android.ugc.live.main.di.FeedFollowFragmentInjectors;
import com.ss.android.ugc.live.main.di.FeedItemFragmentInjectors;
import com.ss.android.ugc.live.main.di.FeedListFragmentInjectors;
import com.ss.android.ugc.live.main.di.FeedPageFragmentInjectors;
import com.ss.android.ugc.live.main.di.FeedTabViewModelFactoryFactory;
import com.ss.android.ugc.live.main.di.FeedTabViewModelProviderFactory;
import com.ss.android.ugc.live.main.di.FollowMainFragmentInjectors;
import com.ss.android.ugc.live.main.di.FollowNewInfoApiFactory;
import com.ss.android.ugc.live.main.di.FollowNewInfoRepositoryFactory;
import com.ss.android.ugc.live.main.di.FollowRedpointViewModelFactory;
import com.ss.android.ugc.live.main.di.GoDetailViewModelFactory;
import com.ss.android.ugc.live.main.di.GossipFeedFragmentInjectors;
import com.ss.android.ugc.live.main.di.GossipShowMocFactory;
import com.ss.android.ugc.live.main.di.LarkSsoViewModelFactory;
import com.ss.android.ugc.live.main.di.MainFragmentInjectors;
import com.ss.android.ugc.live.main.di.NoticeCountApiFactory;
import com.ss.android.ugc.live.main.di.NoticeCountRepositoryFactory;
import com.ss.android.ugc.live.main.di.NoticeCountViewModelFactory;
import com.ss.android.ugc.live.main.di.NotificationFeedFragmentInjectors;
import com.ss.android.ugc.live.main.di.ProfileFragmentInjectors;
import com.ss.android.ugc.live.main.di.SearchViewModelFactory;
import com.ss.android.ugc.live.main.di.ShareInviteApiFactory;
import com.ss.android.ugc.live.main.di.ShareInviteViewModelFactory;
import com.ss.android.ugc.live.main.fragment.MainFragment;
import com.ss.android.ugc.live.main.redpoint.vm.FollowRedPointViewModel;
import com.ss.android.ugc.live.main.tab.feed.TabRepository;
import com.ss.android.ugc.live.main.tab.model.FeedTabSource;
import com.ss.android.ugc.live.main.tab.model.TabItem;
import com.ss.android.ugc.live.main.tab.switching.TabSwitcher;
import com.ss.android.ugc.live.main.tab.viewmodel.MainUserViewModel;
import com.ss.android.ugc.live.main.tab.viewmodel.TabViewModelFactory;
import com.ss.android.ugc.live.module.PhotoServiceModule;
import com.ss.android.ugc.live.notice.redpoint.vm.NoticeCountViewModel;
import com.ss.android.ugc.live.notice.ui.NotificationFeedFragment;
import com.ss.android.ugc.live.profile.edit.di.AvatarUploadServiceModule;
import com.ss.android.ugc.live.profile.fragment.MyProfileFragment;
import com.ss.android.ugc.live.profile.injector.LikeFragmentBindings;
import com.ss.android.ugc.live.profile.injector.LiveRecordFragmentBindings;
import com.ss.android.ugc.live.profile.injector.PublishFragmentBindings;
import com.ss.android.ugc.live.profile.like.LikeListFragment;
import com.ss.android.ugc.live.profile.liverecord.LiveRecordFragment;
import com.ss.android.ugc.live.profile.publish.ProfilePublishFragment;
import com.ss.android.ugc.live.setting.model.SettingModel;
import com.ss.android.ugc.live.shareinvite.ShareInviteViewModel;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapProviderFactory;
import java.util.Map;
import java.util.Set;
import javax.inject.Provider;

/**
 * Holds the providers shared by the whole app. The inner subcomponent reads the user center,
 * Retrofit, activity monitor, setting, detail navigator and tab providers directly from these
 * fields, so they must be assigned before any subcomponent is initialized.
 */
public final class AppComponentImpl implements AppComponent {

    /**
     * Every method here passes this field and its own integer id to MossProxy. In each provider,
     * get uses the id one above getTyped's (7073 and 7072), so either method can be served
     * separately. Ids must not repeat across methods.
     */
    public static IMoss changeQuickRedirect;
    private Provider<FeedItemStore> feedItemStoreProvider;
    /**
     * Public because the inner subcomponent passes it to the red point, notice count and SSO view
     * model factories.
     */
    public Provider<ActivityMonitor> activityMonitorProvider;
    private UserModule daggerProxyModule;

    private PhotoServiceModule mainModule;
    private AvatarUploadServiceModule profileEditModule;

    private Provider<HttpRequester> httpRequesterProvider;
    private Provider<LocationService> locationServiceProvider;
    private Provider<RetrofitFactory> configProvider;
    private Provider<Gson> gsonProvider;

    public ViewModelModule viewModelFactoryModule;

    /**
     * Used by most view model factories in the subcomponent; a null value here reaches all of
     * them.
     */
    public Provider<IUserCenter> provideUserCenterProvider;

    private Provider<com.bytedance.ttnet.c.c> ttnetProvider;
    private Provider<DuplicateHandler> feedRepositoryProvider;

    private Provider<FeedAdBidCallback> feedCacheProvider;

    private Provider<RepeatFilter> feedModelProvider;
    private Provider<DiscardCheckStrategy> feedItemProvider;
    private Provider<Set<DiscardCheckStrategy>> feedItemSetProvider;

    private Provider<AdDiscardFilter> feedDataProvider;
    private Provider<Cache2<String, FeedItem>> feedItemCacheProvider;
    private Provider<RecallService> feedApiProvider;

    private Provider<Cache2<Long, User2>> userCacheProvider;
    private Provider<UserLoader> userDependProvider;
    private Provider<UserLoader> userInfoProvider;
    private Provider<com.bytedance.ies.api.b> iesApiProvider;
    private Provider<AntiSpamApi> antiSpamApiProvider;
    private Provider<IClient> clientProvider;
    private Provider<HttpClientHelper> blockMapProvider;
    private Provider<ExtraDataHook> extraHookProvider;

    public Provider<TabSwitcher> provideSwitchTabProvider;
    /**
     * Shared by the share invite, follow and notice count API factories.
     */
    public Provider<Retrofit> provideRetrofitProvider;

    public Provider<FeedTabSource<TabItem>> provideTabListDiffProvider;

    /**
     * Becomes the AndroidViewModel entry of the subcomponent's view model map.
     */
    public ProvideViewModelFactory provideViewModelProvider;
    /**
     * Becomes the only entry of the block map.
     */
    public ProvideBlockFactory provideBlockProvider;
    public Provider<DetailNavigator> provideDetailActivityJumperProvider;
    public Provider<TabRepository> provideFeedTabRepositoryProvider;
    public Provider<SettingModel> provideSettingRepositoryProvider;

    /**
     * Subcomponent of the main activity. It owns the builders for its fragment subcomponents and
     * the view model providers of that screen, and it reads shared providers from the enclosing
     * component.
     */
    private final class MainTabSubcomponent implements MainActivityModule.MainActivitySubcomponent {

        public static IMoss changeQuickRedirect;
        private Provider<MainFragmentInjectors.MainFragmentSubcomponent.Builder> feedTabComponentProvider;
        private Provider<FeedItemFragmentInjectors.FeedItemFragmentSubcomponent.Builder> bottomTabModuleProvider;
        private Provider<FeedListFragmentInjectors.FeedListFragmentSubcomponent.Builder> discoverTabProvider;
        private Provider<FeedPageFragmentInjectors.FeedPageFragmentSubcomponent.Builder> bottomTabProvider;
        private Provider<EmptyFragmentInjectors.EmptyFragmentSubcomponent.Builder> emptyFragmentInjectorProvider;
        private Provider<FeedFollowFragmentInjectors.FeedFollowFragmentSubcomponent.Builder> detailModuleProvider;
        private Provider<ProfileFragmentInjectors.ProfileFragmentSubcomponent.Builder> bannerComponentProvider;
        private Provider<NotificationFeedFragmentInjectors.NotificationFeedFragmentSubcomponent.Builder> mainTabIProvider;
        private Provider<GossipFeedFragmentInjectors.GossipFeedFragmentSubcomponent.Builder> feedFragmentProvider;
        private Provider<FollowMainFragmentInjectors.FollowMainFragmentSubcomponent.Builder> followComponentProvider;
        private Provider<LikeFragmentBindings.LikeFragmentSubcomponent.LikeFeedSubcomponentBase> profileComponentProvider;
        private Provider<PublishFragmentBindings.PublishFragmentSubcomponent.PublishFeedSubcomponentBase> profileFragmentProvider;
        private Provider<LiveRecordFragmentBindings.LiveRecordFragmentSubcomponent.LiveRecordFragmentSubcomponentBuilder> liveRecordFragmentInjectorProvider;
        /**
         * Keyed by fragment class. It is filled once in initialize and is not changed afterwards
         * in this class.
         */
        private Provider<Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>> fragmentInjectorMapProvider;
        private DispatchingAndroidInjector_Factory dispatchingFragmentInjector;
        /**
         * Read from outside this class, so it stays public; it is set only by initialize.
         */
        public Provider<TabViewModelFactory> provideFeedTabViewModelFactoryProvider;
        public BottomTabViewModelFactory provideBottomTabViewModelProvider;
        public Provider<ViewModel> provideFollowRedpointViewModelProvider;

        // Wires the fragment injector builders and the view model providers of the main screen.
        private void initialize(final MainModuleHolder mainModuleHolderParam) {
            // When this first MossProxy call returns true, the matching second call runs in place
            // of the body and the method returns at once, so none of the providers below are
            // assigned. Both calls must pass the same argument array, receiver, id 7068 and
            // signature types, or they will not refer to the same method.
            if (MossProxy.iS(new Object[]{mainModuleHolderParam}, this, changeQuickRedirect, false, 7068, new Class[]{MainModuleHolder.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{mainModuleHolderParam}, this, changeQuickRedirect, false, 7068, new Class[]{MainModuleHolder.class}, Void.TYPE);
                return;
            }
            // Each provider below builds a new builder on every get. Only the builder type and the
            // ids differ from one provider to the next.
            feedTabComponentProvider = new Provider() {
                public static IMoss changeQuickRedirect;

                @Override
                public Object get() {
                    // The untyped get only forwards to getTyped unless its own id 7073 is served
                    // instead. Both paths then end in the same builder.
                    return (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7073, new Class[0], Object.class)) ? (Object) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7073, new Class[0], Object.class) : getTyped();
                }

                public MainFragmentInjectors.MainFragmentSubcomponent.Builder getTyped() {
                    // Every call returns a new builder, so each injected fragment gets its own
                    // subcomponent rather than a shared one.
                    return (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7072, new Class[0], MainFragmentInjectors.MainFragmentSubcomponent.Builder.class)) ? (MainFragmentInjectors.MainFragmentSubcomponent.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7072, new Class[0], MainFragmentInjectors.MainFragmentSubcomponent.Builder.class) : new MainFragmentSubcomponentBuilder();
                }
            };
            bottomTabModuleProvider = new Provider() {
                public static IMoss changeQuickRedirect;

                @Override
                public Object get() {
                    return (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7083, new Class[0], Object.class)) ? (Object) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7083, new Class[0], Object.class) : getTyped();
                }

                public FeedItemFragmentInjectors.FeedItemFragmentSubcomponent.Builder getTyped() {
                    return (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7082, new Class[0], FeedItemFragmentInjectors.FeedItemFragmentSubcomponent.Builder.class)) ? (FeedItemFragmentInjectors.FeedItemFragmentSubcomponent.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7082, new Class[0], FeedItemFragmentInjectors.FeedItemFragmentSubcomponent.Builder.class) : new FeedTabFragmentBuilder();
                }
            };
            discoverTabProvider = new Provider() {
                public static IMoss changeQuickRedirect;

                @Override
                public Object get() {
                    return (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7085, new Class[0], Object.class)) ? (Object) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7085, new Class[0], Object.class) : getTyped();
                }

                public FeedListFragmentInjectors.FeedListFragmentSubcomponent.Builder getTyped() {
                    return (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7084, new Class[0], FeedListFragmentInjectors.FeedListFragmentSubcomponent.Builder.class)) ? (FeedListFragmentInjectors.FeedListFragmentSubcomponent.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7084, new Class[0], FeedListFragmentInjectors.FeedListFragmentSubcomponent.Builder.class) : new FeedSubcomponentBuilder();
                }
            };
            bottomTabProvider = new Provider() {
                public static IMoss changeQuickRedirect;

                @Override
                public Object get() {
                    return (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7087, new Class[0], Object.class)) ? (Object) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7087, new Class[0], Object.class) : getTyped();
                }

                public FeedPageFragmentInjectors.FeedPageFragmentSubcomponent.Builder getTyped() {
                    return (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7086, new Class[0], FeedPageFragmentInjectors.FeedPageFragmentSubcomponent.Builder.class)) ? (FeedPageFragmentInjectors.FeedPageFragmentSubcomponent.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7086, new Class[0], FeedPageFragmentInjectors.FeedPageFragmentSubcomponent.Builder.class) : new FeedListBuilder();
                }
            };
            emptyFragmentInjectorProvider = new Provider() {
                public static IMoss changeQuickRedirect;

                @Override
                public Object get() {
                    return (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7089, new Class[0], Object.class)) ? (Object) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7089, new Class[0], Object.class) : getTyped();
                }

                public EmptyFragmentInjectors.EmptyFragmentSubcomponent.Builder getTyped() {
                    return (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7088, new Class[0], EmptyFragmentInjectors.EmptyFragmentSubcomponent.Builder.class)) ? (EmptyFragmentInjectors.EmptyFragmentSubcomponent.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7088, new Class[0], EmptyFragmentInjectors.EmptyFragmentSubcomponent.Builder.class) : new MainTabSubcomponent.EmptyFragmentBuilder();
                }
            };
            detailModuleProvider = new Provider() {
                public static IMoss changeQuickRedirect;

                @Override
                public Object get() {
                    return (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7091, new Class[0], Object.class)) ? (Object) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7091, new Class[0], Object.class) : getTyped();
                }

                public FeedFollowFragmentInjectors.FeedFollowFragmentSubcomponent.Builder getTyped() {
                    return (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7090, new Class[0], FeedFollowFragmentInjectors.FeedFollowFragmentSubcomponent.Builder.class)) ? (FeedFollowFragmentInjectors.FeedFollowFragmentSubcomponent.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7090, new Class[0], FeedFollowFragmentInjectors.FeedFollowFragmentSubcomponent.Builder.class) : new FollowFragmentBuilder();
                }
            };
            bannerComponentProvider = new Provider() {
                public static IMoss changeQuickRedirect;

                @Override
                public Object get() {
                    return (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7093, new Class[0], Object.class)) ? (Object) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7093, new Class[0], Object.class) : getTyped();
                }

                public ProfileFragmentInjectors.ProfileFragmentSubcomponent.Builder getTyped() {
                    return (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7092, new Class[0], ProfileFragmentInjectors.ProfileFragmentSubcomponent.Builder.class)) ? (ProfileFragmentInjectors.ProfileFragmentSubcomponent.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7092, new Class[0], ProfileFragmentInjectors.ProfileFragmentSubcomponent.Builder.class) : new ProfileSubcomponentBuilder();
                }
            };
            mainTabIProvider = new Provider() {
                public static IMoss changeQuickRedirect;

                @Override
                public Object get() {
                    return (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7095, new Class[0], Object.class)) ? (Object) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7095, new Class[0], Object.class) : getTyped();
                }

                public NotificationFeedFragmentInjectors.NotificationFeedFragmentSubcomponent.Builder getTyped() {
                    return (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7094, new Class[0], NotificationFeedFragmentInjectors.NotificationFeedFragmentSubcomponent.Builder.class)) ? (NotificationFeedFragmentInjectors.NotificationFeedFragmentSubcomponent.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7094, new Class[0], NotificationFeedFragmentInjectors.NotificationFeedFragmentSubcomponent.Builder.class) : new NotificationSubcomponentBuilder();
                }
            };
            feedFragmentProvider = new Provider() {
                public static IMoss changeQuickRedirect;

                @Override
                public Object get() {
                    return (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7097, new Class[0], Object.class)) ? (Object) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7097, new Class[0], Object.class) : getTyped();
                }

                public GossipFeedFragmentInjectors.GossipFeedFragmentSubcomponent.Builder getTyped() {
                    return (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7096, new Class[0], GossipFeedFragmentInjectors.GossipFeedFragmentSubcomponent.Builder.class)) ? (GossipFeedFragmentInjectors.GossipFeedFragmentSubcomponent.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7096, new Class[0], GossipFeedFragmentInjectors.GossipFeedFragmentSubcomponent.Builder.class) : new GossipFeedSubcomponentBuilder();
                }
            };
            followComponentProvider = new Provider() {
                public static IMoss changeQuickRedirect;

                @Override
                public Object get() {
                    return (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7075, new Class[0], Object.class)) ? (Object) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7075, new Class[0], Object.class) : getTyped();
                }

                public FollowMainFragmentInjectors.FollowMainFragmentSubcomponent.Builder getTyped() {
                    return (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7074, new Class[0], FollowMainFragmentInjectors.FollowMainFragmentSubcomponent.Builder.class)) ? (FollowMainFragmentInjectors.FollowMainFragmentSubcomponent.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7074, new Class[0], FollowMainFragmentInjectors.FollowMainFragmentSubcomponent.Builder.class) : new FollowMainSubcomponentBuilder();
                }
            };
            profileComponentProvider = new Provider() {
                public static IMoss changeQuickRedirect;

                @Override
                public Object get() {
                    return (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7077, new Class[0], Object.class)) ? (Object) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7077, new Class[0], Object.class) : getTyped();
                }

                public LikeFragmentBindings.LikeFragmentSubcomponent.LikeFeedSubcomponentBase getTyped() {
                    // The value is a subcomponent base type rather than a Builder, but it is
                    // stored and mapped just like the others.
                    return (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7076, new Class[0], LikeFragmentBindings.LikeFragmentSubcomponent.LikeFeedSubcomponentBase.class)) ? (LikeFragmentBindings.LikeFragmentSubcomponent.LikeFeedSubcomponentBase) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7076, new Class[0], LikeFragmentBindings.LikeFragmentSubcomponent.LikeFeedSubcomponentBase.class) : new ProfileLikeSubcomponentBuilder();
                }
            };
            profileFragmentProvider = new Provider() {
                public static IMoss changeQuickRedirect;

                @Override
                public Object get() {
                    return (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7079, new Class[0], Object.class)) ? (Object) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7079, new Class[0], Object.class) : getTyped();
                }

                public PublishFragmentBindings.PublishFragmentSubcomponent.PublishFeedSubcomponentBase getTyped() {
                    return (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7078, new Class[0], PublishFragmentBindings.PublishFragmentSubcomponent.PublishFeedSubcomponentBase.class)) ? (PublishFragmentBindings.PublishFragmentSubcomponent.PublishFeedSubcomponentBase) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7078, new Class[0], PublishFragmentBindings.PublishFragmentSubcomponent.PublishFeedSubcomponentBase.class) : new PublishSubcomponentBuilder();
                }
            };
            liveRecordFragmentInjectorProvider = new Provider() {
                public static IMoss changeQuickRedirect;

                @Override
                public Object get() {
                    return (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7081, new Class[0], Object.class)) ? (Object) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7081, new Class[0], Object.class) : getTyped();
                }

                public LiveRecordFragmentBindings.LiveRecordFragmentSubcomponent.LiveRecordFragmentSubcomponentBuilder getTyped() {
                    return (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7080, new Class[0], LiveRecordFragmentBindings.LiveRecordFragmentSubcomponent.LiveRecordFragmentSubcomponentBuilder.class)) ? (LiveRecordFragmentBindings.LiveRecordFragmentSubcomponent.LiveRecordFragmentSubcomponentBuilder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7080, new Class[0], LiveRecordFragmentBindings.LiveRecordFragmentSubcomponent.LiveRecordFragmentSubcomponentBuilder.class) : new LiveRecordSubcomponentBuilder();
                }
            };
            // Each fragment class is mapped to the provider of its own subcomponent builder. The
            // dispatching injector looks up a fragment's exact class, so a fragment missing here,
            // or a subclass of a listed fragment, fails injection. The 13 is the entry count; keep
            // it in step with the puts.
            fragmentInjectorMapProvider = MapProviderFactory.builder(13).put(MainFragment.class, feedTabComponentProvider).put(LocationPermissionFeedFragment.class, bottomTabModuleProvider).put(LiveFeedFragment.class, discoverTabProvider).put(ForYouFeedFragment.class, bottomTabProvider).put(EmptyFragment.class, emptyFragmentInjectorProvider).put(FeedFollowFragment.class, detailModuleProvider).put(MyProfileFragment.class, bannerComponentProvider).put(NotificationFeedFragment.class, mainTabIProvider).put(GossipFeedFragment.class, feedFragmentProvider).put(FollowMainFragment.class, followComponentProvider).put(LikeListFragment.class, profileComponentProvider).put(ProfilePublishFragment.class, profileFragmentProvider).put(LiveRecordFragment.class, liveRecordFragmentInjectorProvider).build();
            // Wraps the map provider, so it must follow the map's construction.
            dispatchingFragmentInjector = DispatchingAndroidInjector_Factory.create(fragmentInjectorMapProvider);
            // Every factory in this method takes the module from the holder argument, not the
            // outer mainModule field.
            provideSearchViewModelProvider = dagger.internal.c.provider(SearchViewModelFactory.create(mainModuleHolderParam.mainModule, provideUserCenterProvider));
            // Must run before the share invite view model line, which takes this provider as
            // input.
            feedApiProvider = dagger.internal.c.provider(ShareInviteApiFactory.create(mainModuleHolderParam.mainModule, provideRetrofitProvider));
            providesShareInviteViewModelProvider = dagger.internal.c.provider(ShareInviteViewModelFactory.create(mainModuleHolderParam.mainModule, feedApiProvider, provideUserCenterProvider));
            // Dependency order matters from here on: the follow API comes first, then the
            // repository that takes it, then the red point view model that takes the repository.
            // Reordering these lines would pass a null provider.
            userCacheProvider = dagger.internal.c.provider(FollowNewInfoApiFactory.create(mainModuleHolderParam.mainModule, provideRetrofitProvider));
            userDependProvider = dagger.internal.c.provider(FollowNewInfoRepositoryFactory.create(mainModuleHolderParam.mainModule, userCacheProvider));
            provideFollowRedpointViewModelProvider = dagger.internal.c.provider(FollowRedpointViewModelFactory.create(mainModuleHolderParam.mainModule, userDependProvider, provideUserCenterProvider, activityMonitorProvider));
            // Same chain for notice counts: the API, then the repository, then the view model.
            userInfoProvider = dagger.internal.c.provider(NoticeCountApiFactory.create(mainModuleHolderParam.mainModule, provideRetrofitProvider));
            iesApiProvider = dagger.internal.c.provider(NoticeCountRepositoryFactory.create(mainModuleHolderParam.mainModule, userInfoProvider));
            provideNoticeCountViewModelProvider = dagger.internal.c.provider(NoticeCountViewModelFactory.create(mainModuleHolderParam.mainModule, iesApiProvider, provideUserCenterProvider, activityMonitorProvider));
            // Unlike its neighbours, this provider is used as the factory returns it, with no
            // extra wrapping.
            provideBottomTabViewModelProvider = BottomTabViewModelFactory.create(mainModuleHolderParam.mainModule);
            provideLarkSsoViewModelProvider = dagger.internal.c.provider(LarkSsoViewModelFactory.create(mainModuleHolderParam.mainModule, activityMonitorProvider, provideSettingRepositoryProvider));
            // Also used unwrapped, with the detail navigator read from the outer component.
            provideGoDetailViewViewModelProvider = GoDetailViewModelFactory.create(mainModuleHolderParam.mainModule, provideDetailActivityJumperProvider);
            // Built only after all eight value providers above are assigned, because put stores
            // the reference held at this moment. Moving this line earlier would leave a null value
            // in the map that later assignments would not replace. The 8 is the entry count.
            antiSpamApiProvider = MapProviderFactory.builder(8).put(AndroidViewModel.class, provideViewModelProvider).put(MainUserViewModel.class, provideSearchViewModelProvider).put(ShareInviteViewModel.class, providesShareInviteViewModelProvider).put(FollowRedPointViewModel.class, provideFollowRedpointViewModelProvider).put(NoticeCountViewModel.class, provideNoticeCountViewModelProvider).put(BottomTabViewModel.class, provideBottomTabViewModelProvider).put(LarkSsoViewModel.class, provideLarkSsoViewModelProvider).put(GoDetailViewViewModel.class, provideGoDetailViewViewModelProvider).build();
            // The view model factory sees only the classes listed in the map above. A view model
            // class added elsewhere needs an entry there.
            clientProvider = ViewModelFactoryProvideFactory.create(viewModelFactoryModule, antiSpamApiProvider);
            // A one-entry map: BlockInjector is the only key.
            blockMapProvider = MapProviderFactory.builder(1).put(BlockInjector.class, provideBlockProvider).build();
            // Must precede the next line, which passes this provider into the feed tab view model
            // factory.
            extraHookProvider = dagger.internal.c.provider(FeedTabViewModelProviderFactory.create(provideFeedTabRepositoryProvider, provideUserCenterProvider));
            // Reads the tab repository, tab list source, user center and tab switcher from the
            // outer component, so those outer fields must be set before initialize runs.
            provideFeedTabViewModelFactoryProvider = dagger.internal.c.provider(FeedTabViewModelFactoryFactory.create(mainModuleHolderParam.mainModule, provideFeedTabRepositoryProvider, provideTabListDiffProvider, provideUserCenterProvider, extraHookProvider, provideSwitchTabProvider));
            // Takes no module and no other provider, so its position in this method does not
            // matter.
            provideGossipShowMocProvider = dagger.internal.c.provider(GossipShowMocFactory.create());
        }
    }
}
