package com.ss.android.ugc.live.component;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

import com.bytedance.ies.api.IesApi;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.bytedance.retrofit2.Retrofit;
import com.bytedance.ttnet.client.TTNetClient;
import com.google.gson.Gson;
import com.ss.android.common.http.HttpRequester;
import com.ss.android.lightblock.Block;
import com.ss.android.ugc.core.cache.Cache;
import com.ss.android.ugc.core.cache.ListCache;
import com.ss.android.ugc.core.depend.antispam.AntiSpamApi;
import com.ss.android.ugc.core.depend.location.LocationService;
import com.ss.android.ugc.core.depend.feed.FeedItemStore;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.depend.user.UserLoader;
import com.ss.android.ugc.core.model.CacheExtra;
import com.ss.android.ugc.core.model.feed.FeedDataKey;
import com.ss.android.ugc.core.model.feed.FeedItem;
import com.ss.android.ugc.core.model.user.profile.User2;
import com.ss.android.ugc.core.player.PlayerManager;
import com.ss.android.ugc.core.retrofit.RetrofitFactory;
import com.ss.android.ugc.core.viewmodel.ProvideBlockFactory;
import com.ss.android.ugc.core.viewmodel.ViewModelFactoryProvideFactory;
import com.ss.android.ugc.live.ad.detail.AdDetailFragment;
import com.ss.android.ugc.live.ad.detail.inject.AdDetailFragmentModule;
import com.ss.android.ugc.live.ad.detail.inject.AdServiceFactory;
import com.ss.android.ugc.live.ad.detail.inject.PlayerControllerBlockFactory;
import com.ss.android.ugc.live.ad.detail.inject.PlayerDataBlockFactory;
import com.ss.android.ugc.live.ad.detail.inject.PlayerPreloadBlockFactory;
import com.ss.android.ugc.live.ad.detail.inject.ProvideAdBottomActionNewBlockFactory;
import com.ss.android.ugc.live.ad.detail.inject.ProvideAdBottomNameBlockFactory;
import com.ss.android.ugc.live.ad.detail.inject.ProvideAdGestureBlockFactory;
import com.ss.android.ugc.live.ad.detail.inject.ProvideAdTitleBlockFactory;
import com.ss.android.ugc.live.ad.detail.inject.ProvideDetailCommentViewBlockFactory;
import com.ss.android.ugc.live.ad.detail.inject.ProvideDetailPlayerBlockFactory;
import com.ss.android.ugc.live.ad.detail.inject.ProvideDetailPlayerCacheBlockFactory;
import com.ss.android.ugc.live.ad.detail.inject.SymphonyAuthorBlockFactory;
import com.ss.android.ugc.live.ad.detail.inject.SymphonyDescBlockFactory;
import com.ss.android.ugc.live.ad.detail.inject.SymphonyHelperBlockFactory;
import com.ss.android.ugc.live.ad.detail.inject.SymphonySdkMediaBlockFactory;
import com.ss.android.ugc.live.ad.detail.inject.SymphonyTitleBlockFactory;
import com.ss.android.ugc.live.ad.detail.ui.block.AdBottomActionNewBlock;
import com.ss.android.ugc.live.ad.detail.ui.block.AdBottomNameBlock;
import com.ss.android.ugc.live.ad.detail.ui.block.AdGestureBlock;
import com.ss.android.ugc.live.ad.detail.ui.block.AdTitleBlock;
import com.ss.android.ugc.live.ad.detail.ui.block.SymphonyAuthorBlock;
import com.ss.android.ugc.live.ad.detail.ui.block.SymphonyDescBlock;
import com.ss.android.ugc.live.ad.detail.ui.block.SymphonyHelperBlock;
import com.ss.android.ugc.live.ad.detail.ui.block.SymphonySdkMediaBlock;
import com.ss.android.ugc.live.ad.detail.ui.block.SymphonyTitleBlock;
import com.ss.android.ugc.live.di.DetailActivityModule;
import com.ss.android.ugc.live.daggerproxy.user.UserModule;
import com.ss.android.ugc.live.detail.bury.BuryProvider;
import com.ss.android.ugc.live.detail.comment.CommentMoreFragment;
import com.ss.android.ugc.live.detail.comment.api.CommentApi;
import com.ss.android.ugc.live.detail.comment.repository.CommentRemoteDataSource;
import com.ss.android.ugc.live.detail.comment.repository.CommentRepository;
import com.ss.android.ugc.live.detail.dislike.DislikeStrategy;
import com.ss.android.ugc.live.detail.factory.BuryProviderFactory;
import com.ss.android.ugc.live.detail.factory.CommentActionMocServiceFactory;
import com.ss.android.ugc.live.detail.factory.CommentMoreFragmentModule;
import com.ss.android.ugc.live.detail.factory.DetailFragmentModule;
import com.ss.android.ugc.live.detail.factory.DetailFullScreenViewManagerFactory;
import com.ss.android.ugc.live.detail.factory.DetailViewModelFactory;
import com.ss.android.ugc.live.detail.factory.DislikeStrategyFactory;
import com.ss.android.ugc.live.detail.factory.MocDetailServiceFactory;
import com.ss.android.ugc.live.detail.factory.PagingListRepositoryFactory;
import com.ss.android.ugc.live.detail.factory.VideoActionMocServiceFactory;
import com.ss.android.ugc.live.detail.factory.VideoDurationServiceFactory;
import com.ss.android.ugc.live.detail.factory.VideoFinishServiceFactory;
import com.ss.android.ugc.live.detail.guide.GuideManager;
import com.ss.android.ugc.live.detail.slide.VideoSlideRepositoryFactory;
import com.ss.android.ugc.live.detail.ui.DetailFragment;
import com.ss.android.ugc.live.detail.ui.block.DetailCommentViewBlock;
import com.ss.android.ugc.live.detail.ui.block.DetailPlayerBlock;
import com.ss.android.ugc.live.detail.ui.block.DetailPlayerControllerBlock;
import com.ss.android.ugc.live.detail.ui.block.DetailVideoBlock;
import com.ss.android.ugc.live.detail.ui.block.DetailVideoPreloadBlock;
import com.ss.android.ugc.live.detail.ui.block.VideoCacheHitBlock;
import com.ss.android.ugc.live.detail.vm.model.DetailRepository;
import com.ss.android.ugc.live.dislike.di.DislikeApiFactory;
import com.ss.android.ugc.live.dislike.di.ItemDislikeRepositoryFactory;
import com.ss.android.ugc.live.feed.ad.FeedAdBidCallback;
import com.ss.android.ugc.live.feed.api.MarkUnReadApiModuleFactory;
import com.ss.android.ugc.live.feed.cache.FeedDataManager;
import com.ss.android.ugc.live.feed.diffstream.DiffStreamController;
import com.ss.android.ugc.live.feed.diffstream.di.DetailStreamApiFactory;
import com.ss.android.ugc.live.feed.diffstream.di.DetailStreamFeedRepositoryFactory;
import com.ss.android.ugc.live.feed.diffstream.model.DetailStreamFeedRepository;
import com.ss.android.ugc.live.feed.diffstream.model.api.DetailStreamApi;
import com.ss.android.ugc.live.feed.filter.DiscardCheckStrategy;
import com.ss.android.ugc.live.feed.i.DuplicateHandler;
import com.ss.android.ugc.live.feed.markread.strategy.MarkReadStrategy;
import com.ss.android.ugc.live.feed.monitor.FeedVVMonitor;
import com.ss.android.ugc.live.feed.recall.RecallService;
import com.ss.android.ugc.live.feed.repository.FeedItemFilter;
import com.ss.android.ugc.live.feed.repository.FeedRepository;
import com.ss.android.ugc.live.feed.search.SearchApiFactory;
import com.ss.android.ugc.live.feed.search.SearchFeedRepositoryFactory;
import com.ss.android.ugc.live.feed.symphony.ISymphonyService;
import com.ss.android.ugc.live.main.push.PushMediaIdService;
import com.ss.android.ugc.live.main.tab.feed.TabRepository;
import com.ss.android.ugc.live.module.PhotoServiceModule;
import com.ss.android.ugc.live.profile.edit.di.AvatarUploadServiceModule;
import com.ss.android.ugc.live.profile.injector.LikeFragmentBindings;
import com.ss.android.ugc.live.profile.injector.LiveRecordFragmentBindings;
import com.ss.android.ugc.live.profile.injector.PublishFragmentBindings;
import com.ss.android.ugc.live.profile.like.LikeListFragment;
import com.ss.android.ugc.live.profile.liverecord.LiveRecordFragment;
import com.ss.android.ugc.live.profile.publish.ProfilePublishFragment;
import com.ss.android.ugc.live.profile.userprofile.UserProfileFragment;
import com.ss.android.ugc.live.profile.userprofile.di.UserProfileFragmentModule;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;

/**
 * This is the application-wide Dagger component. Inner subcomponents share its providers through
 * the outer instance, so one AppComponentImpl's providers serve every activity and fragment
 * subcomponent created from it.
 */
public final class AppComponentImpl implements AppComponent {
    /**
     * This is passed to every MossProxy check in this class. Each nested and anonymous class
     * declares its own field of the same name, so each one is set separately.
     */
    public static IMoss changeQuickRedirect;
    private Provider<FeedItemStore> feedItemStoreProvider;
    private AvatarUploadServiceModule avatarUploadServiceModule;
    private UserModule userModule;
    private PhotoServiceModule photoServiceModule;
    public Provider<DiffStreamController> diffStreamProvider;
    private Provider<HttpRequester> httpRequesterProvider;
    public Provider<Cache<FeedDataKey, CacheExtra>> extraCacheProvider;
    private Provider<LocationService> locationServiceProvider;
    private Provider<TTNetClient> ttnetProvider;
    private Provider<Gson> gsonProvider;
    private Provider<RetrofitFactory> retrofitFactoryProvider;
    private Provider<DuplicateHandler> duplicateHandlerProvider;
    private Provider<FeedAdBidCallback> feedAdBidCallbackProvider;
    private Provider<FeedRepository> feedRepositoryProvider;
    public Provider<ListCache<FeedDataKey, FeedItem>> listCacheProvider;
    private Provider<DiscardCheckStrategy> discardCheckStrategyProvider;
    private Provider<Set<DiscardCheckStrategy>> discardCheckStrategySetProvider;
    private Provider<FeedItemFilter> feedItemFilterProvider;
    private Provider<Cache<String, FeedItem>> feedItemCacheProvider;
    public ProvideBlockFactory provideBlockProvider;
    public Provider<DetailRepository> provideDetailRepositoryProvider;
    public Provider<FeedDataManager> provideFeedDataManagerProvider;
    public Provider<TabRepository> provideFeedTabRepositoryProvider;
    public Provider<FeedVVMonitor> provideFeedVVMonitorProvider;
    public Provider<ISymphonyService> provideISymphonyServiceProvider;
    public Provider<MarkReadStrategy> provideMarkReadStategyProvider;
    public Provider<PlayerManager> providePlayerManagerProvider;
    public Provider<PushMediaIdService> providePushVideoIdProvider;
    public Provider<Retrofit> provideRetrofitProvider;
    public Provider<IUserCenter> provideUserCenterProvider;
    private Provider<RecallService> recallServiceProvider;
    private Provider<Cache<Long, User2>> userCacheProvider;
    public Provider<Cache<Long, Integer>> repeatCacheProvider;
    private Provider<UserLoader> firstUserLoaderProvider;
    private Provider<UserLoader> secondUserLoaderProvider;
    private Provider<IesApi> iesApiProvider;
    private Provider<AntiSpamApi> antiSpamApiProvider;

    /**
     * This is the Dagger subcomponent for a detail activity. It is an inner class, so it needs an
     * enclosing AppComponentImpl and reads app-wide providers through AppComponentImpl.this. Its
     * own providers live as long as this instance.
     */
    private final class DetailActivitySubcomponentImpl implements DetailActivityModule.DetailActivitySubcomponent {
        public static IMoss changeQuickRedirect;
        private Provider<LikeFragmentBindings.LikeListFragmentSubcomponent.Builder> likeListFragmentBuilderProvider;
        private Provider<PublishFragmentBindings.ProfilePublishFragmentSubcomponent.Builder> profilePublishFragmentBuilderProvider;
        private Provider<LiveRecordFragmentBindings.LiveRecordFragmentSubcomponent.Builder> liveRecordFragmentBuilderProvider;
        private Provider<UserProfileFragmentModule.UserProfileFragmentSubcomponent.Builder> userProfileFragmentBuilderProvider;
        private Provider<DetailFragmentModule.DetailFragmentSubcomponent.Builder> detailFragmentBuilderProvider;
        private Provider<CommentMoreFragmentModule.CommentMoreFragmentSubcomponent.Builder> commentMoreFragmentBuilderProvider;
        private Provider<AdDetailFragmentModule.AdDetailFragmentSubcomponent.Builder> adDetailFragmentBuilderProvider;
        private Provider<Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>> fragmentInjectorMapProvider;
        private DispatchingAndroidInjector_Factory<Fragment> dispatchingInjector;
        private Provider<Map<Class<? extends Block>, Provider<MembersInjector>>> blockInjectorMapProvider;
        private PagingListRepositoryFactory pagingListRepositoryFactory;
        private Provider<DislikeStrategy> dislikeStrategyProvider;
        private Provider<BuryProvider> buryProviderProvider;
        private Provider<DetailStreamApi> detailStreamApiProvider;
        private MarkUnReadApiModuleFactory markUnReadApiModuleFactory;
        private Provider<DetailStreamFeedRepository> detailStreamFeedRepositoryProvider;

        // A hotfix patch may take over this method through the Moss hook.
        private void initProviders(DetailActivitySubcomponentBuilder builder) {
            // When this check returns true, the result of aD stands in for the whole body and the
            // else branch never runs. None of the provider fields below are then set by this
            // method, so anything that reads them sees whatever the replacement left, possibly
            // null.
            if (MossProxy.iS(new Object[]{builder}, this, changeQuickRedirect, false, 6775,
                    new Class[]{DetailActivitySubcomponentBuilder.class}, void.class)) {
                MossProxy.aD(new Object[]{builder}, this, changeQuickRedirect, false, 6775,
                        new Class[]{DetailActivitySubcomponentBuilder.class}, void.class);
            } else {
                // Each get() returns a new builder rather than a cached one, so every injected
                // fragment gets its own subcomponent. The builder is only created when the
                // dispatcher asks for it.
                likeListFragmentBuilderProvider = new Provider<LikeFragmentBindings.LikeListFragmentSubcomponent.Builder>() {
                    public static IMoss changeQuickRedirect;

                    @Override
                    public LikeFragmentBindings.LikeListFragmentSubcomponent.Builder get() {
                        // When the check returns true, the value from aD is cast to the builder
                        // type. Any other type fails here with a ClassCastException.
                        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6779, new Class[0],
                                LikeFragmentBindings.LikeListFragmentSubcomponent.Builder.class)
                                ? (LikeFragmentBindings.LikeListFragmentSubcomponent.Builder) MossProxy.aD(new Object[0], this,
                                changeQuickRedirect, false, 6779, new Class[0],
                                LikeFragmentBindings.LikeListFragmentSubcomponent.Builder.class)
                                : new LikeListFragmentSubcomponentBuilder();
                    }
                };
                profilePublishFragmentBuilderProvider = new Provider<PublishFragmentBindings.ProfilePublishFragmentSubcomponent.Builder>() {
                    public static IMoss changeQuickRedirect;

                    @Override
                    public PublishFragmentBindings.ProfilePublishFragmentSubcomponent.Builder get() {
                        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6781, new Class[0],
                                PublishFragmentBindings.ProfilePublishFragmentSubcomponent.Builder.class)
                                ? (PublishFragmentBindings.ProfilePublishFragmentSubcomponent.Builder) MossProxy.aD(new Object[0], this,
                                changeQuickRedirect, false, 6781, new Class[0],
                                PublishFragmentBindings.ProfilePublishFragmentSubcomponent.Builder.class)
                                : new ProfilePublishFragmentSubcomponentBuilder();
                    }
                };
                liveRecordFragmentBuilderProvider = new Provider<LiveRecordFragmentBindings.LiveRecordFragmentSubcomponent.Builder>() {
                    public static IMoss changeQuickRedirect;

                    @Override
                    public LiveRecordFragmentBindings.LiveRecordFragmentSubcomponent.Builder get() {
                        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6783, new Class[0],
                                LiveRecordFragmentBindings.LiveRecordFragmentSubcomponent.Builder.class)
                                ? (LiveRecordFragmentBindings.LiveRecordFragmentSubcomponent.Builder) MossProxy.aD(new Object[0], this,
                                changeQuickRedirect, false, 6783, new Class[0],
                                LiveRecordFragmentBindings.LiveRecordFragmentSubcomponent.Builder.class)
                                : new LiveRecordFragmentSubcomponentBuilder();
                    }
                };
                userProfileFragmentBuilderProvider = new Provider<UserProfileFragmentModule.UserProfileFragmentSubcomponent.Builder>() {
                    public static IMoss changeQuickRedirect;

                    @Override
                    public UserProfileFragmentModule.UserProfileFragmentSubcomponent.Builder get() {
                        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6785, new Class[0],
                                UserProfileFragmentModule.UserProfileFragmentSubcomponent.Builder.class)
                                ? (UserProfileFragmentModule.UserProfileFragmentSubcomponent.Builder) MossProxy.aD(new Object[0],
                                this, changeQuickRedirect, false, 6785, new Class[0],
                                UserProfileFragmentModule.UserProfileFragmentSubcomponent.Builder.class)
                                : new UserProfileFragmentSubcomponentBuilder();
                    }
                };
                detailFragmentBuilderProvider = new Provider<DetailFragmentModule.DetailFragmentSubcomponent.Builder>() {
                    public static IMoss changeQuickRedirect;

                    @Override
                    public DetailFragmentModule.DetailFragmentSubcomponent.Builder get() {
                        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6787, new Class[0],
                                DetailFragmentModule.DetailFragmentSubcomponent.Builder.class)
                                ? (DetailFragmentModule.DetailFragmentSubcomponent.Builder) MossProxy.aD(new Object[0], this,
                                changeQuickRedirect, false, 6787, new Class[0],
                                DetailFragmentModule.DetailFragmentSubcomponent.Builder.class)
                                : new DetailFragmentSubcomponentBuilder();
                    }
                };
                commentMoreFragmentBuilderProvider = new Provider<CommentMoreFragmentModule.CommentMoreFragmentSubcomponent.Builder>() {
                    public static IMoss changeQuickRedirect;

                    @Override
                    public CommentMoreFragmentModule.CommentMoreFragmentSubcomponent.Builder get() {
                        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6789, new Class[0],
                                CommentMoreFragmentModule.CommentMoreFragmentSubcomponent.Builder.class)
                                ? (CommentMoreFragmentModule.CommentMoreFragmentSubcomponent.Builder) MossProxy.aD(new Object[0], this,
                                changeQuickRedirect, false, 6789, new Class[0],
                                CommentMoreFragmentModule.CommentMoreFragmentSubcomponent.Builder.class)
                                : new CommentMoreFragmentSubcomponentBuilder();
                    }
                };
                adDetailFragmentBuilderProvider = new Provider<AdDetailFragmentModule.AdDetailFragmentSubcomponent.Builder>() {
                    public static IMoss changeQuickRedirect;

                    @Override
                    public AdDetailFragmentModule.AdDetailFragmentSubcomponent.Builder get() {
                        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6791, new Class[0],
                                AdDetailFragmentModule.AdDetailFragmentSubcomponent.Builder.class)
                                ? (AdDetailFragmentModule.AdDetailFragmentSubcomponent.Builder) MossProxy.aD(new Object[0], this,
                                changeQuickRedirect, false, 6791, new Class[0],
                                AdDetailFragmentModule.AdDetailFragmentSubcomponent.Builder.class)
                                : new AdDetailFragmentSubcomponentBuilder();
                    }
                };
                // The expected size of 7 matches the seven put calls. Adding a fragment type means
                // adding a builder provider, a put here, and a matching size. A fragment class
                // with no entry has no injector in this dispatcher.
                fragmentInjectorMapProvider = MapProviderFactory
                        .<Class<? extends Fragment>, AndroidInjector.Factory<? extends Fragment>>builder(7)
                        .put(LikeListFragment.class, (Provider) likeListFragmentBuilderProvider)
                        .put(ProfilePublishFragment.class, (Provider) profilePublishFragmentBuilderProvider)
                        .put(LiveRecordFragment.class, (Provider) liveRecordFragmentBuilderProvider)
                        .put(UserProfileFragment.class, (Provider) userProfileFragmentBuilderProvider)
                        .put(DetailFragment.class, (Provider) detailFragmentBuilderProvider)
                        .put(CommentMoreFragment.class, (Provider) commentMoreFragmentBuilderProvider)
                        .put(AdDetailFragment.class, (Provider) adDetailFragmentBuilderProvider).build();
                // This must come after the map is built. create() captures the current value of
                // fragmentInjectorMapProvider, so moving it above the map would hand the
                // dispatcher a null provider.
                dispatchingInjector = DispatchingAndroidInjector_Factory.create(fragmentInjectorMapProvider);
                // There is a single entry keyed on Block.class, so only a lookup for exactly that
                // class finds the app-level block injector.
                blockInjectorMapProvider = MapProviderFactory.<Class<? extends Block>, MembersInjector>builder(1)
                        .put(Block.class, (Provider) AppComponentImpl.this.provideBlockProvider)
                        .build();
                // This factory is not wrapped in DoubleCheck, so every get() builds a new
                // repository. The DoubleCheck-wrapped providers in this method yield one instance
                // per subcomponent, created on first get().
                pagingListRepositoryFactory = PagingListRepositoryFactory.create(builder.detailModule,
                        AppComponentImpl.this.provideFeedDataManagerProvider, AppComponentImpl.this.listCacheProvider);
                // This and the bury provider below both read the app-level tab repository. Each is
                // scoped to this subcomponent instance.
                dislikeStrategyProvider = DoubleCheck.provider(DislikeStrategyFactory.create(builder.detailModule,
                        AppComponentImpl.this.provideFeedTabRepositoryProvider));
                buryProviderProvider = DoubleCheck.provider(BuryProviderFactory.create(builder.detailModule,
                        AppComponentImpl.this.provideFeedTabRepositoryProvider));
                // There is one API instance per detail activity subcomponent, created lazily on
                // first get().
                detailStreamApiProvider = DoubleCheck.provider(DetailStreamApiFactory.create(AppComponentImpl.this.provideRetrofitProvider));
                // This is unscoped, like pagingListRepositoryFactory. It shares
                // builder.uploadUnReadModule with the field stored further down.
                markUnReadApiModuleFactory = MarkUnReadApiModuleFactory.create(builder.uploadUnReadModule,
                        AppComponentImpl.this.provideRetrofitProvider);
                // This must run after detailStreamApiProvider and markUnReadApiModuleFactory are
                // assigned, because their current field values are passed in here. Reordering
                // would pass null.
                detailStreamFeedRepositoryProvider = DoubleCheck.provider(DetailStreamFeedRepositoryFactory.create(
                        AppComponentImpl.this.provideFeedDataManagerProvider,
                        detailStreamApiProvider, markUnReadApiModuleFactory, AppComponentImpl.this.extraCacheProvider,
                        AppComponentImpl.this.listCacheProvider,
                        AppComponentImpl.this.provideMarkReadStategyProvider, AppComponentImpl.this.repeatCacheProvider,
                        AppComponentImpl.this.provideUserCenterProvider, AppComponentImpl.this.provideFeedVVMonitorProvider,
                        AppComponentImpl.this.diffStreamProvider, AppComponentImpl.this.provideISymphonyServiceProvider));
                searchApiProvider = DoubleCheck.provider(SearchApiFactory.create(AppComponentImpl.this.provideRetrofitProvider));
                // This must follow searchApiProvider, which it receives as its last argument.
                searchFeedRepositoryProvider = DoubleCheck.provider(SearchFeedRepositoryFactory.create(
                        AppComponentImpl.this.provideFeedDataManagerProvider,
                        AppComponentImpl.this.provideFeedVVMonitorProvider, AppComponentImpl.this.listCacheProvider,
                        AppComponentImpl.this.extraCacheProvider,
                        AppComponentImpl.this.provideUserCenterProvider, searchApiProvider));
                // builder.seedInstance must be set before the subcomponent is built, since
                // Dagger's InstanceFactory.create rejects a null instance.
                seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
                // This is built last among its inputs. It reads pagingListRepositoryFactory,
                // dislikeStrategyProvider, buryProviderProvider,
                // detailStreamFeedRepositoryProvider, searchFeedRepositoryProvider and
                // seedInstanceProvider, and each of them must already be assigned.
                provideDetailViewModelFactoryProvider = DoubleCheck.provider(DetailViewModelFactory.create(builder.detailModule,
                        AppComponentImpl.this.provideFeedDataManagerProvider, AppComponentImpl.this.provideDetailRepositoryProvider,
                        pagingListRepositoryFactory, dislikeStrategyProvider, buryProviderProvider,
                        AppComponentImpl.this.provideUserCenterProvider, AppComponentImpl.this.providePushVideoIdProvider,
                        AppComponentImpl.this.provideFeedTabRepositoryProvider, detailStreamFeedRepositoryProvider,
                        searchFeedRepositoryProvider, AppComponentImpl.this.diffStreamProvider, seedInstanceProvider));
                provideMocDetailServiceProvider = DoubleCheck.provider(MocDetailServiceFactory.create(builder.detailModule,
                        AppComponentImpl.this.provideFeedVVMonitorProvider));
                adServiceProvider = DoubleCheck.provider(AdServiceFactory.create(builder.detailAdModule));
                provideVideoSlideRepositoryProvider = DoubleCheck.provider(VideoSlideRepositoryFactory.create(builder.guideActivityModule));
                // The module itself is kept as a field, in addition to being passed to the unread
                // API factory above.
                uploadUnReadModule = builder.uploadUnReadModule;
                dislikeApiProvider = DislikeApiFactory.create(builder.dislikeModule, AppComponentImpl.this.provideRetrofitProvider);
                // This depends on dislikeApiProvider from the line above, so the two must stay in
                // this order. Neither is wrapped in DoubleCheck, so both give a fresh instance per
                // get().
                provideItemDislikeRepositoryProvider = ItemDislikeRepositoryFactory.create(builder.dislikeModule, dislikeApiProvider);
                provideVideoDurationServiceProvider = DoubleCheck.provider(VideoDurationServiceFactory.create(builder.detailModule,
                        AppComponentImpl.this.providePlayerManagerProvider));
                // This comes after the duration service because it takes
                // provideVideoDurationServiceProvider. Both services share the app-level player
                // manager provider.
                provideVideoFinishServiceProvider = DoubleCheck.provider(VideoFinishServiceFactory.create(builder.detailModule,
                        provideVideoDurationServiceProvider, AppComponentImpl.this.providePlayerManagerProvider));
                provideVideoActionMocServiceProvider = DoubleCheck.provider(VideoActionMocServiceFactory.create(builder.detailModule));
                provideDetailFullScreenViewManagerProvider = DoubleCheck.provider(DetailFullScreenViewManagerFactory.create(builder.detailModule));
                provideCommentActionMocServiceProvider = DoubleCheck.provider(CommentActionMocServiceFactory.create(builder.detailModule));
            }
        }

        /**
         * All wiring happens here, once, at construction. The builder must already carry every
         * module and the seed instance that initProviders reads.
         */
        private DetailActivitySubcomponentImpl(DetailActivitySubcomponentBuilder builder) {
            initProviders(builder);
        }

        /**
         * This is the Dagger subcomponent for one ad detail fragment. It is nested in the activity
         * subcomponent, so it can read both the activity-level and the app-level providers.
         */
        private final class AdDetailSubcomponent implements AdDetailFragmentModule.AdDetailFragmentSubcomponent {
            public static IMoss changeQuickRedirect;
            private Provider<MembersInjector<DetailCommentViewBlock>> detailCommentViewBlockInjectorProvider;
            private ProvideDetailCommentViewBlockFactory detailCommentViewBlockFactory;
            private Provider<MembersInjector<SymphonyTitleBlock>> symphonyTitleBlockInjectorProvider;
            private SymphonyTitleBlockFactory symphonyTitleBlockFactory;
            private Provider<MembersInjector<SymphonyHelperBlock>> symphonyHelperBlockInjectorProvider;
            private SymphonyHelperBlockFactory symphonyHelperBlockFactory;
            private Provider<MembersInjector<SymphonyAuthorBlock>> symphonyAuthorBlockInjectorProvider;
            private SymphonyAuthorBlockFactory symphonyAuthorBlockFactory;
            private Provider<MembersInjector<SymphonyDescBlock>> symphonyDescBlockInjectorProvider;
            private SymphonyDescBlockFactory symphonyDescBlockFactory;
            private Provider<MembersInjector<SymphonySdkMediaBlock>> symphonySdkMediaBlockInjectorProvider;
            private SymphonySdkMediaBlockFactory symphonySdkMediaBlockFactory;
            private Provider<ViewModel> viewModelProvider;
            private Provider<CommentApi> commentApiProvider;
            private Provider<CommentRepository> commentRepositoryProvider;
            private Provider<CommentRepository> otherCommentRepositoryProvider;
            private Provider<CommentRemoteDataSource> commentRemoteDataSourceProvider;
            private Provider<ViewModel> commentViewModelProvider;
            private Provider<MembersInjector<DetailPlayerBlock>> detailPlayerBlockInjectorProvider;
            private ProvideDetailPlayerBlockFactory detailPlayerBlockFactory;
            private Provider<MembersInjector<DetailPlayerControllerBlock>> detailPlayerControllerBlockInjectorProvider;
            private PlayerControllerBlockFactory playerControllerBlockFactory;
            private Provider<MembersInjector<DetailVideoPreloadBlock>> detailVideoPreloadBlockInjectorProvider;
            private PlayerPreloadBlockFactory playerPreloadBlockFactory;
            private Provider<MembersInjector<VideoCacheHitBlock>> videoCacheHitBlockInjectorProvider;
            private ProvideDetailPlayerCacheBlockFactory detailPlayerCacheBlockFactory;
            private Provider<MembersInjector<DetailVideoBlock>> detailVideoBlockInjectorProvider;
            private PlayerDataBlockFactory playerDataBlockFactory;
            private Provider<MembersInjector<AdGestureBlock>> adGestureBlockInjectorProvider;
            private ProvideAdGestureBlockFactory adGestureBlockFactory;
            private Provider<GuideManager> guideManagerProvider;
            private Provider<MembersInjector<AdBottomNameBlock>> adBottomNameBlockInjectorProvider;
            private ProvideAdBottomNameBlockFactory adBottomNameBlockFactory;
            private Provider<MembersInjector<AdTitleBlock>> adTitleBlockInjectorProvider;
            private ProvideAdTitleBlockFactory adTitleBlockFactory;
            private Provider<MembersInjector<AdBottomActionNewBlock>> adBottomActionNewBlockInjectorProvider;
            private ProvideAdBottomActionNewBlockFactory adBottomActionNewBlockFactory;

            /**
             * Each call builds a new factory from the app component's viewModelFactoryModule and a
             * fresh view model map, so callers that need one factory per fragment should call this
             * once. When the check returns true, the value from aD is used instead.
             */
            private ViewModelProvider.Factory createViewModelFactory() {
                return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6856, new Class[0],
                        ViewModelProvider.Factory.class)
                        ? (ViewModelProvider.Factory) MossProxy.aD(new Object[0], this, changeQuickRedirect, false,
                        6856, new Class[0], ViewModelProvider.Factory.class)
                        : ViewModelFactoryProvideFactory.proxyProvideViewModelFactory(
                        AppComponentImpl.this.viewModelFactoryModule, createViewModelMap());
            }
        }
    }
}
