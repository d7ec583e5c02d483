package com.ss.android.ugc.live.component;

import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.bytedance.ttnet.config.NetworkConfig;
import com.google.gson.Gson;
import com.ss.android.common.http.HttpRequester;
import com.ss.android.lightblock.BlockInjector;
import com.ss.android.ugc.core.cache.Cache2;
import com.ss.android.ugc.core.depend.ILogin;
import com.ss.android.ugc.core.depend.feed.FeedItemStore;
import com.ss.android.ugc.core.depend.location.LocationService;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.injection.InjectableActivityMembersInjector;
import com.ss.android.ugc.core.model.feed.FeedItem;
import com.ss.android.ugc.core.paging.adapter.DelegatePagingAdapter;
import com.ss.android.ugc.core.retrofit.RetrofitFactory;
import com.ss.android.ugc.core.utils.UrlSchemeHandler;
import com.ss.android.ugc.core.viewholder.ViewHolderFactory;
import com.ss.android.ugc.core.viewmodel.ProvideBlockFactory;
import com.ss.android.ugc.core.viewmodel.ProvideViewModelFactory;
import com.ss.android.ugc.core.viewmodel.ViewModelFactoryProvideFactory;
import com.ss.android.ugc.core.viewmodel.ViewModelModule;
import com.ss.android.ugc.live.di.SearchActivityV2Module.SearchActivityV2Subcomponent;
import com.ss.android.ugc.live.di.SearchResultActivityV2Module.SearchResultActivityV2Subcomponent;
import com.ss.android.ugc.live.contacts.viewmodel.FriendRedPointViewModel;
import com.ss.android.ugc.live.daggerproxy.user.FollowServiceFactory;
import com.ss.android.ugc.live.daggerproxy.user.UserModule;
import com.ss.android.ugc.live.detail.DetailNavigator;
import com.ss.android.ugc.live.feed.ad.FeedAdBidCallback;
import com.ss.android.ugc.live.feed.di.AdDiscardFilter;
import com.ss.android.ugc.live.feed.di.RepeatFilter;
import com.ss.android.ugc.live.feed.filter.DiscardCheckStrategy;
import com.ss.android.ugc.live.feed.i.DuplicateHandler;
import com.ss.android.ugc.live.manager.privacy.PrivacyRepository;
import com.ss.android.ugc.live.profile.edit.di.AvatarUploadServiceModule;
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
import com.ss.android.ugc.live.search.easteregg.di.EasterEggStoreFactory;
import com.ss.android.ugc.live.search.sug.util.SearchSource;
import com.ss.android.ugc.live.search.sug.adapter.SugAdapter;
import com.ss.android.ugc.live.search.sug.model.api.SugApi;
import com.ss.android.ugc.live.search.sug.model.repository.SugRepository;
import com.ss.android.ugc.live.search.sug.vm.SugViewModel;
import com.ss.android.ugc.live.search.v2.SearchBoxWords;
import com.ss.android.ugc.live.search.v2.di.EasterEggFragmentModule.EasterEggFragmentSubcomponent.EasterEggFragmentSubcomponentBuilder;
import com.ss.android.ugc.live.search.v2.di.FollowItemFactoryProvider;
import com.ss.android.ugc.live.search.v2.di.HashtagItemFactoryProvider;
import com.ss.android.ugc.live.search.v2.di.RecommendWithMediaFactoryProvider;
import com.ss.android.ugc.live.search.v2.di.SearchAdapterDelegateFactory;
import com.ss.android.ugc.live.search.v2.di.SearchModule2;
import com.ss.android.ugc.live.search.v2.di.SearchModule_ProvideSearchResultRepositoryFactory;
import com.ss.android.ugc.live.search.v2.di.SearchMusicItemFactoryProvider;
import com.ss.android.ugc.live.search.v2.di.SearchResultListFragmentModule.SearchResultListFragmentSubcomponent.SearchResultListFragmentSubcomponentBuilder;
import com.ss.android.ugc.live.search.v2.di.SearchTagAdapterProvider;
import com.ss.android.ugc.live.search.v2.di.SearchTagListFragmentModule.SearchTagListFragmentSubcomponent;
import com.ss.android.ugc.live.search.v2.di.SearchTagListFragmentModule.SearchTagListFragmentSubcomponent.SearchTagListFragmentSubcomponentBuilder;
import com.ss.android.ugc.live.search.v2.di.SearchTagModule;
import com.ss.android.ugc.live.search.v2.di.SearchTagRepositoryProvider;
import com.ss.android.ugc.live.search.v2.di.SearchTagViewModelProvider;
import com.ss.android.ugc.live.search.v2.model.SearchResultItem;
import com.ss.android.ugc.live.search.v2.repository.SearchHistoryRepository;
import com.ss.android.ugc.live.search.v2.repository.SearchTagFragmentRepository;
import com.ss.android.ugc.live.search.v2.repository.SearchTagFragmentRepositoryMembersInjector;
import com.ss.android.ugc.live.search.v2.repository.TagCache;
import com.ss.android.ugc.live.search.v2.view.SearchActivityV2;
import com.ss.android.ugc.live.search.v2.view.SearchResultActivityMembersInjector;
import com.ss.android.ugc.live.search.v2.view.SearchResultActivityV2;
import com.ss.android.ugc.live.search.v2.view.SearchTagListFragment;
import com.ss.android.ugc.live.search.v2.viewmodel.SearchTagFragmentViewModel;
import com.ss.android.ugc.live.search.v2.viewmodel.SearchTagFragmentViewModelInjector;
import com.ss.android.ugc.live.search.v2.viewmodel.SearchTipViewModel;
import com.ss.android.ugc.live.search.v2.viewmodel.SearchViewModelV2;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

// Each method first asks MossProxy whether a hotfix patch handles the call.
@SuppressWarnings({ "unchecked", "rawtypes" })
public final class AppComponentImpl implements AppComponent {
    // Static, so a single redirect target covers every instance of this class. Each nested class
    // declares its own field, and each method passes its own number paired with matching argument
    // and Class arrays to both iS and aD. Keep those pairs identical when a signature changes.
    public static IMoss changeQuickRedirect;
    private Provider<FeedItemStore> feedItemStoreProvider;
    private AvatarUploadServiceModule profileEditModule;
    private UserModule daggerProxyModule;

    private Provider<Gson> gsonProvider;

    private Provider<RetrofitFactory> configProvider;

    private Provider<NetworkConfig> ttnetProvider;

    private Provider<LocationService> dependProvider;

    private Provider<HttpRequester> httpRequesterProvider;

    private Provider<DuplicateHandler> duplicateHandlerProvider;

    private Provider<FeedAdBidCallback> feedAdBidCallbackProvider;

    private Provider<AdDiscardFilter> adDiscardFilterProvider;

    private Provider<DiscardCheckStrategy> discardCheckStrategyProvider;

    private Provider<Set<DiscardCheckStrategy>> discardCheckStrategiesProvider;

    private Provider<RepeatFilter> repeatFilterProvider;

    private Provider<Cache2<String, FeedItem>> feedCacheProvider;

    // These fields are public because the nested subcomponents read them directly through
    // AppComponentImpl.this.
    public ProvideBlockFactory provideBlockProvider;

    public Provider<DetailNavigator> provideDetailActivityJumperProvider;

    public FollowServiceFactory provideFollowServiceProvider;

    public Provider<UrlSchemeHandler> provideHSSchemaHelperProvider;

    public Provider<SearchBoxWords> provideSearchBoxWordManagerProvider;

    public Provider<PrivacyRepository> provideSearchRepositoryProvider;

    public Provider<IUserCenter> provideUserCenterProvider;

    public ProvideViewModelFactory provideViewModelProvider;

    public Provider<ILogin> providerLoginProvider;

    public ViewModelModule viewModelFactoryModule;

    // Providers scoped to one SearchActivityV2. Its search API and tag cache providers are shared
    // with each SearchTagList subcomponent created beneath it.
    private final class SearchActivitySubcomponentImpl implements SearchActivityV2Subcomponent {
        public static IMoss changeQuickRedirect;

        private Provider<SearchResultListFragmentSubcomponentBuilder> searchResultListBuilderProvider;

        private Provider<EasterEggFragmentSubcomponentBuilder> easterEggBuilderProvider;

        private Provider<Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>>
                fragmentInjectorMapProvider;

        private DispatchingAndroidInjector dispatchingInjector;

        private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMapProvider;

        private ViewModelFactoryProvideFactory viewModelFactory;

        private EasterEggStoreFactory easterEggModule;

        public Provider<SearchApi> provideSearchApiProvider;

        public Provider<TagCache> provideSearchRepositoryProvider;

        /**
         * Collects the module and fragment for one fragment injection. seedInstance must be called
         * before build().
         */
        private final class SearchTagListSubcomponentBuilder extends SearchTagListFragmentSubcomponentBuilder {
            public static IMoss changeQuickRedirect;

            public SearchTagModule searchTagFragmentModule;
            public SearchTagListFragment seedInstance;

            @Override
            public AndroidInjector build() {
                // Goes through createSubcomponent, so build() applies the same defaults and the
                // same seed check.
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7280, new Class[0], AndroidInjector.class))
                    return (AndroidInjector) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7280, new Class[0], AndroidInjector.class);
                return createSubcomponent();
            }

            /**
             * Module defaults are filled in before the seed check, and a module set by the caller
             * is kept. A missing fragment fails here with IllegalStateException, so no
             * subcomponent ever exists without a seed.
             */
            public SearchTagListFragmentSubcomponent createSubcomponent() {
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7278, new Class[0], SearchTagListFragmentSubcomponent.class))
                    return (SearchTagListFragmentSubcomponent) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7278, new Class[0], SearchTagListFragmentSubcomponent.class);
                if (this.searchTagFragmentModule == null)
                    this.searchTagFragmentModule = new SearchTagModule();
                if (this.seedInstance == null) {
                    throw new IllegalStateException(SearchTagListFragment.class.getCanonicalName() + " must be set");
                }
                return new SearchTagListSubcomponentImpl(this);
            }

            public void seedInstance(SearchTagListFragment instance) {
                if (MossProxy.iS(new Object[] { instance }, this, changeQuickRedirect, false, 7279, new Class[] { SearchTagListFragment.class }, void.class)) {
                    MossProxy.aD(new Object[] { instance }, this, changeQuickRedirect, false, 7279, new Class[] { SearchTagListFragment.class }, void.class);
                    return;
                }
                // A null fragment fails at once with NullPointerException rather than later at
                // build time.
                this.seedInstance = Preconditions.checkNotNull(instance);
            }

            @Override
            public void seedInstance(Object instance) {
                if (MossProxy.iS(new Object[] { instance }, this, changeQuickRedirect, false, 7281, new Class[] { Object.class }, void.class)) {
                    MossProxy.aD(new Object[] { instance }, this, changeQuickRedirect, false, 7281, new Class[] { Object.class }, void.class);
                    return;
                }
                // Any type other than SearchTagListFragment throws ClassCastException here. A null
                // gets through the cast and is then rejected by the typed overload.
                seedInstance((SearchTagListFragment) instance);
            }

        }

        /**
         * Holds the providers scoped to one SearchTagListFragment: repository, view model, item
         * view holder factories and paging adapter.
         */
        private final class SearchTagListSubcomponentImpl implements SearchTagListFragmentSubcomponent {
            public static IMoss changeQuickRedirect;

            private Provider<MembersInjector<SearchTagFragmentRepository>> searchTagRepositoryProvider;

            private Provider<SearchTagFragmentRepository> searchTagRepository;

            private Provider<MembersInjector<SearchTagFragmentViewModel>> searchTagViewModelFactory;

            private Provider<ViewModel> searchTagViewModelStore;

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
             * Builds this fragment's graph from the builder. Each field is read by later steps as
             * soon as it is assigned, so a provider must be created before any step that passes it
             * on. Moving a step down would hand a still-null field to the factory that needs it.
             */
            private void initialize(final SearchTagListSubcomponentBuilder builder) {
                if (MossProxy.iS(new Object[] { builder }, this, changeQuickRedirect, false, 7284, new Class[] { SearchTagListSubcomponentBuilder.class }, void.class)) {
                    MossProxy.aD(new Object[] { builder }, this, changeQuickRedirect, false, 7284, new Class[] { SearchTagListSubcomponentBuilder.class }, void.class);
                    return;
                }
                // The repository's members come from the activity subcomponent's search API and
                // tag cache plus the app-wide user center. This subcomponent must therefore be
                // created only from inside a SearchActivitySubcomponentImpl instance.
                this.searchTagRepositoryProvider = InstanceFactory.create(SearchTagFragmentRepositoryMembersInjector.create(SearchActivitySubcomponentImpl.this.provideSearchApiProvider, AppComponentImpl.this.provideUserCenterProvider, SearchActivitySubcomponentImpl.this.provideSearchRepositoryProvider));

                // DoubleCheck caches the first instance, so one repository serves this whole
                // subcomponent. The view model built below gets that same repository, not a fresh
                // one.
                this.searchTagRepository = DoubleCheck.provider(SearchTagRepositoryProvider.create(builder.searchTagFragmentModule, this.searchTagRepositoryProvider));

                this.searchTagViewModelFactory = InstanceFactory.create(SearchTagFragmentViewModelInjector.create(AppComponentImpl.this.provideUserCenterProvider, this.searchTagRepository));

                // Also cached through DoubleCheck, so repeated lookups within one fragment
                // injection return one view model.
                this.searchTagViewModelStore = DoubleCheck.provider(SearchTagViewModelProvider.create(builder.searchTagFragmentModule, this.searchTagViewModelFactory));

                // This video-list injector is reused by the media, hashtag and music view holder
                // injectors below. Those steps must stay after this one.
                this.followViewHolderFactory = InstanceFactory.create(SearchVideoListViewHolderMembersInjector.create(AppComponentImpl.this.provideDetailActivityJumperProvider));

                this.mediaViewHolderFactory = InstanceFactory.create(SearchMediaViewHolderInjector.create(AppComponentImpl.this.provideFollowServiceProvider, AppComponentImpl.this.provideUserCenterProvider, AppComponentImpl.this.providerLoginProvider, AppComponentImpl.this.provideDetailActivityJumperProvider, this.followViewHolderFactory));

                // createSubcomponent has already refused a missing seed, so the wrapped fragment
                // is non-null here.
                this.searchTagListFragmentProvider = InstanceFactory.create(builder.seedInstance);

                // Two of the four item factories also receive the fragment provider; the hashtag
                // and music ones do not.
                this.searchTagModule = RecommendWithMediaFactoryProvider.create(builder.searchTagFragmentModule, this.mediaViewHolderFactory, this.searchTagListFragmentProvider);

                this.followViewHolderProvider = InstanceFactory.create(FollowViewHolderMembersInjector.create(AppComponentImpl.this.provideFollowServiceProvider, AppComponentImpl.this.provideUserCenterProvider, AppComponentImpl.this.providerLoginProvider));

                this.followModule = FollowItemFactoryProvider.create(builder.searchTagFragmentModule, this.followViewHolderProvider, this.searchTagListFragmentProvider);

                this.hashtagViewHolderProvider = InstanceFactory.create(SearchHashtagViewHolderInjector.create(this.followViewHolderFactory, AppComponentImpl.this.provideDetailActivityJumperProvider));

                this.hashtagModule = HashtagItemFactoryProvider.create(builder.searchTagFragmentModule, this.hashtagViewHolderProvider);

                this.musicViewHolderProvider = InstanceFactory.create(SearchMusicViewHolderInjector.create(AppComponentImpl.this.provideDetailActivityJumperProvider, this.followViewHolderFactory));

                this.musicModule = SearchMusicItemFactoryProvider.create(builder.searchTagFragmentModule, this.musicViewHolderProvider);

                // view holder factories keyed by item view type
                this.tagViewHolderFactories = MapProviderFactory.<Integer, ViewHolderFactory>builder(4).put(2131689672, this.searchTagModule).put(2131689620, this.followModule).put(2131689676, this.hashtagModule).put(2131689678, this.musicModule).build();

                // The delegate is built from the four-entry view-type map assembled just above.
                // Each key there must be distinct and match the item type it serves. DoubleCheck
                // keeps a single delegate per subcomponent.
                this.pagingProvider = DoubleCheck.provider(SearchAdapterDelegateFactory.create(builder.searchTagFragmentModule, this.tagViewHolderFactories));

                // Caching the adapter with DoubleCheck means every get() within this subcomponent
                // returns the same adapter around the same delegate.
                this.pagingViewProvider = DoubleCheck.provider(SearchTagAdapterProvider.create(builder.searchTagFragmentModule, this.pagingProvider));

            }

            /**
             * Private, so only code in the enclosing class creates this. In practice that is the
             * builder, after its checks have passed.
             */
            private SearchTagListSubcomponentImpl(SearchTagListSubcomponentBuilder builder) {
                initialize(builder);
            }

        }
    }

    // Providers scoped to one SearchResultActivityV2, covering suggestions, search tips, view
    // models and fragment injectors. Like the other nested classes, it reads app-level providers
    // through AppComponentImpl.this.
    private final class SearchResultActivitySubcomponentImpl implements SearchResultActivityV2Subcomponent {
        public static IMoss changeQuickRedirect;
        private Provider<SearchTagListFragmentSubcomponentBuilder> searchTagListBuilderProvider;

        private Provider<SearchResultListFragmentSubcomponentBuilder> searchResultListBuilderProvider;

        private Provider<EasterEggFragmentSubcomponentBuilder> easterEggBuilderProvider;

        private Provider<Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>>
                fragmentInjectorFactoriesProvider;

        private DispatchingAndroidInjector dispatchingFragmentInjector;

        private Provider<SugApi> sugApiProvider;

        private Provider<SugRepository> sugModelProvider;

        private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelProviderMap;

        private ViewModelFactoryProvideFactory searchAdapterModule;

        private Provider<Map<Class<? extends BlockInjector>, Provider<MembersInjector>>> blockInjectorMapProvider;

        private Provider<SearchSource> goSearchProvider;

        private Provider<Map<Integer, Provider<ViewHolderFactory>>> sugViewHolderMapProvider;

        private Provider<SugAdapter> sugAdapterProvider;

        private Provider<SearchHistoryRepository> searchRemoteRepositoryProvider;

        private Provider<SearchTipViewModel> searchTipViewModelProvider;

        public Provider<ViewModel> provideFriendRedPointViewModelProvider;

        public Provider<SearchApi> provideSearchApiProvider;

        public Provider<TagCache> provideSearchRepositoryProvider;

        public Provider<ViewHolderFactory> provideSugHashtagViewHolderProvider;

        public Provider<ViewHolderFactory> provideSugSearchViewHolderProvider;

        public Provider<ViewHolderFactory> provideSugUserViewHolderProvider;

        public Provider<ViewModel> provideSearchViewModelProvider;

        private EasterEggApiFactory easterEggBinder;

        private EasterEggStoreFactory easterEggModule;

        public Provider<ViewModel> provideSugViewModelProvider;

        public SearchModule_ProvideSearchResultRepositoryFactory provideSearchResultRepositoryProvider;

        /**
         * Each call builds a fresh view-model map and wraps it in the factory. Callers that need
         * one factory should keep the result.
         */
        public ViewModelProvider.Factory getFactory() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7294, new Class[0], ViewModelProvider.Factory.class))
                return (ViewModelProvider.Factory) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7294, new Class[0], ViewModelProvider.Factory.class);
            return ViewModelFactoryProvideFactory.proxyProvideViewModelFactory(AppComponentImpl.this.viewModelFactoryModule, createViewModelMap());
        }

        /**
         * Exactly one entry, keyed by BlockInjector.class. The map returned by singletonMap cannot
         * be modified, so callers must not add to it.
         */
        public Map<Class<? extends BlockInjector>, Provider<MembersInjector>> getMapOfClassOfAndProviderOfMembersInjector() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7292, new Class[0], Map.class))
                return (Map) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7292, new Class[0], Map.class);
            return Collections.singletonMap(BlockInjector.class, AppComponentImpl.this.provideBlockProvider);
        }

        /**
         * Four entries with distinct class keys. The AndroidViewModel key maps to the app-level
         * provider and the other three to this subcomponent's providers. A duplicate key would
         * make the build fail.
         */
        private Map<Class<? extends ViewModel>, Provider<ViewModel>> createViewModelMap() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7293, new Class[0], Map.class))
                return (Map) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7293, new Class[0], Map.class);
            return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(4).put(AndroidViewModel.class, AppComponentImpl.this.provideViewModelProvider).put(SearchViewModelV2.class, this.provideSearchViewModelProvider).put(FriendRedPointViewModel.class, this.provideFriendRedPointViewModelProvider).put(SugViewModel.class, this.provideSugViewModelProvider).build();
        }

        public void inject(SearchResultActivityV2 activity) {
            if (MossProxy.iS(new Object[] { activity }, this, changeQuickRedirect, false, 7296, new Class[] { SearchResultActivityV2.class }, void.class)) {
                MossProxy.aD(new Object[] { activity }, this, changeQuickRedirect, false, 7296, new Class[] { SearchResultActivityV2.class }, void.class);
                return;
            }
            injectSearchResultActivity(activity);
        }

        /**
         * The first three members are injected as DoubleCheck.lazy wrappers. Nothing is created
         * for them until the activity first calls get(), and that value is then cached. The other
         * five are resolved immediately, so every provider they depend on is created during
         * injection.
         */
        private SearchResultActivityV2 injectSearchResultActivity(SearchResultActivityV2 instance) {
            if (MossProxy.iS(new Object[] { instance }, this, changeQuickRedirect, false, 7297, new Class[] { SearchResultActivityV2.class }, SearchResultActivityV2.class))
                return (SearchResultActivityV2) MossProxy.aD(new Object[] { instance }, this, changeQuickRedirect, false, 7297, new Class[] { SearchResultActivityV2.class }, SearchResultActivityV2.class);
            // Base activity members are injected before the search-result members. This matches
            // the usual order of supertype members first.
            InjectableActivityMembersInjector.injectDispatchingAndroidInjector(instance, DoubleCheck.lazy(this.dispatchingFragmentInjector));
            InjectableActivityMembersInjector.injectViewModelFactory(instance, DoubleCheck.lazy(this.searchAdapterModule));
            InjectableActivityMembersInjector.injectBlockInjectors(instance, DoubleCheck.lazy(this.blockInjectorMapProvider));
            SearchResultActivityMembersInjector.injectSugAdapter(instance, this.sugAdapterProvider.get());
            SearchResultActivityMembersInjector.injectGoSearch(instance, this.goSearchProvider.get());
            SearchResultActivityMembersInjector.injectMSearchTipViewModel(instance, this.searchTipViewModelProvider.get());
            // Unlike the members above, these last two come from the app-level component rather
            // than this subcomponent.
            SearchResultActivityMembersInjector.injectSearchBoxWordManager(instance, AppComponentImpl.this.provideSearchBoxWordManagerProvider.get());
            SearchResultActivityMembersInjector.injectSchemaHelper(instance, AppComponentImpl.this.provideHSSchemaHelperProvider.get());
            // Returns the same activity it received, filled in place.
            return instance;
        }

        @Override
        public void inject(Object instance) {
            if (MossProxy.iS(new Object[] { instance }, this, changeQuickRedirect, false, 7298, new Class[] { Object.class }, void.class)) {
                MossProxy.aD(new Object[] { instance }, this, changeQuickRedirect, false, 7298, new Class[] { Object.class }, void.class);
                return;
            }
            // Casts before delegating, so any object other than a SearchResultActivityV2 throws
            // ClassCastException.
            inject((SearchResultActivityV2) instance);
        }

    }

    // Gathers modules and the activity for one SearchActivityV2 injection. The activity must be
    // seeded before build().
    private final class SearchActivitySubcomponentBuilder extends SearchActivityV2Subcomponent.Builder {
        public static IMoss changeQuickRedirect;

        public EasterEggModule easterEggModule;

        public SearchModule2 searchModuleV2;

        private SearchActivityV2 activity;

        @Override
        public AndroidInjector build() {
            // Delegates to createSubcomponent, so the defaults and seed check apply here as well.
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7246, new Class[0], AndroidInjector.class))
                return (AndroidInjector) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7246, new Class[0], AndroidInjector.class);
            return createSubcomponent();
        }

        /**
         * Supplies SearchModule2 and EasterEggModule when the caller set none. It then insists on
         * the activity seed and throws IllegalStateException without it.
         */
        public SearchActivityV2Subcomponent createSubcomponent() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7244, new Class[0], SearchActivityV2Subcomponent.class))
                return (SearchActivityV2Subcomponent) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7244, new Class[0], SearchActivityV2Subcomponent.class);
            if (this.searchModuleV2 == null)
                this.searchModuleV2 = new SearchModule2();
            if (this.easterEggModule == null)
                this.easterEggModule = new EasterEggModule();
            if (this.activity == null) {
                throw new IllegalStateException(SearchActivityV2.class.getCanonicalName() + " must be set");
            }
            return new SearchActivitySubcomponentImpl(this);
        }

        public void seedInstance(SearchActivityV2 instance) {
            if (MossProxy.iS(new Object[] { instance }, this, changeQuickRedirect, false, 7245, new Class[] { SearchActivityV2.class }, void.class)) {
                MossProxy.aD(new Object[] { instance }, this, changeQuickRedirect, false, 7245, new Class[] { SearchActivityV2.class }, void.class);
                return;
            }
            // Rejects a null activity immediately with NullPointerException.
            this.activity = Preconditions.checkNotNull(instance);
        }

        @Override
        public void seedInstance(Object instance) {
            if (MossProxy.iS(new Object[] { instance }, this, changeQuickRedirect, false, 7247, new Class[] { Object.class }, void.class)) {
                MossProxy.aD(new Object[] { instance }, this, changeQuickRedirect, false, 7247, new Class[] { Object.class }, void.class);
                return;
            }
            // A non-SearchActivityV2 argument throws ClassCastException. A null reaches the typed
            // overload and fails there.
            seedInstance((SearchActivityV2) instance);
        }

    }
}
