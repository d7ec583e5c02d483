package com.ss.android.ugc.live.component;

import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.bytedance.retrofit2.Retrofit;
import com.google.gson.Gson;
import com.ss.android.common.http.HttpClient;
import com.ss.android.lightblock.Block;
import com.ss.android.ugc.core.cache.Cache;
import com.ss.android.ugc.core.config.AppConfig;
import com.ss.android.ugc.core.depend.ILogin;
import com.ss.android.ugc.core.depend.bridge.DependBridge;
import com.ss.android.ugc.core.depend.global.GlobalDepend;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.depend.user.UserManager;
import com.ss.android.ugc.core.fragment.base.BaseFragment_MembersInjector;
import com.ss.android.ugc.core.model.feed.FeedItem;
import com.ss.android.ugc.core.schema.SchemaHook;
import com.ss.android.ugc.core.share.ShareDialogHelper;
import com.ss.android.ugc.core.upgrade.AppUpgradeGuidance;
import com.ss.android.ugc.core.viewholder.ViewHolderFactory;
import com.ss.android.ugc.core.viewmodel.module.ViewModelFactoryModule_ProvideViewModelFactoryFactory;
import com.ss.android.ugc.live.ad.AdHelper;
import com.ss.android.ugc.live.ad.detail.inject.AdDetailFragmentModule;
import com.ss.android.ugc.live.di.DetailActivityModule;
import com.ss.android.ugc.live.daggerproxy.follow.FollowServiceModule;
import com.ss.android.ugc.live.daggerproxy.follow.FollowServiceModule_ProvideFollowServiceFactory;
import com.ss.android.ugc.live.detail.data.DetailDataSource;
import com.ss.android.ugc.live.detail.factory.DetailFragmentModule;
import com.ss.android.ugc.live.detail.module.DetailItemFragmentModule;
import com.ss.android.ugc.live.detail.module.DetailModuleFactory;
import com.ss.android.ugc.live.detail.repository.DetailRepository;
import com.ss.android.ugc.live.feed.adapter.FeedAdapterConfig;
import com.ss.android.ugc.live.feed.api.FeedApiFactory;
import com.ss.android.ugc.live.feed.data.FeedDataLoader;
import com.ss.android.ugc.live.feed.data.FeedDataManager;
import com.ss.android.ugc.live.feed.diffstream.model.api.DetailStreamApi;
import com.ss.android.ugc.live.feed.event.FeedEventListener;
import com.ss.android.ugc.live.feed.item.FeedItemManager;
import com.ss.android.ugc.live.feed.search.SearchLoadMoreFeedRepository;
import com.ss.android.ugc.live.main.tab.config.TabConfigHelper;
import com.ss.android.ugc.live.main.tab.repository.TabRepository;
import com.ss.android.ugc.live.module.MainModule;
import com.ss.android.ugc.live.profile.block.UserProfileAboutRecBlock_MembersInjector;
import com.ss.android.ugc.live.profile.block.UserProfileFollowBlock;
import com.ss.android.ugc.live.profile.block.UserProfileFollowBlock_MembersInjector;
import com.ss.android.ugc.live.profile.block.UserProfileRotateHeadBlock;
import com.ss.android.ugc.live.profile.block.UserProfileRotateHeadBlock_MembersInjector;
import com.ss.android.ugc.live.profile.block.UserProfileToolBarBlock_MembersInjector;
import com.ss.android.ugc.live.profile.block.UserProfileUserSignatureBlock;
import com.ss.android.ugc.live.profile.block.UserProfileUserSignatureBlock_MembersInjector;
import com.ss.android.ugc.live.profile.block.UserProfileWatchAllRecUserBlock_MembersInjector;
import com.ss.android.ugc.live.profile.liverecord.LiveRecordFragment;
import com.ss.android.ugc.live.profile.liverecord.LiveRecordFragment_MembersInjector;
import com.ss.android.ugc.live.profile.liverecord.viewholder.LiveRecordAdapter;
import com.ss.android.ugc.live.profile.liverecord.api.LiveRecordApi;
import com.ss.android.ugc.live.profile.liverecord.di.LiveRecordModule;
import com.ss.android.ugc.live.profile.liverecord.module.LiveRecordModule_ProvideLiveRecordAdapterFactory;
import com.ss.android.ugc.live.profile.liverecord.di.LiveRecordModule_ProvideLiveRecordApiFactory;
import com.ss.android.ugc.live.profile.liverecord.module.LiveRecordModule_ProvideLiveRecordHeaderViewHolderFactory;
import com.ss.android.ugc.live.profile.liverecord.module.LiveRecordModule_ProvideLiveRecordRepositoryFactory;
import com.ss.android.ugc.live.profile.liverecord.module.LiveRecordModule_ProvideLiveRecordViewHolderFactory;
import com.ss.android.ugc.live.profile.liverecord.di.LiveRecordModule_ProvideLiveRecordViewModelFactory;
import com.ss.android.ugc.live.profile.liverecord.repository.LiveRecordRepository;
import com.ss.android.ugc.live.profile.liverecord.viewmodel.LiveRecordViewModel;
import com.ss.android.ugc.live.profile.moc.IMocProfileFollowService;
import com.ss.android.ugc.live.profile.module.LiveRecordFragmentModule;
import com.ss.android.ugc.live.profile.module.ProfileFragmentModule;
import com.ss.android.ugc.live.profile.userprofile.UserProfileFragment;
import com.ss.android.ugc.live.profile.userprofile.api.UserProfileApi;
import com.ss.android.ugc.live.profile.userprofile.di.UserProfileFragmentModule;
import com.ss.android.ugc.live.profile.userprofile.module.UserProfileViewModelModule;
import com.ss.android.ugc.live.profile.userprofile.module.UserProfileViewModelModule_ProvideAboutRecBlockFactory;
import com.ss.android.ugc.live.profile.userprofile.module.UserProfileViewModelModule_ProvideFeedBlockFactory;
import com.ss.android.ugc.live.profile.userprofile.module.UserProfileViewModelModule_ProvideFollowBlockFactory;
import com.ss.android.ugc.live.profile.userprofile.module.UserProfileViewModelModule_ProvideLiveRemindBlockFactory;
import com.ss.android.ugc.live.profile.userprofile.module.UserProfileViewModelModule_ProvideLocationBlockV2Factory;
import com.ss.android.ugc.live.profile.userprofile.module.UserProfileViewModelModule_ProvideMocProfileFollowServiceFactory;
import com.ss.android.ugc.live.profile.userprofile.module.UserProfileViewModelModule_ProvideRotateHeadBlockFactory;
import com.ss.android.ugc.live.profile.userprofile.module.UserProfileViewModelModule_ProvideSingleLiveRecordBlockFactory;
import com.ss.android.ugc.live.profile.userprofile.module.UserProfileViewModelModule_ProvideToolBarBlockFactory;
import com.ss.android.ugc.live.profile.userprofile.module.UserProfileViewModelModule_ProvideUserProfileApiFactory;
import com.ss.android.ugc.live.profile.userprofile.module.UserProfileViewModelModule_ProvideUserProfileRepositoryFactory;
import com.ss.android.ugc.live.profile.userprofile.module.UserProfileViewModelModule_ProvideUserProfileViewModelFactory;
import com.ss.android.ugc.live.profile.userprofile.module.UserProfileViewModelModule_ProvideUserSignatureBlockFactory;
import com.ss.android.ugc.live.profile.userprofile.module.UserProfileViewModelModule_ProvideWatchAllRecUserBlockFactory;
import com.ss.android.ugc.live.profile.userprofile.repository.UserProfileRepository;
import com.ss.android.ugc.live.profile.userprofilev2.block.UserProfileFeedBlock;
import com.ss.android.ugc.live.profile.userprofilev2.block.UserProfileFeedBlock_MembersInjector;
import com.ss.android.ugc.live.profile.userprofilev2.block.UserProfileLiveRemindBlock_MembersInjector;
import com.ss.android.ugc.live.profile.userprofilev2.block.UserProfileLocationBlockV2_MembersInjector;
import com.ss.android.ugc.live.vigoliteupdate.helper.VigoUpdateHelper;

import dagger.MembersInjector;
import dagger.android.AndroidInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import java.util.Map;
import java.util.Set;
import javax.inject.Provider;

// Dagger component implementation. This section holds the detail activity subcomponent
// together with the user profile and live record fragment subcomponents it creates.
public final class AppComponentImpl implements AppComponent {
    /**
     * Every MossProxy check in this class passes this field, each with its own numeric id and
     * signature.
     */
    public static IMoss changeQuickRedirect;
    private Provider<TabRepository> tabRepositoryProvider;
    private Provider<TabConfigHelper> tabConfigHelperProvider;
    private Provider<DependBridge> dependBridgeProvider;
    private FollowServiceModule followServiceModule;
    private MainModule mainModule;
    private Provider<HttpClient> httpClientProvider;
    private Provider<GlobalDepend> globalDependProvider;
    private Provider<com.bytedance.ttnet.c.c> ttnetProvider;
    private Provider<Gson> gsonProvider;
    private Provider<AppConfig> appConfigProvider;
    private Provider<FeedItemManager> feedItemManagerProvider;
    private Provider<FeedAdapterConfig> feedAdapterConfigProvider;
    private Provider<FeedDataManager> feedDataManagerProvider;
    private Provider<FeedEventListener> feedEventListenerProvider;
    private Provider<Set<FeedEventListener>> feedEventListenerSetProvider;
    private Provider<FeedDataLoader> feedDataLoaderProvider;
    private Provider<Cache<String, FeedItem>> feedItemCacheProvider;
    public Provider<AppUpgradeGuidance> provideAppUpgradeGuidanceProvider;
    public FollowServiceModule_ProvideFollowServiceFactory provideFollowServiceProvider;
    public Provider<Retrofit> provideRetrofitProvider;
    public Provider<SchemaHook> provideSchemaHookProvider;
    public Provider<ShareDialogHelper> provideShareDialogHelperProvider;
    public Provider<IUserCenter> provideUserCenterProvider;
    public Provider<VigoUpdateHelper> provideVigoUpdateHelperProvider;
    public Provider<ILogin> providerLoginProvider;
    private Provider<UserManager> userManagerProvider;
    private Provider<com.bytedance.ies.api.b> iesApiProvider;

    /**
     * Subcomponent for the detail activity. It holds the builder providers for the fragment
     * subcomponents and the activity-level providers that those fragments read through
     * DetailActivitySubcomponentImpl.this.
     */
    private final class DetailActivitySubcomponentImpl implements DetailActivityModule.DetailActivitySubcomponent {
        public static IMoss changeQuickRedirect;
        private Provider<ProfileFragmentModule.ProfileFragmentSubcomponent.Builder> profileFragmentSubcomponentBuilderProvider;
        private Provider<LiveRecordFragmentModule.LiveRecordFragmentSubcomponent.Builder> liveRecordFragmentSubcomponentBuilderProvider;
        private Provider<UserProfileFragmentModule.UserProfileFragmentSubcomponent.Builder> userProfileFragmentSubcomponentBuilderProvider;
        private Provider<DetailFragmentModule.DetailFragmentSubcomponent.Builder> detailFragmentSubcomponentBuilderProvider;
        private Provider<DetailItemFragmentModule.DetailItemFragmentSubcomponent.Builder> detailItemFragmentSubcomponentBuilderProvider;
        private Provider<AdDetailFragmentModule.AdDetailFragmentSubcomponent.Builder> adDetailFragmentSubcomponentBuilderProvider;
        private Provider<Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>> fragmentInjectorFactoryMapProvider;
        private dagger.android.c dispatchingFragmentInjector;
        private Provider<Map<Class<? extends Block>, Provider<MembersInjector>>> blockInjectorMapProvider;
        private DetailModuleFactory detailModuleFactory;
        private Provider<DetailDataSource> detailDataSourceProvider;
        private Provider<DetailRepository> detailRepositoryProvider;
        private Provider<DetailStreamApi> detailStreamApiProvider;
        private FeedApiFactory feedApiFactory;
        private Provider<SearchLoadMoreFeedRepository> searchLoadMoreFeedRepositoryProvider;
        private Provider<AdHelper> adHelperProvider;

        /**
         * One instance is built per UserProfileFragment by UserProfileFragmentSubcomponentBuilder.
         * Each DoubleCheck provider below keeps one instance per subcomponent, so these profile
         * and live record objects are never shared with another fragment's subcomponent.
         */
        private final class UserProfileFragmentSubcomponentImpl implements UserProfileFragmentModule.UserProfileFragmentSubcomponent {
            public static IMoss changeQuickRedirect;
            private Provider<MembersInjector<UserProfileFeedBlock>> feedBlockMembersInjectorProvider;
            private UserProfileViewModelModule_ProvideFeedBlockFactory provideFeedBlockProvider;
            private Provider<UserProfileApi> userProfileApiProvider;
            private Provider<UserProfileRepository> userProfileRepositoryProvider;
            private Provider<ViewModel> userProfileViewModelProvider;
            private Provider<LiveRecordApi> liveRecordApiProvider;
            private Provider<LiveRecordRepository> liveRecordRepositoryProvider;
            private Provider<ViewModel> liveRecordViewModelProvider;
            private Provider<MembersInjector<UserProfileRotateHeadBlock>> rotateHeadBlockMembersInjectorProvider;
            private UserProfileViewModelModule_ProvideRotateHeadBlockFactory provideRotateHeadBlockProvider;
            private Provider<IMocProfileFollowService> mocProfileFollowServiceProvider;
            private Provider<MembersInjector<UserProfileFollowBlock>> followBlockMembersInjectorProvider;
            private UserProfileViewModelModule_ProvideFollowBlockFactory provideFollowBlockProvider;
            private Provider<MembersInjector<UserProfileUserSignatureBlock>> userSignatureBlockMembersInjectorProvider;

            /**
             * Sets the members declared on the base fragment and returns the same fragment object.
             * When MossProxy.iS reports a redirect for id 6849, the value from MossProxy.aD is
             * returned instead, and none of the three injections run.
             */
            private UserProfileFragment injectUserProfileFragment(UserProfileFragment fragment) {
                UserProfileFragment result;
                if (MossProxy.iS(new Object[]{fragment}, this, changeQuickRedirect, false, 6849,
                        new Class[]{UserProfileFragment.class},
                        UserProfileFragment.class)) {
                    result = (UserProfileFragment) MossProxy.aD(new Object[]{fragment}, this,
                            changeQuickRedirect, false, 6849,
                            new Class[]{UserProfileFragment.class},
                            UserProfileFragment.class);
                } else {
                    // The user center comes from the application component, so its lifetime
                    // follows that provider, not this subcomponent.
                    BaseFragment_MembersInjector.injectUserCenter(fragment, AppComponentImpl.this.provideUserCenterProvider.get());
                    BaseFragment_MembersInjector.injectViewModelFactory(fragment, getViewModelFactory());
                    BaseFragment_MembersInjector.injectBlockInjectors(fragment, getBlockInjectorMap());
                    result = fragment;
                }
                return result;
            }

            /**
             * Entry point of the generic AndroidInjector contract. Any argument that is not a
             * UserProfileFragment fails the cast with a ClassCastException.
             */
            @Override
            public void inject(Object instance) {
                if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 6850, new Class[]{Object.class},
                        void.class)) {
                    MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 6850, new Class[]{Object.class},
                            void.class);
                } else {
                    inject((UserProfileFragment) instance);
                }
            }

            /**
             * Wires the providers in dependency order. Each create call captures the current value
             * of the provider fields passed to it, so a field must be assigned before any line
             * that passes it. Moving the repository line above the API line would capture null.
             */
            private void initialize(UserProfileFragmentSubcomponentBuilder builder) {
                if (MossProxy.iS(new Object[]{builder}, this, changeQuickRedirect, false, 6847,
                        new Class[]{UserProfileFragmentSubcomponentBuilder.class}, void.class)) {
                    MossProxy.aD(new Object[]{builder}, this, changeQuickRedirect, false, 6847,
                            new Class[]{UserProfileFragmentSubcomponentBuilder.class}, void.class);
                } else {
                    // Memoized with DoubleCheck. The first get() calls the module, and later calls
                    // return the same API, repository or view model for this subcomponent.
                    userProfileApiProvider = DoubleCheck.provider(UserProfileViewModelModule_ProvideUserProfileApiFactory.create(builder.userProfileViewModelModule,
                            AppComponentImpl.this.provideRetrofitProvider));
                    userProfileRepositoryProvider = DoubleCheck.provider(UserProfileViewModelModule_ProvideUserProfileRepositoryFactory.create(builder.userProfileViewModelModule,
                            userProfileApiProvider));
                    userProfileViewModelProvider = DoubleCheck.provider(UserProfileViewModelModule_ProvideUserProfileViewModelFactory.create(builder.userProfileViewModelModule,
                            AppComponentImpl.this.provideUserCenterProvider, userProfileRepositoryProvider));
                    liveRecordApiProvider = DoubleCheck.provider(LiveRecordModule_ProvideLiveRecordApiFactory.create(builder.liveRecordModule,
                            AppComponentImpl.this.provideRetrofitProvider));
                    liveRecordRepositoryProvider = DoubleCheck.provider(LiveRecordModule_ProvideLiveRecordRepositoryFactory.create(builder.liveRecordModule,
                            liveRecordApiProvider));
                    liveRecordViewModelProvider = DoubleCheck.provider(LiveRecordModule_ProvideLiveRecordViewModelFactory.create(builder.liveRecordModule,
                            liveRecordRepositoryProvider));
                    // The members injectors are fixed instances wrapped by InstanceFactory. The
                    // block factories built from them are not memoized, so each get() on a block
                    // factory yields a new block.
                    rotateHeadBlockMembersInjectorProvider = InstanceFactory.create(UserProfileRotateHeadBlock_MembersInjector.create(AppComponentImpl.this.provideUserCenterProvider,
                            AppComponentImpl.this.provideAppUpgradeGuidanceProvider));
                    provideRotateHeadBlockProvider = UserProfileViewModelModule_ProvideRotateHeadBlockFactory.create(builder.userProfileViewModelModule, rotateHeadBlockMembersInjectorProvider);
                    // There is one follow service per subcomponent. The follow, toolbar, about-rec
                    // and watch-all-rec blocks all receive this same provider, so they share that
                    // instance.
                    mocProfileFollowServiceProvider = DoubleCheck.provider(UserProfileViewModelModule_ProvideMocProfileFollowServiceFactory.create(builder.userProfileViewModelModule));
                    followBlockMembersInjectorProvider = InstanceFactory.create(UserProfileFollowBlock_MembersInjector.create(AppComponentImpl.this.provideUserCenterProvider,
                            AppComponentImpl.this.provideFollowServiceProvider, mocProfileFollowServiceProvider, AppComponentImpl.this.provideVigoUpdateHelperProvider));
                    provideFollowBlockProvider = UserProfileViewModelModule_ProvideFollowBlockFactory.create(builder.userProfileViewModelModule, followBlockMembersInjectorProvider);
                    userSignatureBlockMembersInjectorProvider = InstanceFactory.create(UserProfileUserSignatureBlock_MembersInjector.create(AppComponentImpl.this.provideUserCenterProvider));
                    provideUserSignatureBlockProvider = UserProfileViewModelModule_ProvideUserSignatureBlockFactory.create(builder.userProfileViewModelModule, userSignatureBlockMembersInjectorProvider);
                    toolBarBlockMembersInjectorProvider = InstanceFactory.create(UserProfileToolBarBlock_MembersInjector.create(AppComponentImpl.this.provideUserCenterProvider,
                            AppComponentImpl.this.provideFollowServiceProvider, AppComponentImpl.this.provideAppUpgradeGuidanceProvider,
                            AppComponentImpl.this.provideShareDialogHelperProvider, mocProfileFollowServiceProvider, AppComponentImpl.this.provideVigoUpdateHelperProvider));
                    provideToolBarBlockProvider = UserProfileViewModelModule_ProvideToolBarBlockFactory.create(builder.userProfileViewModelModule, toolBarBlockMembersInjectorProvider);
                    aboutRecBlockMembersInjectorProvider = InstanceFactory.create(UserProfileAboutRecBlock_MembersInjector.create(AppComponentImpl.this.provideUserCenterProvider,
                            AppComponentImpl.this.provideAppUpgradeGuidanceProvider, mocProfileFollowServiceProvider));
                    provideAboutRecBlockProvider = UserProfileViewModelModule_ProvideAboutRecBlockFactory.create(builder.userProfileViewModelModule, aboutRecBlockMembersInjectorProvider);
                    watchAllRecUserBlockMembersInjectorProvider = InstanceFactory.create(UserProfileWatchAllRecUserBlock_MembersInjector.create(AppComponentImpl.this.provideUserCenterProvider,
                            AppComponentImpl.this.provideAppUpgradeGuidanceProvider, mocProfileFollowServiceProvider));
                    provideWatchAllRecUserBlockProvider = UserProfileViewModelModule_ProvideWatchAllRecUserBlockFactory.create(builder.userProfileViewModelModule, watchAllRecUserBlockMembersInjectorProvider);
                    locationBlockV2MembersInjectorProvider = InstanceFactory.create(UserProfileLocationBlockV2_MembersInjector.create(AppComponentImpl.this.provideSchemaHookProvider,
                            AppComponentImpl.this.provideUserCenterProvider));
                    provideLocationBlockV2Provider = UserProfileViewModelModule_ProvideLocationBlockV2Factory.create(builder.userProfileViewModelModule, locationBlockV2MembersInjectorProvider);
                    liveRemindBlockMembersInjectorProvider = InstanceFactory.create(UserProfileLiveRemindBlock_MembersInjector.create(AppComponentImpl.this.provideUserCenterProvider));
                    provideLiveRemindBlockProvider = UserProfileViewModelModule_ProvideLiveRemindBlockFactory.create(builder.userProfileViewModelModule, liveRemindBlockMembersInjectorProvider);
                    // The single live record block gets a no-op injector, so this component sets
                    // none of its fields.
                    singleLiveRecordBlockMembersInjectorProvider = InstanceFactory.create(MembersInjectors.noOp());
                    provideSingleLiveRecordBlockProvider = UserProfileViewModelModule_ProvideSingleLiveRecordBlockFactory.create(builder.userProfileViewModelModule, singleLiveRecordBlockMembersInjectorProvider);
                    feedBlockMembersInjectorProvider = InstanceFactory.create(UserProfileFeedBlock_MembersInjector.create(AppComponentImpl.this.provideUserCenterProvider));
                    provideFeedBlockProvider = UserProfileViewModelModule_ProvideFeedBlockFactory.create(builder.userProfileViewModelModule, feedBlockMembersInjectorProvider);
                }
            }

            /**
             * Created by the builder after buildSubcomponent has filled in both modules and
             * checked the fragment. initialize dereferences the builder's module fields.
             */
            private UserProfileFragmentSubcomponentImpl(UserProfileFragmentSubcomponentBuilder builder) {
                initialize(builder);
            }
        }

        /**
         * Builder reached through the fragment injector map. seedInstance must supply a non-null
         * fragment before build(). Setting the modules is optional.
         */
        private final class UserProfileFragmentSubcomponentBuilder extends UserProfileFragmentModule.UserProfileFragmentSubcomponent.Builder {
            public static IMoss changeQuickRedirect;
            private UserProfileFragment userProfileFragment;
            public LiveRecordModule liveRecordModule;
            public UserProfileViewModelModule userProfileViewModelModule;

            /**
             * Returns buildSubcomponent() unless MossProxy.iS reports a redirect for id 6842.
             */
            @Override
            public AndroidInjector build() {
                return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6842, new Class[0],
                        AndroidInjector.class)
                        ? (AndroidInjector) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6842,
                        new Class[0], AndroidInjector.class) : buildSubcomponent();
            }

            public UserProfileFragmentModule.UserProfileFragmentSubcomponent buildSubcomponent() {
                UserProfileFragmentModule.UserProfileFragmentSubcomponent subcomponent;
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6840, new Class[0],
                        UserProfileFragmentModule.UserProfileFragmentSubcomponent.class)) {
                    subcomponent = (UserProfileFragmentModule.UserProfileFragmentSubcomponent) MossProxy.aD(new Object[0], this,
                            changeQuickRedirect, false, 6840, new Class[0],
                            UserProfileFragmentModule.UserProfileFragmentSubcomponent.class);
                } else {
                    // A missing module is created with its no-argument constructor, so a caller
                    // only needs to set a module in order to replace it.
                    if (userProfileViewModelModule == null) {
                        userProfileViewModelModule = new UserProfileViewModelModule();
                    }
                    if (liveRecordModule == null) {
                        liveRecordModule = new LiveRecordModule();
                    }
                    // The fragment is checked after the default modules are filled in. A builder
                    // with no seeded fragment throws IllegalStateException, and the message names
                    // the fragment's canonical class.
                    if (userProfileFragment == null) {
                        throw new IllegalStateException(UserProfileFragment.class
                                .getCanonicalName() + " must be set");
                    }
                    // The constructor reads both module fields from this builder, so both are
                    // non-null by this point.
                    subcomponent = new UserProfileFragmentSubcomponentImpl(this);
                }
                return subcomponent;
            }

            public void seedInstance(UserProfileFragment fragment) {
                if (MossProxy.iS(new Object[]{fragment}, this, changeQuickRedirect, false, 6841,
                        new Class[]{UserProfileFragment.class}, void.class)) {
                    MossProxy.aD(new Object[]{fragment}, this, changeQuickRedirect, false, 6841,
                            new Class[]{UserProfileFragment.class}, void.class);
                } else {
                    // A null fragment fails here with NullPointerException from
                    // Preconditions.checkNotNull. It fails at seeding time, before
                    // buildSubcomponent's own check runs.
                    userProfileFragment = Preconditions.checkNotNull(fragment);
                }
            }

            /**
             * Generic overload. Any argument that is not a UserProfileFragment fails the cast with
             * a ClassCastException.
             */
            @Override
            public void seedInstance(Object instance) {
                if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 6843, new Class[]{Object.class},
                        void.class)) {
                    MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 6843, new Class[]{Object.class},
                            void.class);
                } else {
                    seedInstance((UserProfileFragment) instance);
                }
            }
        }

        /**
         * Subcomponent for LiveRecordFragment. It builds its own live record API, repository, view
         * model and adapter, each memoized per instance. These are separate from the ones held by
         * UserProfileFragmentSubcomponentImpl.
         */
        private final class LiveRecordFragmentSubcomponentImpl implements LiveRecordFragmentModule.LiveRecordFragmentSubcomponent {
            public static IMoss changeQuickRedirect;
            private Provider<LiveRecordApi> liveRecordApiProvider;
            private Provider<LiveRecordRepository> liveRecordRepositoryProvider;
            private Provider<ViewModel> liveRecordViewModelProvider;
            private LiveRecordModule_ProvideLiveRecordViewHolderFactory liveRecordViewHolderProvider;
            private LiveRecordModule_ProvideLiveRecordHeaderViewHolderFactory liveRecordHeaderViewHolderProvider;
            private Provider<Map<Integer, Provider<ViewHolderFactory>>> viewHolderFactoryMapProvider;
            private Provider<LiveRecordAdapter> liveRecordAdapterProvider;

            /**
             * Returns a new two-entry map on every call. AndroidViewModel.class resolves through
             * the application component's provider, and LiveRecordViewModel.class resolves through
             * this subcomponent's memoized provider. No other view model class has an entry here.
             */
            private Map<Class<? extends ViewModel>, Provider<ViewModel>> getViewModelProviderMap() {
                return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6826, new Class[0], Map.class)
                        ? (Map) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6826, new Class[0],
                        Map.class)
                        : MapBuilder.newMapBuilder(2)
                        .put(AndroidViewModel.class, AppComponentImpl.this.provideViewModelProvider)
                        .put(LiveRecordViewModel.class, liveRecordViewModelProvider).build();
            }

            /**
             * Builds a new factory from a new map on each call. Every map holds the same memoized
             * LiveRecordViewModel provider, so all factories from one subcomponent yield the same
             * LiveRecordViewModel instance.
             */
            private ViewModelProvider.Factory getViewModelFactory() {
                return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6827, new Class[0],
                        ViewModelProvider.Factory.class)
                        ? (ViewModelProvider.Factory) MossProxy.aD(new Object[0], this, changeQuickRedirect, false,
                        6827, new Class[0], ViewModelProvider.Factory.class)
                        : ViewModelFactoryModule_ProvideViewModelFactoryFactory.proxyProvideViewModelFactory(AppComponentImpl.this.viewModelFactoryModule, getViewModelProviderMap());
            }

            public void inject(LiveRecordFragment fragment) {
                if (MossProxy.iS(new Object[]{fragment}, this, changeQuickRedirect, false, 6829,
                        new Class[]{LiveRecordFragment.class}, void.class)) {
                    MossProxy.aD(new Object[]{fragment}, this, changeQuickRedirect, false, 6829,
                            new Class[]{LiveRecordFragment.class}, void.class);
                } else {
                    injectLiveRecordFragment(fragment);
                }
            }

            /**
             * Sets the base fragment members first, then the LiveRecordFragment ones.
             * getViewModelFactory() is called twice, so the base field and the subclass factory
             * field hold two distinct factory objects built over the same providers. A redirect
             * for id 6830 skips all of it.
             */
            private LiveRecordFragment injectLiveRecordFragment(LiveRecordFragment fragment) {
                LiveRecordFragment result;
                if (MossProxy.iS(new Object[]{fragment}, this, changeQuickRedirect, false, 6830,
                        new Class[]{LiveRecordFragment.class}, LiveRecordFragment.class)) {
                    result = (LiveRecordFragment) MossProxy.aD(new Object[]{fragment}, this, changeQuickRedirect,
                            false, 6830, new Class[]{LiveRecordFragment.class}, LiveRecordFragment.class);
                } else {
                    BaseFragment_MembersInjector.injectUserCenter(fragment, AppComponentImpl.this.provideUserCenterProvider.get());
                    BaseFragment_MembersInjector.injectViewModelFactory(fragment, getViewModelFactory());
                    // The block injectors come from the enclosing detail activity subcomponent,
                    // not from this one.
                    BaseFragment_MembersInjector.injectBlockInjectors(fragment,
                            DetailActivitySubcomponentImpl.this.getMapOfClassOfAndProviderOfMembersInjector());
                    LiveRecordFragment_MembersInjector.injectFactory(fragment, getViewModelFactory());
                    // This subclass field is set from the same provider that filled the base user
                    // center field above.
                    LiveRecordFragment_MembersInjector.injectUserCenter(fragment,
                            AppComponentImpl.this.provideUserCenterProvider.get());
                    LiveRecordFragment_MembersInjector.injectMLogin(fragment,
                            AppComponentImpl.this.providerLoginProvider.get());
                    // The adapter is memoized, so injecting a second fragment through the same
                    // subcomponent hands it the same adapter.
                    LiveRecordFragment_MembersInjector.injectLiveRecordAdapter(fragment, liveRecordAdapterProvider.get());
                    result = fragment;
                }
                return result;
            }

            @Override
            public void inject(Object instance) {
                if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 6831, new Class[]{Object.class},
                        void.class)) {
                    MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 6831, new Class[]{Object.class},
                            void.class);
                } else {
                    inject((LiveRecordFragment) instance);
                }
            }

            /**
             * Follows the same ordering rule as the profile subcomponent. The API, repository and
             * view model must be assigned in this order, because each create call captures the
             * value of the field assigned before it.
             */
            private void initialize(LiveRecordFragmentSubcomponentBuilder builder) {
                if (MossProxy.iS(new Object[]{builder}, this, changeQuickRedirect, false, 6828,
                        new Class[]{LiveRecordFragmentSubcomponentBuilder.class}, void.class)) {
                    MossProxy.aD(new Object[]{builder}, this, changeQuickRedirect, false, 6828,
                            new Class[]{LiveRecordFragmentSubcomponentBuilder.class}, void.class);
                } else {
                    liveRecordApiProvider = DoubleCheck.provider(LiveRecordModule_ProvideLiveRecordApiFactory.create(builder.liveRecordModule,
                            AppComponentImpl.this.provideRetrofitProvider));
                    liveRecordRepositoryProvider = DoubleCheck.provider(LiveRecordModule_ProvideLiveRecordRepositoryFactory.create(builder.liveRecordModule,
                            liveRecordApiProvider));
                    liveRecordViewModelProvider = DoubleCheck.provider(LiveRecordModule_ProvideLiveRecordViewModelFactory.create(builder.liveRecordModule,
                            liveRecordRepositoryProvider));
                    // Neither view holder factory provider is memoized, so each lookup through the
                    // map below asks the module again.
                    liveRecordViewHolderProvider = LiveRecordModule_ProvideLiveRecordViewHolderFactory.create(builder.liveRecordModule);
                    liveRecordHeaderViewHolderProvider = LiveRecordModule_ProvideLiveRecordHeaderViewHolderFactory.create(builder.liveRecordModule);
                    // Holds two entries, one per factory, under the two integer keys shown, and
                    // each factory needs its own key. The adapter receives the provider of this
                    // map rather than a built map.
                    viewHolderFactoryMapProvider = MapProviderFactory.<Integer, ViewHolderFactory>builder(2)
                            .put(2131689876, liveRecordViewHolderProvider)
                            .put(2131689875, liveRecordHeaderViewHolderProvider).build();
                    liveRecordAdapterProvider = DoubleCheck.provider(LiveRecordModule_ProvideLiveRecordAdapterFactory.create(builder.liveRecordModule,
                            viewHolderFactoryMapProvider));
                }
            }

            /**
             * initialize reads builder.liveRecordModule, so the builder must carry a non-null
             * module before this constructor runs.
             */
            private LiveRecordFragmentSubcomponentImpl(LiveRecordFragmentSubcomponentBuilder builder) {
                initialize(builder);
            }
        }
    }
}
