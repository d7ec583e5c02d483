package com.ss.android.ugc.live.component;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.bytedance.retrofit2.Retrofit;
import com.google.gson.Gson;
import com.ss.android.common.http.HttpRequester;
import com.ss.android.lightblock.Block;
import com.ss.android.ugc.core.cache.Cache2;
import com.ss.android.ugc.core.depend.location.LocationService;
import com.ss.android.ugc.core.retrofit.RetrofitFactory;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.depend.user.UserLoader;
import com.ss.android.ugc.core.fragment.base.BlockFragmentMembersInjector;
import com.ss.android.ugc.core.model.feed.FeedItem;
import com.ss.android.ugc.core.schema.SchemaHook;
import com.ss.android.ugc.core.share.ShareDialogFactory;
import com.ss.android.ugc.core.depend.feed.FeedItemStore;
import com.ss.android.ugc.core.upgrade.UpgradeGuidance;
import com.ss.android.ugc.core.viewmodel.ProvideBlockFactory;
import com.ss.android.ugc.core.viewmodel.ProvideViewModelFactory;
import com.ss.android.ugc.core.viewmodel.ViewModelFactoryProvideFactory;
import com.ss.android.ugc.core.viewmodel.ViewModelModule;
import com.ss.android.ugc.live.component.bindings.HashTagUnionActivityModule;
import com.ss.android.ugc.live.di.UserProfileActivityModule;
import com.ss.android.ugc.live.daggerproxy.user.FollowServiceFactory;
import com.ss.android.ugc.live.daggerproxy.user.UserModule;
import com.ss.android.ugc.live.feed.ad.FeedAdBidCallback;
import com.ss.android.ugc.live.feed.filter.DiscardCheckStrategy;
import com.ss.android.ugc.live.feed.i.DuplicateHandler;
import com.ss.android.ugc.live.feed.di.AdDiscardFilter;
import com.ss.android.ugc.live.feed.di.RepeatFilter;
import com.ss.android.ugc.live.hashtag.union.HashTagUnionActivity;
import com.ss.android.ugc.live.hashtag.union.di.HashTagSubcomponents;
import com.ss.android.ugc.live.main.tab.feedconfig.FeedConfig;
import com.ss.android.ugc.live.main.tab.feed.TabDataSource;
import com.ss.android.ugc.live.module.PhotoServiceModule;
import com.ss.android.ugc.live.profile.injector.LikeFragmentBindings;
import com.ss.android.ugc.live.profile.injector.LiveRecordFragmentBindings;
import com.ss.android.ugc.live.profile.injector.PublishFragmentBindings;
import com.ss.android.ugc.live.profile.block.RotateHeadBlockMembersInjector;
import com.ss.android.ugc.live.profile.block.UserProfileAboutRecBlock;
import com.ss.android.ugc.live.profile.block.UserProfileAboutRecBlockMembersInjector;
import com.ss.android.ugc.live.profile.block.UserProfileFollowBlock;
import com.ss.android.ugc.live.profile.block.UserProfileFollowBlockMembersInjector;
import com.ss.android.ugc.live.profile.block.UserProfileRotateHeadBlock;
import com.ss.android.ugc.live.profile.block.UserProfileToolBarBlock;
import com.ss.android.ugc.live.profile.block.UserProfileToolBarBlockMembersInjector;
import com.ss.android.ugc.live.profile.block.UserProfileUserSignatureBlock;
import com.ss.android.ugc.live.profile.block.UserProfileUserSignatureBlockMembersInjector;
import com.ss.android.ugc.live.profile.block.UserProfileWatchAllRecUserBlock;
import com.ss.android.ugc.live.profile.block.WatchAllRecUserBlock_MembersInjector;
import com.ss.android.ugc.live.profile.edit.upload.AvatarUploadServiceModule;
import com.ss.android.ugc.live.profile.liverecord.api.LiveRecordApi;
import com.ss.android.ugc.live.profile.liverecord.di.LiveRecordModule;
import com.ss.android.ugc.live.profile.liverecord.di.LiveRecordModule_ProvideLiveRecordApiFactory;
import com.ss.android.ugc.live.profile.liverecord.di.LiveRecordModule_ProvideLiveRecordViewModelFactory;
import com.ss.android.ugc.live.profile.liverecord.di.LiveRecordModule_ProvideSearchRepositoryFactory;
import com.ss.android.ugc.live.profile.liverecord.repository.LiveRecordRepository;
import com.ss.android.ugc.live.profile.liverecord.viewmodel.LiveRecordViewModel;
import com.ss.android.ugc.live.profile.moc.IMocProfileFollowService;
import com.ss.android.ugc.live.profile.userprofile.ProfileViewModel;
import com.ss.android.ugc.live.profile.userprofile.UserProfileActivity;
import com.ss.android.ugc.live.profile.userprofile.UserProfileFragment;
import com.ss.android.ugc.live.profile.userprofile.api.UserProfileApi;
import com.ss.android.ugc.live.profile.userprofile.di.ProvideAboutRecBlockFactory;
import com.ss.android.ugc.live.profile.userprofile.di.ProvideFollowBlockFactory;
import com.ss.android.ugc.live.profile.userprofile.di.ProvideMocProfileFollowServiceFactory;
import com.ss.android.ugc.live.profile.userprofile.di.ProvideRecUserApiFactory;
import com.ss.android.ugc.live.profile.userprofile.di.ProvideRecUserRepositoryFactory;
import com.ss.android.ugc.live.profile.userprofile.di.UserProfileFragmentModule;
import com.ss.android.ugc.live.profile.userprofile.di.UserProfileLiveRemindBlockFactory;
import com.ss.android.ugc.live.profile.userprofile.di.UserProfileLocationBlockV2Factory;
import com.ss.android.ugc.live.profile.userprofile.di.UserProfileModule;
import com.ss.android.ugc.live.profile.userprofile.di.UserProfilePagerTabBlockV2Factory;
import com.ss.android.ugc.live.profile.userprofile.di.UserProfileRotateHeadBlockFactory;
import com.ss.android.ugc.live.profile.userprofile.di.UserProfileSingleLiveRecordBlockFactory;
import com.ss.android.ugc.live.profile.userprofile.di.UserProfileToolBarBlockFactory;
import com.ss.android.ugc.live.profile.userprofile.di.UserProfileUserSignatureBlockFactory;
import com.ss.android.ugc.live.profile.userprofile.di.UserProfileViewModelFactory;
import com.ss.android.ugc.live.profile.userprofile.di.WatchAllRecUserBlockFactory;
import com.ss.android.ugc.live.profile.userprofile.repository.UserProfileRepository;
import com.ss.android.ugc.live.profile.userprofilev2.block.UserProfileLiveRemindBlock;
import com.ss.android.ugc.live.profile.userprofilev2.block.UserProfileLiveRemindBlockMembersInjector;
import com.ss.android.ugc.live.profile.userprofilev2.block.UserProfileLocationBlockV2;
import com.ss.android.ugc.live.profile.userprofilev2.block.UserProfileLocationBlockV2MembersInjector;
import com.ss.android.ugc.live.profile.userprofilev2.block.UserProfilePagerTabBlockMembersInjector;
import com.ss.android.ugc.live.profile.userprofilev2.block.UserProfileSingleLiveRecordBlock;
import com.ss.android.ugc.live.vigoliteupdate.helper.VigoUpdateHelper;

import dagger.MembersInjector;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import java.util.Map;
import java.util.Set;
import javax.inject.Provider;

/**
 * Root component of the app. It holds the app-wide providers and modules that the nested
 * subcomponents below read through AppComponentImpl.this. Those fields must be set before any
 * subcomponent is built or used to inject.
 */
public final class AppComponentImpl implements AppComponent {

    // Set by the hot-patch runtime; when a patch is present, MossProxy dispatches the call to it.
    public static IMoss changeQuickRedirect;
    /**
     * Used by the profile fragment injection, its view model factory and nearly every profile
     * block injector below.
     */
    public Provider<IUserCenter> provideUserCenterProvider;
    private Provider<HttpRequester> httpClientProvider;
    private Provider<com.bytedance.ttnet.c.c> ttnetProvider;
    private Provider<Gson> gsonProvider;
    private Provider<RetrofitFactory> configProvider;
    private Provider<UserLoader> userDependProvider;
    private Provider<FeedAdBidCallback> feedCacheProvider;
    private Provider<DuplicateHandler> feedRepositoryProvider;
    private Provider<RepeatFilter> feedModelProvider;
    private Provider<DiscardCheckStrategy> feedItemProvider;
    private Provider<Set<DiscardCheckStrategy>> feedItemSetProvider;
    private Provider<AdDiscardFilter> feedDataProvider;
    private Provider<Cache2<String, FeedItem>> feedItemCacheProvider;
    private Provider<FeedConfig> mainTabProvider;
    private Provider<TabDataSource> feedTabProvider;
    private Provider<com.bytedance.ies.api.b> iesApiProvider;
    private Provider<FeedItemStore> feedItemStoreProvider;
    private Provider<LocationService> dependProvider;
    private PhotoServiceModule mainModule;
    private AvatarUploadServiceModule profileEditModule;
    private UserModule daggerProxyModule;
    public Provider<SchemaHook> provideSchemaHookProvider;
    public Provider<UpgradeGuidance> provideAppUpgradeGuidanceProvider;
    public Provider<ShareDialogFactory> provideShareDialogHelperProvider;
    public Provider<VigoUpdateHelper> provideVigoUpdateHelperProvider;
    public FollowServiceFactory provideFollowServiceProvider;
    /**
     * This one Retrofit is used to create both the profile API and the live record API in the
     * fragment subcomponent.
     */
    public Provider<Retrofit> provideRetrofitProvider;
    public ViewModelModule viewModelFactoryModule;
    public ProvideViewModelFactory provideViewModelProvider;
    public ProvideBlockFactory provideBlockProvider;

    /**
     * Subcomponent for HashTagUnionActivity, with its own fragment and block injector maps.
     */
    private final class HashTagUnionActivitySubcomponentImpl
        implements HashTagUnionActivityModule.HashTagUnionActivitySubcomponent {
        public static IMoss changeQuickRedirect;
        private Provider<HashTagSubcomponents.Builder.BaseBuilder> hashTagComponentProvider;
        private Provider<Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>> fragmentInjectorMap;
        private DispatchingAndroidInjector dispatchingInjector;
        private Provider<Map<Class<? extends Block>, Provider<MembersInjector>>> blockInjectorMap;

        /**
         * When the first MossProxy call returns true, the second call runs in place of the normal
         * injection and the method returns. Both calls must pass the same arguments, index and
         * types. Every method below follows the same pattern.
         */
        public void inject(HashTagUnionActivity activity) {
            if (MossProxy.iS(new Object[]{activity}, this, changeQuickRedirect, false, 6930, new Class[]{HashTagUnionActivity.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{activity}, this, changeQuickRedirect, false, 6930, new Class[]{HashTagUnionActivity.class}, Void.TYPE);
                return;
            }
            injectMembers(activity);
        }
    }

    /**
     * Builder for the profile activity subcomponent. seedInstance must receive the activity before
     * build is called.
     */
    private final class UserProfileActivitySubcomponentBuilder
        extends UserProfileActivityModule.UserProfileActivitySubcomponent.Builder {
        public static IMoss changeQuickRedirect;
        private UserProfileActivity activity;

        /**
         * Entry point reached through AndroidInjector. It delegates to buildSubcomponent unless
         * the redirect takes the call.
         */
        @Override
        public AndroidInjector build() {
            return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7396, new Class[0], AndroidInjector.class) ? (AndroidInjector) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7396, new Class[0], AndroidInjector.class) : buildSubcomponent();
        }

        public UserProfileActivityModule.UserProfileActivitySubcomponent buildSubcomponent() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7394, new Class[0], UserProfileActivityModule.UserProfileActivitySubcomponent.class)) {
                return (UserProfileActivityModule.UserProfileActivitySubcomponent) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7394, new Class[0], UserProfileActivityModule.UserProfileActivitySubcomponent.class);
            }
            // A builder that was never seeded has no activity and fails here with
            // IllegalStateException. So does one whose seedInstance call was redirected.
            if (this.activity != null) {
                return new AppComponentImpl.ProfileSubcomponentImpl(this);
            }
            throw new IllegalStateException(UserProfileActivity.class.getCanonicalName() + " must be set");
        }

        public void seedInstance(UserProfileActivity instance) {
            if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 7395, new Class[]{UserProfileActivity.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 7395, new Class[]{UserProfileActivity.class}, Void.TYPE);
            } else {
                // checkNotNull throws NullPointerException on a null activity, so a null never
                // reaches build.
                this.activity = Preconditions.checkNotNull(instance);
            }
        }

        @Override
        public void seedInstance(Object instance) {
            if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 7397, new Class[]{Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 7397, new Class[]{Object.class}, Void.TYPE);
            } else {
                // Bridges the untyped AndroidInjector.Builder contract. Any argument that is not a
                // UserProfileActivity fails the cast with ClassCastException.
                seedInstance((UserProfileActivity)instance);
            }
        }
    }

    /**
     * Activity-level profile subcomponent. It owns the fragment subcomponent types below, which
     * read app-level fields through AppComponentImpl.this.
     */
    private final class ProfileSubcomponentImpl
        implements UserProfileActivityModule.UserProfileActivitySubcomponent {
        public static IMoss changeQuickRedirect;
        private Provider<LikeFragmentBindings.LikeFragmentSubcomponent.LikeFeedSubcomponentBase> likeFragmentProvider;
        private Provider<PublishFragmentBindings.PublishFragmentSubcomponent.PublishFeedSubcomponentBase> publishFragmentProvider;
        private Provider<LiveRecordFragmentBindings.LiveRecordFragmentSubcomponent.LiveRecordFragmentSubcomponentBuilder> liveRecordFragmentProvider;
        private Provider<Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>> fragmentInjectorMap;
        private DispatchingAndroidInjector dispatchingInjector;
        private Provider<Map<Class<? extends Block>, Provider<MembersInjector>>> blockInjectorMapProvider;

        /**
         * Per-fragment graph for UserProfileFragment. Its providers live as long as this
         * subcomponent. Memoized values are shared within one instance, but not with subcomponents
         * made by other builders.
         */
        private final class UserProfileFragmentSubcomponentImpl
            implements UserProfileFragmentModule.UserProfileFragmentSubcomponent {
            public static IMoss changeQuickRedirect;
            private Provider<ViewModel> viewModelFactoryProvider;
            private Provider<ViewModel> liveRecordViewModelFactoryProvider;
            private Provider<MembersInjector<UserProfileRotateHeadBlock>> rotateHeadBlockProvider;
            private UserProfileRotateHeadBlockFactory rotateHeadBlockModule;
            private Provider<UserProfileApi> userProfileApi;
            private Provider<UserProfileRepository> userProfileRepositoryProvider;
            private Provider<IMocProfileFollowService> mocFollowServiceProvider;
            private Provider<MembersInjector<UserProfileFollowBlock>> followBlockProvider;
            private ProvideFollowBlockFactory followBlockModule;
            private Provider<MembersInjector<UserProfileUserSignatureBlock>> signatureBlockProvider;
            private UserProfileUserSignatureBlockFactory signatureBlockModule;
            private Provider<MembersInjector<UserProfileToolBarBlock>> toolBarBlockProvider;
            private UserProfileToolBarBlockFactory toolBarBlockModule;
            private Provider<MembersInjector<UserProfileAboutRecBlock>> aboutRecBlockProvider;
            private ProvideAboutRecBlockFactory aboutRecBlockModule;
            private Provider<MembersInjector<UserProfileWatchAllRecUserBlock>> watchAllRecUserBlockProvider;
            private WatchAllRecUserBlockFactory watchAllRecUserBlockModule;
            private Provider<MembersInjector<UserProfileLocationBlockV2>> locationBlockProvider;
            private UserProfileLocationBlockV2Factory locationBlockModule;
            private Provider<LiveRecordApi> liveRecordApi;
            private Provider<LiveRecordRepository> liveRecordRepositoryProvider;
            private Provider<MembersInjector<UserProfileLiveRemindBlock>> liveRemindBlockProvider;
            private UserProfileLiveRemindBlockFactory liveRemindBlockModule;
            private Provider<MembersInjector<UserProfileSingleLiveRecordBlock>> singleLiveRecordBlockProvider;
            private UserProfileSingleLiveRecordBlockFactory singleLiveRecordBlockModule;
            private UserProfilePagerTabBlockV2Factory userProfileModule;
            private Provider<MembersInjector<com.ss.android.ugc.live.profile.userprofilev2.block.UserProfilePagerTabBlock>> blockInjectorsProvider;

            private UserProfileFragmentSubcomponentImpl(UserProfileFragmentSubcomponentBuilder builder) {
                initialize(builder);
            }

            /**
             * Wires the providers in dependency order. Each create call captures the field passed
             * to it at that moment. A provider must be assigned before any line that passes it on,
             * or a null is handed in. If the redirect takes this call, this body assigns none of
             * the fields.
             */
            private void initialize(UserProfileFragmentSubcomponentBuilder builder) {
                if (MossProxy.iS(new Object[]{builder}, this, changeQuickRedirect, false, 7444, new Class[]{UserProfileFragmentSubcomponentBuilder.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{builder}, this, changeQuickRedirect, false, 7444, new Class[]{UserProfileFragmentSubcomponentBuilder.class}, Void.TYPE);
                    return;
                }
                // API, then repository, then view model. Each DoubleCheck wrapper creates its
                // value on the first get and returns the same instance afterwards. So the profile
                // view model and its repository exist once per subcomponent.
                this.userProfileApi = DoubleCheck.provider(ProvideRecUserApiFactory.create(builder.userProfileViewModelModule, AppComponentImpl.this.provideRetrofitProvider));
                this.userProfileRepositoryProvider = DoubleCheck.provider(ProvideRecUserRepositoryFactory.create(builder.userProfileViewModelModule, this.userProfileApi));
                this.viewModelFactoryProvider = DoubleCheck.provider(UserProfileViewModelFactory.create(builder.userProfileViewModelModule, AppComponentImpl.this.provideUserCenterProvider, this.userProfileRepositoryProvider));
                // The same three-step chain for live records. It uses the shared Retrofit but its
                // own module.
                this.liveRecordApi = DoubleCheck.provider(LiveRecordModule_ProvideLiveRecordApiFactory.create(builder.liveRecordModule, AppComponentImpl.this.provideRetrofitProvider));
                this.liveRecordRepositoryProvider = DoubleCheck.provider(LiveRecordModule_ProvideSearchRepositoryFactory.create(builder.liveRecordModule, this.liveRecordApi));
                this.liveRecordViewModelFactoryProvider = DoubleCheck.provider(LiveRecordModule_ProvideLiveRecordViewModelFactory.create(builder.liveRecordModule, this.liveRecordRepositoryProvider));
                // Each block injector is a fixed instance wrapped by InstanceFactory. The matching
                // factory pairs it with the provider module so the block map below can hand it
                // out.
                this.rotateHeadBlockProvider = InstanceFactory.create(RotateHeadBlockMembersInjector.create(AppComponentImpl.this.provideUserCenterProvider, AppComponentImpl.this.provideAppUpgradeGuidanceProvider));
                this.rotateHeadBlockModule = UserProfileRotateHeadBlockFactory.create(builder.userProfileViewModelModule, this.rotateHeadBlockProvider);
                // Shared by the follow, toolbar, about-rec and watch-all block injectors, so it
                // must be assigned before any of them is created. DoubleCheck keeps it to one
                // instance for all four.
                this.mocFollowServiceProvider = DoubleCheck.provider(ProvideMocProfileFollowServiceFactory.create(builder.userProfileViewModelModule));
                this.followBlockProvider = InstanceFactory.create(UserProfileFollowBlockMembersInjector.create(AppComponentImpl.this.provideUserCenterProvider, AppComponentImpl.this.provideFollowServiceProvider, this.mocFollowServiceProvider, AppComponentImpl.this.provideVigoUpdateHelperProvider));
                this.followBlockModule = ProvideFollowBlockFactory.create(builder.userProfileViewModelModule, this.followBlockProvider);
                this.signatureBlockProvider = InstanceFactory.create(UserProfileUserSignatureBlockMembersInjector.create(AppComponentImpl.this.provideUserCenterProvider));
                this.signatureBlockModule = UserProfileUserSignatureBlockFactory.create(builder.userProfileViewModelModule, this.signatureBlockProvider);
                this.toolBarBlockProvider = InstanceFactory.create(UserProfileToolBarBlockMembersInjector.create(AppComponentImpl.this.provideUserCenterProvider, AppComponentImpl.this.provideFollowServiceProvider, AppComponentImpl.this.provideAppUpgradeGuidanceProvider, AppComponentImpl.this.provideShareDialogHelperProvider, this.mocFollowServiceProvider, AppComponentImpl.this.provideVigoUpdateHelperProvider));
                this.toolBarBlockModule = UserProfileToolBarBlockFactory.create(builder.userProfileViewModelModule, this.toolBarBlockProvider);
                this.aboutRecBlockProvider = InstanceFactory.create(UserProfileAboutRecBlockMembersInjector.create(AppComponentImpl.this.provideUserCenterProvider, AppComponentImpl.this.provideAppUpgradeGuidanceProvider, this.mocFollowServiceProvider));
                this.aboutRecBlockModule = ProvideAboutRecBlockFactory.create(builder.userProfileViewModelModule, this.aboutRecBlockProvider);
                this.watchAllRecUserBlockProvider = InstanceFactory.create(WatchAllRecUserBlock_MembersInjector.create(AppComponentImpl.this.provideUserCenterProvider, AppComponentImpl.this.provideAppUpgradeGuidanceProvider, this.mocFollowServiceProvider));
                this.watchAllRecUserBlockModule = WatchAllRecUserBlockFactory.create(builder.userProfileViewModelModule, this.watchAllRecUserBlockProvider);
                this.locationBlockProvider = InstanceFactory.create(UserProfileLocationBlockV2MembersInjector.create(AppComponentImpl.this.provideSchemaHookProvider, AppComponentImpl.this.provideUserCenterProvider));
                this.locationBlockModule = UserProfileLocationBlockV2Factory.create(builder.userProfileViewModelModule, this.locationBlockProvider);
                this.liveRemindBlockProvider = InstanceFactory.create(UserProfileLiveRemindBlockMembersInjector.create(AppComponentImpl.this.provideUserCenterProvider));
                this.liveRemindBlockModule = UserProfileLiveRemindBlockFactory.create(builder.userProfileViewModelModule, this.liveRemindBlockProvider);
                // This block keeps an entry in the block map, but its injector is a no-op, so no
                // fields are set on it.
                this.singleLiveRecordBlockProvider = InstanceFactory.create(MembersInjectors.noOp());
                this.singleLiveRecordBlockModule = UserProfileSingleLiveRecordBlockFactory.create(builder.userProfileViewModelModule, this.singleLiveRecordBlockProvider);
                this.blockInjectorsProvider = InstanceFactory.create(UserProfilePagerTabBlockMembersInjector.create(AppComponentImpl.this.provideUserCenterProvider));
                this.userProfileModule = UserProfilePagerTabBlockV2Factory.create(builder.userProfileViewModelModule, this.blockInjectorsProvider);
            }

            /**
             * Typed injection entry; the work is done in injectFragment.
             */
            public void inject(UserProfileFragment arg0) {
                if (MossProxy.iS(new Object[]{arg0}, this, changeQuickRedirect, false, 7445, new Class[]{UserProfileFragment.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{arg0}, this, changeQuickRedirect, false, 7445, new Class[]{UserProfileFragment.class}, Void.TYPE);
                } else {
                    injectFragment(arg0);
                }
            }

            /**
             * Sets the fragment's user center, view model factory and block injector map. The user
             * center is fetched here. The two maps hold providers and resolve values only when
             * asked.
             */
            private UserProfileFragment injectFragment(UserProfileFragment userProfileFragment) {
                if (MossProxy.iS(new Object[]{userProfileFragment}, this, changeQuickRedirect, false, 7446, new Class[]{UserProfileFragment.class}, UserProfileFragment.class)) {
                    return (UserProfileFragment) MossProxy.aD(new Object[]{userProfileFragment}, this, changeQuickRedirect, false, 7446, new Class[]{UserProfileFragment.class}, UserProfileFragment.class);
                }
                BlockFragmentMembersInjector.injectUserCenter(userProfileFragment, AppComponentImpl.this.provideUserCenterProvider.get());
                BlockFragmentMembersInjector.injectViewModelFactory(userProfileFragment, viewModelFactory());
                BlockFragmentMembersInjector.injectBlockInjectors(userProfileFragment, blockInjectorMap());
                return userProfileFragment;
            }

            /**
             * Called once per injection with a freshly built class map. The view model providers
             * inside it are the memoized ones held by this subcomponent.
             */
            private ViewModelProvider.Factory viewModelFactory() {
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7442, new Class[0], ViewModelProvider.Factory.class)) {
                    return (ViewModelProvider.Factory) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7442, new Class[0], ViewModelProvider.Factory.class);
                }
                return ViewModelFactoryProvideFactory.proxyProvideViewModelFactory(AppComponentImpl.this.viewModelFactoryModule, viewModelClassMap());
            }

            /**
             * Keyed by view model class. AndroidViewModel.class maps to the app-level provider,
             * and the two profile classes map to this subcomponent's providers. The builder is
             * sized 3 for the three entries; keep the size in step when adding one.
             */
            private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelClassMap() {
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7441, new Class[0], Map.class)) {
                    return (Map) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7441, new Class[0], Map.class);
                }
                return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(3).put(AndroidViewModel.class, AppComponentImpl.this.provideViewModelProvider).put(ProfileViewModel.class, this.viewModelFactoryProvider).put(LiveRecordViewModel.class, this.liveRecordViewModelFactoryProvider).build();
            }

            /**
             * Keyed by block class. Block.class maps to the app-level provider and the other ten
             * entries map to this fragment's block modules. That is 11 in all, matching the
             * builder size.
             */
            private Map<Class<? extends Block>, Provider<MembersInjector>> blockInjectorMap() {
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7443, new Class[0], Map.class)) {
                    return (Map) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7443, new Class[0], Map.class);
                }
                return MapBuilder.<Class<? extends Block>, Provider<MembersInjector>>newMapBuilder(11).put(Block.class, AppComponentImpl.this.provideBlockProvider).put(UserProfileRotateHeadBlock.class, this.rotateHeadBlockModule).put(UserProfileFollowBlock.class, this.followBlockModule).put(UserProfileUserSignatureBlock.class, this.signatureBlockModule).put(UserProfileToolBarBlock.class, this.toolBarBlockModule).put(UserProfileAboutRecBlock.class, this.aboutRecBlockModule).put(UserProfileWatchAllRecUserBlock.class, this.watchAllRecUserBlockModule).put(UserProfileLocationBlockV2.class, this.locationBlockModule).put(UserProfileLiveRemindBlock.class, this.liveRemindBlockModule).put(UserProfileSingleLiveRecordBlock.class, this.singleLiveRecordBlockModule).put(com.ss.android.ugc.live.profile.userprofilev2.block.UserProfilePagerTabBlock.class, this.userProfileModule).build();
            }

            /**
             * Untyped AndroidInjector entry. An argument that is not a UserProfileFragment fails
             * the cast with ClassCastException.
             */
            @Override
            public void inject(Object instance) {
                if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 7447, new Class[]{Object.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 7447, new Class[]{Object.class}, Void.TYPE);
                } else {
                    inject((UserProfileFragment)instance);
                }
            }
        }

        /**
         * Builder for the fragment subcomponent. The caller may set the two modules; any left
         * unset are created with defaults in buildSubcomponent.
         */
        private final class UserProfileFragmentSubcomponentBuilder
            extends UserProfileFragmentModule.UserProfileFragmentSubcomponent.Builder {
            public static IMoss changeQuickRedirect;
            public LiveRecordModule liveRecordModule;
            public UserProfileModule.UserProfileProviderModule userProfileViewModelModule;
            private UserProfileFragment fragment;

            @Override
            public AndroidInjector build() {
                return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7439, new Class[0], AndroidInjector.class) ? (AndroidInjector) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7439, new Class[0], AndroidInjector.class) : buildSubcomponent();
            }

            public UserProfileFragmentModule.UserProfileFragmentSubcomponent buildSubcomponent() {
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7437, new Class[0], UserProfileFragmentModule.UserProfileFragmentSubcomponent.class)) {
                    return (UserProfileFragmentModule.UserProfileFragmentSubcomponent) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7437, new Class[0], UserProfileFragmentModule.UserProfileFragmentSubcomponent.class);
                }
                // Defaulting the modules here ensures initialize never reads a null module, since
                // every provider there is created from one of them.
                if (this.userProfileViewModelModule == null) {
                    this.userProfileViewModelModule = new UserProfileModule.UserProfileProviderModule();
                }
                if (this.liveRecordModule == null) {
                    this.liveRecordModule = new LiveRecordModule();
                }
                // The modules are optional but the fragment is required. Without a prior
                // seedInstance this throws IllegalStateException.
                if (this.fragment != null) {
                    return new UserProfileFragmentSubcomponentImpl(this);
                }
                throw new IllegalStateException(UserProfileFragment.class.getCanonicalName() + " must be set");
            }

            public void seedInstance(UserProfileFragment instance) {
                if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 7438, new Class[]{UserProfileFragment.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 7438, new Class[]{UserProfileFragment.class}, Void.TYPE);
                } else {
                    // A null fragment is rejected with NullPointerException, so the fragment check
                    // in buildSubcomponent only fails when seedInstance was never applied.
                    this.fragment = Preconditions.checkNotNull(instance);
                }
            }

            @Override
            public void seedInstance(Object instance) {
                if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 7440, new Class[]{Object.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 7440, new Class[]{Object.class}, Void.TYPE);
                } else {
                    // The same cast bridge as in the activity builder; any other type throws
                    // ClassCastException.
                    seedInstance((UserProfileFragment)instance);
                }
            }
        }
    }
}
