package com.ss.android.ugc.live.component;

import android.support.v4.app.Fragment;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.google.gson.Gson;
import com.ss.android.common.http.HttpRequester;
import com.ss.android.lightblock.BlockInjector;
import com.ss.android.ugc.core.cache.Cache2;
import com.ss.android.ugc.core.depend.ILogin;
import com.ss.android.ugc.core.depend.feed.FeedItemStore;
import com.ss.android.ugc.core.depend.location.LocationService;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.depend.user.UserLoader;
import com.ss.android.ugc.core.injection.InjectableActivityMembersInjector;
import com.ss.android.ugc.core.model.feed.FeedItem;
import com.ss.android.ugc.core.model.user.profile.User2;
import com.ss.android.ugc.core.paging.adapter.DelegatePagingAdapter;
import com.ss.android.ugc.core.retrofit.RetrofitFactory;
import com.ss.android.ugc.core.viewholder.ViewHolderFactory;
import com.ss.android.ugc.core.viewmodel.ViewModelFactoryProvideFactory;
import com.ss.android.ugc.live.ad.AdFragmentFactory;
import com.ss.android.ugc.live.ad.detail.inject.AdDetailFragmentModule;
import com.ss.android.ugc.live.di.DetailActivityModule;
import com.ss.android.ugc.live.di.SearchResultActivityV2Module;
import com.ss.android.ugc.live.daggerproxy.user.FollowServiceFactory;
import com.ss.android.ugc.live.daggerproxy.user.UserModule;
import com.ss.android.ugc.live.detail.DetailActivity;
import com.ss.android.ugc.live.detail.DetailActivityMembersInjector;
import com.ss.android.ugc.live.detail.DetailNavigator;
import com.ss.android.ugc.live.detail.bury.BuryProvider;
import com.ss.android.ugc.live.detail.dislike.DetailEvent;
import com.ss.android.ugc.live.detail.factory.CommentMoreFragmentModule;
import com.ss.android.ugc.live.detail.factory.DetailFragmentModule;
import com.ss.android.ugc.live.detail.factory.NoPagingRepositoryFactory;
import com.ss.android.ugc.live.detail.moc.MocVideoCallback;
import com.ss.android.ugc.live.detail.moc.MocVideoMonitor;
import com.ss.android.ugc.live.detail.moc.VideoFinishService;
import com.ss.android.ugc.live.detail.moc.guest.CommentMocService;
import com.ss.android.ugc.live.detail.moc.guest.IVideoActionMocService;
import com.ss.android.ugc.live.detail.ui.FullScreenManager;
import com.ss.android.ugc.live.detail.vm.DetailListViewModelFactory;
import com.ss.android.ugc.live.detail.provider.VideoSlideRepository;
import com.ss.android.ugc.live.dislike.di.DislikeApiFactory;
import com.ss.android.ugc.live.dislike.di.DislikeRepositoryFactory;
import com.ss.android.ugc.live.feed.ad.FeedAdBidCallback;
import com.ss.android.ugc.live.feed.api.MarkUnReadApiModule;
import com.ss.android.ugc.live.feed.api.MarkUnReadApiModuleFactory;
import com.ss.android.ugc.live.feed.di.AdDiscardFilter;
import com.ss.android.ugc.live.feed.di.RepeatFilter;
import com.ss.android.ugc.live.feed.diffstream.model.DetailStreamFeedRepository;
import com.ss.android.ugc.live.feed.diffstream.model.api.DetailStreamApi;
import com.ss.android.ugc.live.feed.filter.DiscardCheckStrategy;
import com.ss.android.ugc.live.feed.i.DuplicateHandler;
import com.ss.android.ugc.live.feed.recall.RecallService;
import com.ss.android.ugc.live.feed.search.SearchLoadMoreApi;
import com.ss.android.ugc.live.feed.search.SearchLoadMoreFeedRepository;
import com.ss.android.ugc.live.manager.privacy.PrivacyRepository;
import com.ss.android.ugc.live.module.PhotoServiceModule;
import com.ss.android.ugc.live.profile.edit.di.AvatarUploadServiceModule;
import com.ss.android.ugc.live.profile.injector.LikeFragmentBindings;
import com.ss.android.ugc.live.profile.injector.LiveRecordFragmentBindings;
import com.ss.android.ugc.live.profile.injector.PublishFragmentBindings;
import com.ss.android.ugc.live.profile.userprofile.di.UserProfileFragmentModule;
import com.ss.android.ugc.live.search.adapter.FollowViewHolder;
import com.ss.android.ugc.live.search.adapter.FollowViewHolderMembersInjector;
import com.ss.android.ugc.live.search.adapter.SearchHashtagViewHolder;
import com.ss.android.ugc.live.search.adapter.SearchHashtagViewHolderInjector;
import com.ss.android.ugc.live.search.adapter.SearchMediaViewHolder;
import com.ss.android.ugc.live.search.adapter.SearchMediaViewHolderInjector;
import com.ss.android.ugc.live.search.adapter.SearchMusicViewHolder;
import com.ss.android.ugc.live.search.adapter.SearchMusicViewHolderInjector;
import com.ss.android.ugc.live.search.adapter.SearchVideoListViewHolder;
import com.ss.android.ugc.live.search.adapter.SearchVideoListViewHolderMembersInjector;
import com.ss.android.ugc.live.search.api.SearchApi;
import com.ss.android.ugc.live.search.easteregg.di.EasterEggApiFactory;
import com.ss.android.ugc.live.search.easteregg.di.EasterEggModule;
import com.ss.android.ugc.live.search.sug.util.SearchSource;
import com.ss.android.ugc.live.search.sug.di.SugModule;
import com.ss.android.ugc.live.search.sug.model.repository.SugRepository;
import com.ss.android.ugc.live.search.v2.di.EasterEggFragmentModule;
import com.ss.android.ugc.live.search.v2.di.FollowItemFactoryProvider;
import com.ss.android.ugc.live.search.v2.di.HashtagItemFactoryProvider;
import com.ss.android.ugc.live.search.v2.di.RecommendWithMediaFactoryProvider;
import com.ss.android.ugc.live.search.v2.di.SearchAdapterDelegateFactory;
import com.ss.android.ugc.live.search.v2.di.SearchModule2;
import com.ss.android.ugc.live.search.v2.di.SearchMusicItemFactoryProvider;
import com.ss.android.ugc.live.search.v2.di.SearchResultListFragmentModule;
import com.ss.android.ugc.live.search.v2.di.SearchTagAdapterProvider;
import com.ss.android.ugc.live.search.v2.di.SearchTagListFragmentModule;
import com.ss.android.ugc.live.search.v2.di.SearchTagModule;
import com.ss.android.ugc.live.search.v2.di.SearchTagRepositoryProvider;
import com.ss.android.ugc.live.search.v2.di.SearchTagViewModelProvider;
import com.ss.android.ugc.live.search.v2.model.SearchResultItem;
import com.ss.android.ugc.live.search.v2.repository.SearchTagFragmentRepository;
import com.ss.android.ugc.live.search.v2.repository.SearchTagFragmentRepositoryMembersInjector;
import com.ss.android.ugc.live.search.v2.repository.TagCache;
import com.ss.android.ugc.live.search.v2.view.SearchResultActivityV2;
import com.ss.android.ugc.live.search.v2.view.SearchTagListFragment;
import com.ss.android.ugc.live.search.v2.viewmodel.SearchTagFragmentViewModel;
import com.ss.android.ugc.live.search.v2.viewmodel.SearchTagFragmentViewModelInjector;
import com.ss.android.ugc.live.search.v2.viewmodel.SearchTipViewModel;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

// Application dependency component: builders and injectors for the search result and detail screens.
public final class AppComponentImpl implements AppComponent {
    /**
     * Every MossProxy.iS and MossProxy.aD call in this class receives this static field. It is
     * shared by all instances of the class.
     */
    public static IMoss changeQuickRedirect;
    private Provider<FeedItemStore> appConfigProvider2;
    private AvatarUploadServiceModule profileEditModule;
    private UserModule daggerProxyModule;
    private PhotoServiceModule mainModule;
    private Provider<HttpRequester> httpClientProvider;
    private Provider<LocationService> dependProvider;
    private Provider<com.bytedance.ttnet.c.c> ttnetProvider;
    private Provider<Gson> gsonProvider;
    private Provider<RetrofitFactory> configProvider;
    private Provider<DuplicateHandler> feedRepositoryProvider;
    private Provider<FeedAdBidCallback> feedCacheProvider;
    private Provider<RepeatFilter> feedModelProvider;
    private Provider<DiscardCheckStrategy> feedItemProvider;
    private Provider<Set<DiscardCheckStrategy>> feedItemSetProvider;
    private Provider<AdDiscardFilter> feedDataProvider;
    private Provider<Cache2<String, FeedItem>> feedItemCacheProvider;
    public Provider<DetailNavigator> provideDetailActivityJumperProvider;
    public FollowServiceFactory provideFollowServiceProvider;
    public Provider<PrivacyRepository> provideSearchRepositoryProvider;
    public Provider<IUserCenter> provideUserCenterProvider;
    public Provider<ILogin> providerLoginProvider;
    private Provider<RecallService> feedApiProvider;
    private Provider<Cache2<Long, User2>> userCacheProvider;
    private Provider<UserLoader> userDependProvider;
    private Provider<UserLoader> userInfoProvider;

    /**
     * Activity-scoped subcomponent for SearchResultActivityV2. The tag-list fragment component
     * below reads this class's providers through SearchResultActivitySubcomponentImpl.this, so it
     * can only exist inside one of these instances.
     */
    private final class SearchResultActivitySubcomponentImpl implements SearchResultActivityV2Module.SearchResultActivityV2Subcomponent {
        public static IMoss changeQuickRedirect;
        private Provider<SearchResultListFragmentModule.SearchResultListFragmentSubcomponent.SearchResultListFragmentSubcomponentBuilder> searchResultListBuilderProvider;
        private Provider<EasterEggFragmentModule.EasterEggFragmentSubcomponent.EasterEggFragmentSubcomponentBuilder> easterEggBuilderProvider;
        private Provider<Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>> fragmentInjectorFactoriesProvider;
        private DispatchingAndroidInjector dispatchingFragmentInjector;
        private Provider<SugRepository> sugModelProvider;
        private ViewModelFactoryProvideFactory searchAdapterModule;
        private Provider<SearchSource> goSearchProvider;
        private Provider<SearchTipViewModel> searchTipViewModelProvider;
        public Provider<SearchApi> provideSearchApiProvider;
        public Provider<TagCache> provideSearchRepositoryProvider;
        public Provider<ViewHolderFactory> provideSugHashtagViewHolderProvider;
        public Provider<ViewHolderFactory> provideSugSearchViewHolderProvider;
        public Provider<ViewHolderFactory> provideSugUserViewHolderProvider;
        private EasterEggApiFactory easterEggBinder;

        /**
         * Fragment-scoped component for one SearchTagListFragment. It combines its own providers
         * with the enclosing activity and application providers to build the paging adapter for
         * search results.
         */
        private final class SearchTagListFragmentComponent implements SearchTagListFragmentModule.SearchTagListFragmentSubcomponent {
            public static IMoss changeQuickRedirect;
            private Provider<MembersInjector<SearchTagFragmentRepository>> searchTagRepositoryProvider;
            private Provider<SearchTagFragmentRepository> searchTagRepository;
            private Provider<MembersInjector<SearchTagFragmentViewModel>> searchTagViewModelFactory;
            private Provider<android.arch.lifecycle.u> searchTagViewModelStore;
            private Provider<MembersInjector<SearchVideoListViewHolder>> followViewHolderFactory;
            private Provider<MembersInjector<SearchMediaViewHolder>> mediaViewHolderFactory;
            private Provider<SearchTagListFragment> searchTagListFragmentProvider;
            private RecommendWithMediaFactoryProvider searchTagModule;
            private Provider<MembersInjector<FollowViewHolder>> followViewHolderProvider;
            private FollowItemFactoryProvider followModule;
            private Provider<MembersInjector<SearchHashtagViewHolder>> hashtagViewHolderProvider;
            private HashtagItemFactoryProvider hashtagModule;
            private Provider<MembersInjector<SearchMusicViewHolder>> musicViewHolderProvider;
            private SearchMusicItemFactoryProvider musicModule;
            private Provider<Map<Integer, Provider<ViewHolderFactory>>> tagViewHolderFactories;
            private Provider<DelegatePagingAdapter.ViewDelegate<SearchResultItem>> pagingProvider;
            private Provider<DelegatePagingAdapter<SearchResultItem>> pagingViewProvider;

            /**
             * Wires the providers in dependency order. Each factory receives providers assigned
             * earlier in this method, so moving a line above the one that assigns its input would
             * pass a still-null field.
             */
            private void initialize(SearchTagSubcomponentBuilder builder) {
                // When MossProxy.iS returns true, the call goes to MossProxy.aD with the same
                // arguments, number and type list, and none of the fields below are assigned. All
                // later methods follow this pattern.
                if (MossProxy.iS(new Object[]{builder}, this, changeQuickRedirect, false, 7328, new Class[]{SearchTagSubcomponentBuilder.class},
                        void.class)) {
                    MossProxy.aD(new Object[]{builder}, this, changeQuickRedirect, false, 7328, new Class[]{SearchTagSubcomponentBuilder.class},
                            void.class);
                } else {
                    // InstanceFactory always returns the same injector object, and the injector is
                    // stateless. Only the repository built from it is scoped.
                    searchTagRepositoryProvider = InstanceFactory.create(SearchTagFragmentRepositoryMembersInjector.create(SearchResultActivitySubcomponentImpl.this.provideSearchApiProvider,
                            AppComponentImpl.this.provideUserCenterProvider, SearchResultActivitySubcomponentImpl.this.provideSearchRepositoryProvider));
                    // DoubleCheck memoizes the result, so every consumer in this fragment
                    // component shares one SearchTagFragmentRepository. The view model injector on
                    // the next statement depends on that instance.
                    searchTagRepository = DoubleCheck.provider(SearchTagRepositoryProvider.create(builder.searchTagFragmentModule,
                            searchTagRepositoryProvider));
                    searchTagViewModelFactory = InstanceFactory.create(SearchTagFragmentViewModelInjector.create(AppComponentImpl.this.provideUserCenterProvider,
                            searchTagRepository));
                    // Also memoized, so the view model store is created once per component and not
                    // once per get().
                    searchTagViewModelStore = DoubleCheck.provider(SearchTagViewModelProvider.create(builder.searchTagFragmentModule,
                            searchTagViewModelFactory));
                    // Despite the field name, this holds the SearchVideoListViewHolder injector.
                    // The media, hashtag and music injectors below take it as an input, so it must
                    // be assigned before any of them.
                    followViewHolderFactory = InstanceFactory.create(SearchVideoListViewHolderMembersInjector.create(AppComponentImpl.this.provideDetailActivityJumperProvider));
                    mediaViewHolderFactory = InstanceFactory.create(SearchMediaViewHolderInjector.create(AppComponentImpl.this.provideFollowServiceProvider,
                            AppComponentImpl.this.provideUserCenterProvider, AppComponentImpl.this.providerLoginProvider,
                            AppComponentImpl.this.provideDetailActivityJumperProvider, followViewHolderFactory));
                    // builder.seedInstance is known to be non-null here, because buildComponent
                    // throws before constructing this component if it was never set.
                    searchTagListFragmentProvider = InstanceFactory.create(builder.seedInstance);
                    // The media and follow item factories also receive the fragment itself. The
                    // hashtag and music factories do not.
                    searchTagModule = RecommendWithMediaFactoryProvider.create(builder.searchTagFragmentModule, mediaViewHolderFactory, searchTagListFragmentProvider);
                    followViewHolderProvider = InstanceFactory.create(FollowViewHolderMembersInjector.create(AppComponentImpl.this.provideFollowServiceProvider,
                            AppComponentImpl.this.provideUserCenterProvider, AppComponentImpl.this.providerLoginProvider));
                    followModule = FollowItemFactoryProvider.create(builder.searchTagFragmentModule, followViewHolderProvider, searchTagListFragmentProvider);
                    hashtagViewHolderProvider = InstanceFactory.create(SearchHashtagViewHolderInjector.create(followViewHolderFactory,
                            AppComponentImpl.this.provideDetailActivityJumperProvider));
                    hashtagModule = HashtagItemFactoryProvider.create(builder.searchTagFragmentModule, hashtagViewHolderProvider);
                    musicViewHolderProvider = InstanceFactory.create(SearchMusicViewHolderInjector.create(AppComponentImpl.this.provideDetailActivityJumperProvider,
                            followViewHolderFactory));
                    // The next statement registers seven view holder factories, matching the size
                    // hint of 7. Three come from the enclosing activity component and four are
                    // built in this method, so all four must already be assigned.
                    musicModule = SearchMusicItemFactoryProvider.create(builder.searchTagFragmentModule, musicViewHolderProvider);
                    // view holder factories keyed by item view type
                    tagViewHolderFactories = MapProviderFactory.builder(7).put(2131689687, SearchResultActivitySubcomponentImpl.this.provideSugHashtagViewHolderProvider)
                            .put(2131689689, SearchResultActivitySubcomponentImpl.this.provideSugUserViewHolderProvider)
                            .put(2131689688, SearchResultActivitySubcomponentImpl.this.provideSugSearchViewHolderProvider).put(2131689672, searchTagModule)
                            .put(2131689620, followModule).put(2131689676, hashtagModule).put(2131689678, musicModule).build();
                    // Scoped, so the delegate, and therefore the map lookup behind it, is resolved
                    // once for the fragment's lifetime.
                    pagingProvider = DoubleCheck.provider(SearchAdapterDelegateFactory.create(builder.searchTagFragmentModule,
                            tagViewHolderFactories));
                    // The adapter wraps the delegate above. Both are memoized, so repeated get()
                    // calls return the same adapter.
                    pagingViewProvider = DoubleCheck.provider(SearchTagAdapterProvider.create(builder.searchTagFragmentModule,
                            pagingProvider));
                }
            }

            /**
             * All wiring happens eagerly in the constructor. No provider is invoked yet, so no
             * dependency object is created until something calls get().
             */
            private SearchTagListFragmentComponent(SearchTagSubcomponentBuilder builder) {
                initialize(builder);
            }
        }

        /**
         * Collects the module and the fragment instance before the component is built. It is
         * reused for one build, and buildComponent writes a default module back into it.
         */
        private final class SearchTagSubcomponentBuilder extends SearchTagListFragmentModule.SearchTagListFragmentSubcomponent.SearchTagListFragmentSubcomponentBuilder {
            public static IMoss changeQuickRedirect;
            public SearchTagModule searchTagFragmentModule;
            public SearchTagListFragment seedInstance;

            @Override
            public AndroidInjector build() {
                // Only buildComponent creates a component. build() adds the MossProxy check and
                // returns the result typed as AndroidInjector.
                return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7324, new Class[0],
                        AndroidInjector.class)
                        ? (AndroidInjector) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7324,
                        new Class[0], AndroidInjector.class) : buildComponent();
            }

            /**
             * Rules before construction: a missing SearchTagModule is replaced with a new default
             * one, but a missing fragment is an error. Setting the module later has no effect on
             * components already built.
             */
            public SearchTagListFragmentModule.SearchTagListFragmentSubcomponent buildComponent() {
                SearchTagListFragmentModule.SearchTagListFragmentSubcomponent component;
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7322, new Class[0],
                        SearchTagListFragmentModule.SearchTagListFragmentSubcomponent.class)) {
                    component = (SearchTagListFragmentModule.SearchTagListFragmentSubcomponent) MossProxy.aD(new Object[0], this,
                            changeQuickRedirect, false, 7322, new Class[0],
                            SearchTagListFragmentModule.SearchTagListFragmentSubcomponent.class);
                } else {
                    if (searchTagFragmentModule == null) {
                        searchTagFragmentModule = new SearchTagModule();
                    }
                    // The fragment cannot be defaulted because the item factories and the adapter
                    // depend on that exact instance.
                    if (seedInstance == null) {
                        throw new IllegalStateException(SearchTagListFragment.class.getCanonicalName() + " must be set");
                    }
                    component = new SearchTagListFragmentComponent(this);
                }
                return component;
            }

            /**
             * A null fragment fails immediately with NullPointerException from
             * Preconditions.checkNotNull, before build is attempted.
             */
            public void seedInstance(SearchTagListFragment fragment) {
                if (MossProxy.iS(new Object[]{fragment}, this, changeQuickRedirect, false, 7323,
                        new Class[]{SearchTagListFragment.class}, void.class)) {
                    MossProxy.aD(new Object[]{fragment}, this, changeQuickRedirect, false, 7323,
                            new Class[]{SearchTagListFragment.class}, void.class);
                } else {
                    seedInstance = Preconditions.checkNotNull(fragment);
                }
            }

            /**
             * Untyped entry point. The cast throws ClassCastException for anything that is not a
             * SearchTagListFragment, so a wrong object never reaches the typed setter.
             */
            @Override
            public void seedInstance(Object instance) {
                if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 7325, new Class[]{Object.class},
                        void.class)) {
                    MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 7325, new Class[]{Object.class},
                            void.class);
                } else {
                    seedInstance((SearchTagListFragment) instance);
                }
            }
        }
    }

    /**
     * Builder for the search result activity subcomponent. It follows the same rules as the
     * fragment builder: modules are optional and defaulted, and the activity is mandatory.
     */
    private final class SearchResultSubcomponentBuilder extends SearchResultActivityV2Module.SearchResultActivityV2Subcomponent.Builder {
        public static IMoss changeQuickRedirect;
        private SearchResultActivityV2 searchResultActivity;
        public EasterEggModule easterEggModule;
        public SearchModule2 searchModuleV2;
        public SugModule sugModule;

        @Override
        public AndroidInjector build() {
            return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7290, new Class[0],
                    AndroidInjector.class)
                    ? (AndroidInjector) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7290,
                    new Class[0], AndroidInjector.class) : buildComponent();
        }

        /**
         * Three modules are defaulted independently, so a caller may supply any subset. The
         * activity check runs after the defaults, so a missing activity throws even when every
         * module was provided.
         */
        public SearchResultActivityV2Module.SearchResultActivityV2Subcomponent buildComponent() {
            SearchResultActivityV2Module.SearchResultActivityV2Subcomponent component;
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7288, new Class[0],
                    SearchResultActivityV2Module.SearchResultActivityV2Subcomponent.class)) {
                component = (SearchResultActivityV2Module.SearchResultActivityV2Subcomponent) MossProxy.aD(new Object[0], this, changeQuickRedirect, false,
                        7288, new Class[0], SearchResultActivityV2Module.SearchResultActivityV2Subcomponent.class);
            } else {
                if (searchModuleV2 == null) {
                    searchModuleV2 = new SearchModule2();
                }
                if (sugModule == null) {
                    sugModule = new SugModule();
                }
                if (easterEggModule == null) {
                    easterEggModule = new EasterEggModule();
                }
                // The exception names the required class through getCanonicalName, for example
                // "...SearchResultActivityV2 must be set".
                if (searchResultActivity == null) {
                    throw new IllegalStateException(SearchResultActivityV2.class.getCanonicalName() + " must be set");
                }
                component = new SearchResultActivitySubcomponentImpl(this);
            }
            return component;
        }

        /**
         * A null activity throws NullPointerException here rather than surfacing later as the
         * IllegalStateException in buildComponent.
         */
        public void seedInstance(SearchResultActivityV2 activity) {
            if (MossProxy.iS(new Object[]{activity}, this, changeQuickRedirect, false, 7289,
                    new Class[]{SearchResultActivityV2.class}, void.class)) {
                MossProxy.aD(new Object[]{activity}, this, changeQuickRedirect, false, 7289,
                        new Class[]{SearchResultActivityV2.class}, void.class);
            } else {
                searchResultActivity = Preconditions.checkNotNull(activity);
            }
        }

        /**
         * Casts to SearchResultActivityV2, so a wrong type fails with ClassCastException instead
         * of being stored.
         */
        @Override
        public void seedInstance(Object instance) {
            if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 7291, new Class[]{Object.class},
                    void.class)) {
                MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 7291, new Class[]{Object.class},
                        void.class);
            } else {
                seedInstance((SearchResultActivityV2) instance);
            }
        }
    }

    /**
     * Activity-scoped subcomponent for DetailActivity. It owns the fragment injector map and the
     * block injector map used when injecting the activity.
     */
    private final class DetailActivitySubcomponentImpl implements DetailActivityModule.DetailActivitySubcomponent {
        public static IMoss changeQuickRedirect;
        private Provider<LikeFragmentBindings.LikeFragmentSubcomponent.LikeFeedSubcomponentBase> profileBuilderProvider;
        private Provider<PublishFragmentBindings.PublishFragmentSubcomponent.PublishFeedSubcomponentBase> profileBlockProvider;
        private Provider<LiveRecordFragmentBindings.LiveRecordFragmentSubcomponent.LiveRecordFragmentSubcomponentBuilder> liveRecordProvider;
        private Provider<UserProfileFragmentModule.UserProfileFragmentSubcomponent.Builder> userProfileProvider;
        private Provider<DetailFragmentModule.DetailFragmentSubcomponent.Builder> commentSubcomponentProvider;
        private Provider<CommentMoreFragmentModule.CommentMoreFragmentSubcomponent.Builder> commentMoreBuilderProvider;
        private Provider<AdDetailFragmentModule.AdDetailFragmentSubcomponent.Builder> adDetailProvider;
        private Provider<Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>> fragmentInjectorMapProvider;
        private DispatchingAndroidInjector dispatchingInjector;
        private Provider<Map<Class<? extends BlockInjector>, Provider<MembersInjector>>> blockInjectorMapProvider;
        private NoPagingRepositoryFactory detailModule;
        private Provider<DetailEvent> detailEventProvider;
        private Provider<BuryProvider> detailBlockProvider;
        private Provider<DetailStreamApi> detailStreamApiProvider;
        private MarkUnReadApiModuleFactory feedApiModule;
        public Provider<CommentMocService> provideCommentActionMocServiceProvider;
        public Provider<FullScreenManager> provideDetailFullScreenViewManagerProvider;
        public Provider<DetailListViewModelFactory> provideDetailViewModelFactoryProvider;
        public DislikeRepositoryFactory provideItemDislikeRepositoryProvider;
        public Provider<MocVideoCallback> provideMocDetailServiceProvider;
        public Provider<IVideoActionMocService> provideVideoActionMocServiceProvider;
        public Provider<MocVideoMonitor> provideVideoDurationServiceProvider;
        public Provider<VideoFinishService> provideVideoFinishServiceProvider;
        public Provider<VideoSlideRepository> provideVideoSlideRepositoryProvider;
        private Provider<DetailStreamFeedRepository> detailStreamRepositoryProvider;
        private Provider<SearchLoadMoreApi> searchLoadMoreApiProvider;
        private Provider<SearchLoadMoreFeedRepository> searchFeedRepositoryProvider;
        private Provider<DetailActivity> detailActivityProvider;
        private Provider<AdFragmentFactory> adServiceProvider;
        public MarkUnReadApiModule uploadUnReadModule;
        private DislikeApiFactory dislikeModule;

        /**
         * The returned map always has exactly one entry, keyed by BlockInjector.class.
         * Collections.singletonMap is immutable, so put or remove on it throws
         * UnsupportedOperationException.
         */
        public Map<Class<? extends BlockInjector>, Provider<MembersInjector>> getMapOfClassOfAndProviderOfMembersInjector() {
            return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6774, new Class[0], Map.class)
                    ? (Map) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6774, new Class[0], Map.class)
                    : Collections.singletonMap(BlockInjector.class, AppComponentImpl.this.provideBlockProvider);
        }

        /**
         * The injected activity returned by injectDetailActivity is discarded. Callers only rely
         * on the side effects on the passed object.
         */
        public void inject(DetailActivity activity) {
            if (MossProxy.iS(new Object[]{activity}, this, changeQuickRedirect, false, 6776,
                    new Class[]{DetailActivity.class}, void.class)) {
                MossProxy.aD(new Object[]{activity}, this, changeQuickRedirect, false, 6776,
                        new Class[]{DetailActivity.class}, void.class);
            } else {
                injectDetailActivity(activity);
            }
        }

        /**
         * Untyped AndroidInjector entry point. Any instance other than DetailActivity fails the
         * cast with ClassCastException.
         */
        @Override
        public void inject(Object instance) {
            if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 6778, new Class[]{Object.class},
                    void.class)) {
                MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 6778, new Class[]{Object.class},
                        void.class);
            } else {
                inject((DetailActivity) instance);
            }
        }

        /**
         * Fields are injected in the order listed. Members wrapped in DoubleCheck.lazy are not
         * resolved until the activity first calls get() on them. Members passed through .get() are
         * created or fetched right now, so a failing provider for one of them aborts injection
         * partway through and leaves later fields unset.
         */
        private DetailActivity injectDetailActivity(DetailActivity activity) {
            DetailActivity activity1;
            if (MossProxy.iS(new Object[]{activity}, this, changeQuickRedirect, false, 6777,
                    new Class[]{DetailActivity.class}, DetailActivity.class)) {
                activity1 = (DetailActivity) MossProxy.aD(new Object[]{activity}, this, changeQuickRedirect, false,
                        6777, new Class[]{DetailActivity.class}, DetailActivity.class);
            } else {
                // The dispatching injector is handed over lazily, so the fragment injector map is
                // only built if the activity injects a fragment.
                InjectableActivityMembersInjector.injectDispatchingAndroidInjector(activity, DoubleCheck.lazy(dispatchingInjector));
                InjectableActivityMembersInjector.injectViewModelFactory(activity,
                        DoubleCheck.lazy(AppComponentImpl.this.provideViewModelFactoryProvider));
                InjectableActivityMembersInjector.injectBlockInjectors(activity, DoubleCheck.lazy(blockInjectorMapProvider));
                // The eager block starts here. The detail view model factory, feed data manager,
                // player manager, diff stream and go-detail values are resolved during injection,
                // in this order.
                DetailActivityMembersInjector.injectDetailViewModelFactory(activity,
                        provideDetailViewModelFactoryProvider.get());
                DetailActivityMembersInjector.injectFeedDataManager(activity,
                        AppComponentImpl.this.provideFeedDataManagerProvider.get());
                DetailActivityMembersInjector.injectPlayerManager(activity,
                        AppComponentImpl.this.providePlayerManagerProvider.get());
                DetailActivityMembersInjector.injectMDiffStream(activity, AppComponentImpl.this.diffStreamProvider.get());
                DetailActivityMembersInjector.injectMGoDetail(activity, AppComponentImpl.this.provideGoDetailProvider.get());
                DetailActivityMembersInjector.injectMDetailMocService(activity,
                        provideMocDetailServiceProvider.get());
                // Launch monitor, feed-disable-draw, alert manager, app updater, login and
                // anti-spam are all lazy, so their construction cost moves to their first use in
                // the activity. Each Lazy caches its value after the first get().
                DetailActivityMembersInjector.injectMLaunchMonitor(activity,
                        DoubleCheck.lazy(AppComponentImpl.this.provideLaunchMonitorProvider));
                DetailActivityMembersInjector.injectFeedDisableDrawLazy(activity,
                        DoubleCheck.lazy(AppComponentImpl.this.provideFeedDisableDrawProvider));
                DetailActivityMembersInjector.injectPreloadService(activity,
                        AppComponentImpl.this.provideIPreloadServiceProvider.get());
                DetailActivityMembersInjector.injectDetailBackUpCenter(activity,
                        AppComponentImpl.this.provideDetailCenterProvider.get());
                DetailActivityMembersInjector.injectAlertManager(activity,
                        DoubleCheck.lazy(AppComponentImpl.this.provideAlertManagerProvider));
                DetailActivityMembersInjector.injectAppUpdater(activity,
                        DoubleCheck.lazy(AppComponentImpl.this.bindAppUpdaterProvider));
                DetailActivityMembersInjector.injectLogin(activity,
                        DoubleCheck.lazy(AppComponentImpl.this.providerLoginProvider));
                DetailActivityMembersInjector.injectAntiSpam(activity,
                        DoubleCheck.lazy(AppComponentImpl.this.provideAntiSpamProvider));
                // The ad service and the slide repository are resolved eagerly, after all earlier
                // members have been set.
                DetailActivityMembersInjector.injectAdService(activity, adServiceProvider.get());
                DetailActivityMembersInjector.injectVideoSlideRepository(activity,
                        provideVideoSlideRepositoryProvider.get());
                // The result is the same object that was passed in, not a copy.
                activity1 = activity;
            }
            return activity1;
        }
    }
}
