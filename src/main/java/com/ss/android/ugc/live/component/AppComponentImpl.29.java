package com.ss.android.ugc.live.component;

import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.google.gson.Gson;
import com.ss.android.common.http.HttpRequester;
import com.ss.android.ugc.core.cache.Cache2;
import com.ss.android.ugc.core.depend.ILogin;
import com.ss.android.ugc.core.depend.antispam.AntiSpamApi;
import com.ss.android.ugc.core.depend.feed.FeedItemStore;
import com.ss.android.ugc.core.depend.location.LocationService;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.injection.SupportFragmentMembersInjector;
import com.ss.android.ugc.core.model.feed.FeedItem;
import com.ss.android.ugc.core.paging.adapter.DelegatePagingAdapter;
import com.ss.android.ugc.core.viewholder.ViewHolderFactory;
import com.ss.android.ugc.core.viewmodel.ProvideViewModelFactory;
import com.ss.android.ugc.core.viewmodel.ViewModelFactoryProvideFactory;
import com.ss.android.ugc.core.viewmodel.ViewModelModule;
import com.ss.android.ugc.live.component.module.SearchResultActivityV2InjectorModule;
import com.ss.android.ugc.live.contacts.viewmodel.FriendRedPointViewModel;
import com.ss.android.ugc.live.daggerproxy.user.FollowServiceFactory;
import com.ss.android.ugc.live.daggerproxy.user.UserModule;
import com.ss.android.ugc.live.detail.DetailNavigator;
import com.ss.android.ugc.live.feed.di.AdDiscardFilter;
import com.ss.android.ugc.live.feed.di.RepeatFilter;
import com.ss.android.ugc.live.feed.i.DuplicateHandler;
import com.ss.android.ugc.live.feed.recall.RecallService;
import com.ss.android.ugc.live.profile.edit.di.AvatarUploadServiceModule;
import com.ss.android.ugc.live.search.adapter.FollowViewHolder;
import com.ss.android.ugc.live.search.adapter.SearchHashtagViewHolder;
import com.ss.android.ugc.live.search.adapter.SearchItemViewHolder;
import com.ss.android.ugc.live.search.adapter.SearchMediaViewHolder;
import com.ss.android.ugc.live.search.adapter.SearchMusicViewHolder;
import com.ss.android.ugc.live.search.adapter.SearchResultAdapter;
import com.ss.android.ugc.live.search.adapter.SearchResultHashTagItemViewHolder;
import com.ss.android.ugc.live.search.adapter.SearchResultHashTagItemViewHolderInjector;
import com.ss.android.ugc.live.search.adapter.SearchResultMusicViewHolder;
import com.ss.android.ugc.live.search.adapter.SearchResultRecWordViewHolder;
import com.ss.android.ugc.live.search.adapter.SearchResultRecWordViewHolderInjector;
import com.ss.android.ugc.live.search.adapter.SearchResultUserShowItemViewHolder;
import com.ss.android.ugc.live.search.adapter.SearchResultUserShowItemViewHolderInjector;
import com.ss.android.ugc.live.search.adapter.SearchResultVideoViewHolder;
import com.ss.android.ugc.live.search.adapter.SearchResultVideoViewHolder_MembersInjector;
import com.ss.android.ugc.live.search.easteregg.di.EasterEggApiFactory;
import com.ss.android.ugc.live.search.easteregg.di.EasterEggStoreFactory;
import com.ss.android.ugc.live.search.stats.VideoShowListener;
import com.ss.android.ugc.live.search.sug.model.repository.SugRepository;
import com.ss.android.ugc.live.search.sug.util.SearchSource;
import com.ss.android.ugc.live.search.sug.vm.SugViewModel;
import com.ss.android.ugc.live.search.v2.di.AladinHolderFactory;
import com.ss.android.ugc.live.search.v2.di.EasterEggFragmentInjectorModule;
import com.ss.android.ugc.live.search.v2.di.FollowItemFactoryProvider;
import com.ss.android.ugc.live.search.v2.di.HashtagItemFactoryProvider;
import com.ss.android.ugc.live.search.v2.di.NavBarHolderFactory;
import com.ss.android.ugc.live.search.v2.di.RecommendWithMediaFactoryProvider;
import com.ss.android.ugc.live.search.v2.di.SearchModule_ProvideSearchResultRepositoryFactory;
import com.ss.android.ugc.live.search.v2.di.SearchMusicItemFactoryProvider;
import com.ss.android.ugc.live.search.v2.di.SearchRecWordViewHolderFactory;
import com.ss.android.ugc.live.search.v2.di.SearchResultAdapterFactory;
import com.ss.android.ugc.live.search.v2.di.SearchResultCheckoutMoreViewHolderFactory;
import com.ss.android.ugc.live.search.v2.di.SearchResultHashTagHolderFactory;
import com.ss.android.ugc.live.search.v2.di.SearchResultHiddenUserViewHolderFactory;
import com.ss.android.ugc.live.search.v2.di.SearchResultListFragmentInjectorModule;
import com.ss.android.ugc.live.search.v2.di.SearchResultListFragmentModule;
import com.ss.android.ugc.live.search.v2.di.SearchResultModelFactory;
import com.ss.android.ugc.live.search.v2.di.SearchResultMusicViewHolderFactory;
import com.ss.android.ugc.live.search.v2.di.SearchTagListFragmentInjectorModule;
import com.ss.android.ugc.live.search.v2.di.SearchTitleViewHolderFactory;
import com.ss.android.ugc.live.search.v2.di.SearchUserViewHolderFactory;
import com.ss.android.ugc.live.search.v2.di.SearchVideoShowServiceFactory;
import com.ss.android.ugc.live.search.v2.di.SearchVideoViewHolderFactory;
import com.ss.android.ugc.live.search.v2.di.SearchWordCorrectViewHolderFactory;
import com.ss.android.ugc.live.search.v2.model.SearchResultItem;
import com.ss.android.ugc.live.search.v2.repository.SearchHistoryRepository;
import com.ss.android.ugc.live.search.v2.repository.SearchTagFragmentRepository;
import com.ss.android.ugc.live.search.v2.view.SearchResultListFragment;
import com.ss.android.ugc.live.search.v2.view.SearchResultListFragmentMembersInjector;
import com.ss.android.ugc.live.search.v2.view.SearchTagListFragment;
import com.ss.android.ugc.live.search.v2.view.SearchTagListFragmentMembersInjector;
import com.ss.android.ugc.live.search.v2.viewmodel.SearchResultViewModel;
import com.ss.android.ugc.live.search.v2.viewmodel.SearchResultViewModelInjector;
import com.ss.android.ugc.live.search.v2.viewmodel.SearchTagFragmentViewModel;
import com.ss.android.ugc.live.search.v2.viewmodel.SearchTipViewModel;
import com.ss.android.ugc.live.search.v2.viewmodel.SearchViewModelV2;

import dagger.MembersInjector;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import java.util.Map;
import javax.inject.Provider;

// Every method first asks the Moss hot-patch proxy whether a patch handles the call.
public final class AppComponentImpl implements AppComponent {
    /**
     * Patch hook for this class. While it is unset or claims nothing, each method below runs its
     * own body. Every nested class declares its own hook.
     */
    public static IMoss changeQuickRedirect;
    public ProvideViewModelFactory provideViewModelProvider;
    /**
     * App-wide providers. The nested subcomponents read them through AppComponentImpl.this, so
     * they must be set before any subcomponent is built.
     */
    public Provider<DetailNavigator> provideDetailActivityJumperProvider;
    public Provider<IUserCenter> provideUserCenterProvider;
    public FollowServiceFactory provideFollowServiceProvider;
    public Provider<ILogin> providerLoginProvider;
    public ViewModelModule viewModelFactoryModule;
    private Provider<Cache2<String, FeedItem>> feedItemCacheProvider;
    private AvatarUploadServiceModule profileEditModule;
    private Provider<RepeatFilter> feedModelProvider;
    private Provider<Gson> gsonProvider;
    private Provider<LocationService> dependProvider;
    private Provider<DuplicateHandler> feedRepositoryProvider;
    private Provider<AdDiscardFilter> feedDataProvider;
    private Provider<HttpRequester> httpClientProvider;
    private Provider<FeedItemStore> appConfigProvider2;
    private UserModule daggerProxyModule;
    private Provider<RecallService> feedApiProvider;
    private Provider<AntiSpamApi> antiSpamApiProvider;

    /**
     * Activity-level subcomponent for the search result screen. Its fragment subcomponents are
     * inner classes so they can reach both this instance and the app component. Fields marked
     * public are read directly by those inner classes.
     */
    private final class SearchResultActivitySubcomponentImpl
            implements SearchResultActivityV2InjectorModule.SearchResultActivityV2Subcomponent {
        /**
         * Fragment-injector map that dispatchingFragmentInjector uses to find the builder for a
         * given fragment class.
         */
        private Provider<Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>> fragmentInjectorFactoriesProvider;
        private Provider<SugRepository> sugModelProvider;
        private Provider<SearchTagListFragmentInjectorModule.SearchTagListFragmentSubcomponent.Builder> searchTagListBuilderProvider;
        private ViewModelFactoryProvideFactory searchAdapterModule;
        private Provider<SearchSource> goSearchProvider;
        private Provider<SearchResultListFragmentInjectorModule.SearchResultListFragmentSubcomponent.Builder> searchResultListBuilderProvider;
        private Provider<EasterEggFragmentInjectorModule.EasterEggFragmentSubcomponent.Builder> easterEggBuilderProvider;
        private Provider<SearchHistoryRepository> searchRemoteRepositoryProvider;
        private Provider<SearchTipViewModel> searchTipViewModelProvider;
        private EasterEggStoreFactory easterEggModule;
        public Provider<ViewModel> provideFriendRedPointViewModelProvider;
        private EasterEggApiFactory easterEggBinder;
        public Provider<ViewModel> provideSearchViewModelProvider;
        public SearchModule_ProvideSearchResultRepositoryFactory provideSearchResultRepositoryProvider;
        public Provider<ViewModel> provideSugViewModelProvider;
        public Provider<ViewHolderFactory> provideSugHashtagViewHolderProvider;
        public Provider<ViewHolderFactory> provideSugSearchViewHolderProvider;
        public Provider<ViewHolderFactory> provideSugUserViewHolderProvider;
        private DispatchingAndroidInjector dispatchingFragmentInjector;
        public static IMoss changeQuickRedirect;

        /**
         * Subcomponent for one SearchResultListFragment. A new instance, with fresh memoized
         * providers, is made per build, so two fragments never share an adapter or view model
         * provider.
         */
        private final class SearchResultListFragmentComponentImpl
                implements SearchResultListFragmentInjectorModule.SearchResultListFragmentSubcomponent {
            public static IMoss changeQuickRedirect;
            private Provider<MembersInjector<SearchResultViewModel>> searchResultViewModelInjectorProvider;
            private AladinHolderFactory accountModule;
            private SearchRecWordViewHolderFactory recWordItemBinder;
            private Provider<ViewModel> searchResultViewModelFactoryProvider;
            private SearchResultHiddenUserViewHolderFactory recWordItemModule;
            private Provider<VideoShowListener> resultAdapterProvider;
            private SearchResultHashTagHolderFactory musicItemModule;
            private Provider<SearchResultAdapter> searchResultAdapterProvider;
            private SearchUserViewHolderFactory hashTagItemModule;
            private Provider<MembersInjector<SearchResultMusicViewHolder>> musicInjectorProvider;
            private SearchResultMusicViewHolderFactory musicItemBinder;
            private Provider<Map<Integer, Provider<ViewHolderFactory>>> viewHolderFactories;
            private SearchTitleViewHolderFactory searchResultHeaderModule;
            private NavBarHolderFactory hashTagModule;
            private SearchVideoViewHolderFactory locationModule;
            private Provider<MembersInjector<SearchResultUserShowItemViewHolder>> userShowInjectorProvider;
            private Provider<MembersInjector<SearchResultHashTagItemViewHolder>> hashTagInjectorProvider;
            private Provider<MembersInjector<SearchResultVideoViewHolder>> videoInjectorProvider;
            private Provider<MembersInjector<SearchResultRecWordViewHolder>> recWordInjectorProvider;
            private SearchWordCorrectViewHolderFactory sugModule;
            private SearchResultCheckoutMoreViewHolderFactory videoItemModule;

            /**
             * All wiring happens here, so providers are ready before inject runs. If a patch
             * claims initialize, the fields stay as the patch leaves them.
             */
            private SearchResultListFragmentComponentImpl(SearchResultListFragmentBuilder builder) {
                initialize(builder);
            }

            private void initialize(SearchResultListFragmentBuilder builder) {
                // Each method passes the same numeric id and signature to both iS and aD. That way
                // the patch that claims a call is the one that runs it. Give any new method its
                // own id.
                if (MossProxy.iS(new Object[]{builder}, this, changeQuickRedirect, false, 7318,
                        new Class[]{SearchResultListFragmentBuilder.class}, void.class)) {
                    MossProxy.aD(new Object[]{builder}, this, changeQuickRedirect, false, 7318,
                            new Class[]{SearchResultListFragmentBuilder.class}, void.class);
                } else {
                    // InstanceFactory wraps one fixed injector, so every view model made here
                    // reuses it and the activity-level search result repository.
                    this.searchResultViewModelInjectorProvider = InstanceFactory.create(SearchResultViewModelInjector.create(SearchResultActivitySubcomponentImpl.this.provideSearchResultRepositoryProvider));
                    // DoubleCheck caches the first result, so this subcomponent creates at most
                    // one search result view model.
                    this.searchResultViewModelFactoryProvider = DoubleCheck.provider(SearchResultModelFactory.create(builder.searchResultModule, this.searchResultViewModelInjectorProvider));
                    // Each field's type, not its name, shows which holder factory it holds. The
                    // map below is what ties each factory to a key.
                    this.searchResultHeaderModule = SearchTitleViewHolderFactory.create(builder.searchResultModule);
                    // This injector must exist before the factory on the next line, which takes it
                    // as an argument. The same rule applies to every injector-then-factory pair
                    // below.
                    this.userShowInjectorProvider = InstanceFactory.create(SearchResultUserShowItemViewHolderInjector.create(AppComponentImpl.this.provideFollowServiceProvider, AppComponentImpl.this.provideUserCenterProvider, AppComponentImpl.this.providerLoginProvider));
                    this.hashTagItemModule = SearchUserViewHolderFactory.create(builder.searchResultModule, this.userShowInjectorProvider);
                    this.hashTagModule = NavBarHolderFactory.create(builder.searchResultModule);
                    this.hashTagInjectorProvider = InstanceFactory.create(SearchResultHashTagItemViewHolderInjector.create(AppComponentImpl.this.provideDetailActivityJumperProvider));
                    this.musicItemModule = SearchResultHashTagHolderFactory.create(builder.searchResultModule, this.hashTagInjectorProvider);
                    this.videoItemModule = SearchResultCheckoutMoreViewHolderFactory.create(builder.searchResultModule);
                    this.recWordItemModule = SearchResultHiddenUserViewHolderFactory.create(builder.searchResultModule);
                    // Music result holders get a no-op members injector, so no fields are injected
                    // into them.
                    this.musicInjectorProvider = InstanceFactory.create(MembersInjectors.noOp());
                    this.musicItemBinder = SearchResultMusicViewHolderFactory.create(builder.searchResultModule, this.musicInjectorProvider);
                    this.videoInjectorProvider = InstanceFactory.create(SearchResultVideoViewHolder_MembersInjector.create(AppComponentImpl.this.provideDetailActivityJumperProvider));
                    this.locationModule = SearchVideoViewHolderFactory.create(builder.searchResultModule, this.videoInjectorProvider);
                    this.recWordInjectorProvider = InstanceFactory.create(SearchResultRecWordViewHolderInjector.create(AppComponentImpl.this.provideUserCenterProvider));
                    this.recWordItemBinder = SearchRecWordViewHolderFactory.create(builder.searchResultModule, this.recWordInjectorProvider);
                    this.sugModule = SearchWordCorrectViewHolderFactory.create(builder.searchResultModule);
                    this.accountModule = AladinHolderFactory.create(builder.searchResultModule);
                    // The first three entries reuse activity-level suggestion holder providers.
                    // The rest are local to this fragment. The size hint of 14 matches the number
                    // of puts, so update it when adding or removing an entry. The map must be
                    // built after every factory it holds.
                    this.viewHolderFactories = MapProviderFactory.<Integer, ViewHolderFactory>builder(14)
                            .put(2131689687, SearchResultActivitySubcomponentImpl.this.provideSugHashtagViewHolderProvider)
                            .put(2131689689, SearchResultActivitySubcomponentImpl.this.provideSugUserViewHolderProvider)
                            .put(2131689688, SearchResultActivitySubcomponentImpl.this.provideSugSearchViewHolderProvider)
                            .put(2131689815, this.searchResultHeaderModule).put(2131689817, this.hashTagItemModule)
                            .put(2131689812, this.hashTagModule).put(2131689809, this.musicItemModule)
                            .put(2131689808, this.videoItemModule).put(2131689816, this.recWordItemModule)
                            .put(2131689810, this.musicItemBinder).put(2131689818, this.locationModule)
                            .put(2131689814, this.recWordItemBinder).put(2131689807, this.sugModule)
                            .put(2131689806, this.accountModule).build();
                    // Memoized, so the adapter built next and the fragment field set in
                    // injectSearchResultListFragment get the same video-show listener.
                    this.resultAdapterProvider = DoubleCheck.provider(SearchVideoShowServiceFactory.create(builder.searchResultModule));
                    // Built last because it needs the finished holder map and the listener.
                    // DoubleCheck keeps one adapter per subcomponent.
                    this.searchResultAdapterProvider = DoubleCheck.provider(SearchResultAdapterFactory.create(builder.searchResultModule, this.viewHolderFactories, this.resultAdapterProvider));
                }
            }

            @Override
            public void inject(Object fragment) {
                if (MossProxy.iS(new Object[]{fragment}, this, changeQuickRedirect, false, 7321,
                        new Class[]{Object.class}, void.class)) {
                    MossProxy.aD(new Object[]{fragment}, this, changeQuickRedirect, false, 7321,
                            new Class[]{Object.class}, void.class);
                } else {
                    this.inject((SearchResultListFragment) fragment);
                }
            }

            /**
             * Base-class members are set first, then SearchResultListFragment's own. The user
             * center is set twice because the base class and the subclass each keep a field.
             */
            private SearchResultListFragment injectSearchResultListFragment(SearchResultListFragment fragment) {
                if (MossProxy.iS(new Object[]{fragment}, this, changeQuickRedirect, false, 7320,
                        new Class[]{SearchResultListFragment.class}, SearchResultListFragment.class)) {
                    return (SearchResultListFragment) MossProxy.aD(new Object[]{fragment}, this, changeQuickRedirect,
                            false, 7320, new Class[]{SearchResultListFragment.class}, SearchResultListFragment.class);
                } else {
                    SupportFragmentMembersInjector.injectUserCenter(fragment, AppComponentImpl.this.provideUserCenterProvider.get());
                    // The view model factory is built fresh on each inject. It is not cached.
                    SupportFragmentMembersInjector.injectViewModelFactory(fragment, this.createViewModelFactory());
                    SupportFragmentMembersInjector.injectBlockInjectors(fragment, SearchResultActivitySubcomponentImpl.this.getMapOfClassOfAndProviderOfMembersInjector());
                    // Same adapter instance on every inject from this subcomponent.
                    SearchResultListFragmentMembersInjector.injectTabAdapter(fragment, this.searchResultAdapterProvider.get());
                    // Same listener instance the adapter above was built with.
                    SearchResultListFragmentMembersInjector.injectMoservice(fragment, this.resultAdapterProvider.get());
                    SearchResultListFragmentMembersInjector.injectUserCenter(fragment, AppComponentImpl.this.provideUserCenterProvider.get());
                    return fragment;
                }
            }
        }

        /**
         * Builder for the list fragment subcomponent. seedInstance must run before build, or build
         * throws.
         */
        private final class SearchResultListFragmentBuilder
                extends SearchResultListFragmentInjectorModule.SearchResultListFragmentSubcomponent.Builder {
            public static IMoss changeQuickRedirect;
            private SearchResultListFragment searchResultListFragment;
            /**
             * Public so initialize can read it through the builder. A null value is replaced with
             * a default module at build time.
             */
            public SearchResultListFragmentModule searchResultModule;

            @Override
            public AndroidInjector build() {
                return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7314, new Class[0],
                        AndroidInjector.class)
                        ? (AndroidInjector) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7314,
                        new Class[0], AndroidInjector.class) : this.buildSubcomponent();
            }

            public SearchResultListFragmentInjectorModule.SearchResultListFragmentSubcomponent buildSubcomponent() {
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7312, new Class[0],
                        SearchResultListFragmentInjectorModule.SearchResultListFragmentSubcomponent.class)) {
                    return (SearchResultListFragmentInjectorModule.SearchResultListFragmentSubcomponent) MossProxy.aD(
                            new Object[0], this, changeQuickRedirect, false, 7312, new Class[0],
                            SearchResultListFragmentInjectorModule.SearchResultListFragmentSubcomponent.class);
                } else {
                    // The module is optional: a missing one is defaulted.
                    if (this.searchResultModule == null) {
                        this.searchResultModule = new SearchResultListFragmentModule();
                    }
                    // The fragment is required. The exception message is the fragment's canonical
                    // class name followed by " must be set".
                    if (this.searchResultListFragment == null) {
                        throw new IllegalStateException(SearchResultListFragment.class.getCanonicalName() + " must be set");
                    }
                    return new SearchResultListFragmentComponentImpl(this);
                }
            }

            /**
             * A null fragment is rejected at once by checkNotNull, which throws
             * NullPointerException, rather than later in build.
             */
            public void seedInstance(SearchResultListFragment fragment) {
                if (MossProxy.iS(new Object[]{fragment}, this, changeQuickRedirect, false, 7313,
                        new Class[]{SearchResultListFragment.class}, void.class)) {
                    MossProxy.aD(new Object[]{fragment}, this, changeQuickRedirect, false, 7313,
                            new Class[]{SearchResultListFragment.class}, void.class);
                } else {
                    this.searchResultListFragment = Preconditions.checkNotNull(fragment);
                }
            }

            @Override
            public void seedInstance(Object fragment) {
                if (MossProxy.iS(new Object[]{fragment}, this, changeQuickRedirect, false, 7315,
                        new Class[]{Object.class}, void.class)) {
                    MossProxy.aD(new Object[]{fragment}, this, changeQuickRedirect, false, 7315,
                            new Class[]{Object.class}, void.class);
                } else {
                    this.seedInstance((SearchResultListFragment) fragment);
                }
            }
        }

        /**
         * Subcomponent for one SearchTagListFragment. It reaches activity-level view model
         * providers through SearchResultActivitySubcomponentImpl.this.
         */
        private final class SearchTagListFragmentComponentImpl
                implements SearchTagListFragmentInjectorModule.SearchTagListFragmentSubcomponent {
            public static IMoss changeQuickRedirect;
            private Provider<MembersInjector<SearchTagFragmentViewModel>> searchTagViewModelFactory;
            private FollowItemFactoryProvider followModule;
            private SearchMusicItemFactoryProvider musicModule;
            private Provider<MembersInjector<SearchItemViewHolder>> followViewHolderFactory;
            private Provider<MembersInjector<SearchMediaViewHolder>> mediaViewHolderFactory;
            private Provider<MembersInjector<SearchMusicViewHolder>> musicViewHolderProvider;
            private Provider<MembersInjector<FollowViewHolder>> followViewHolderProvider;
            private Provider<Map<Integer, Provider<ViewHolderFactory>>> tagViewHolderFactories;
            private Provider<DelegatePagingAdapter.ViewDelegate<SearchResultItem>> pagingProvider;
            private Provider<ViewModel> searchTagViewModelStore;
            private HashtagItemFactoryProvider hashtagModule;
            private Provider<SearchTagListFragment> searchTagListFragmentProvider;
            private Provider<MembersInjector<SearchTagFragmentRepository>> searchTagRepositoryProvider;
            private RecommendWithMediaFactoryProvider searchTagModule;
            private Provider<MembersInjector<SearchHashtagViewHolder>> hashtagViewHolderProvider;
            private Provider<SearchTagFragmentRepository> searchTagRepository;
            /**
             * Paging adapter handed to the fragment as its tag adapter.
             */
            private Provider<DelegatePagingAdapter<SearchResultItem>> pagingViewProvider;

            /**
             * Each call builds a new map through createViewModelMap before producing the factory.
             */
            private ViewModelProvider.Factory createViewModelFactory() {
                return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7327, new Class[0],
                        ViewModelProvider.Factory.class)
                        ? (ViewModelProvider.Factory) MossProxy.aD(new Object[0], this, changeQuickRedirect, false,
                        7327, new Class[0], ViewModelProvider.Factory.class)
                        : ViewModelFactoryProvideFactory.proxyProvideViewModelFactory(AppComponentImpl.this.viewModelFactoryModule, this.createViewModelMap());
            }

            @Override
            public void inject(Object fragment) {
                if (MossProxy.iS(new Object[]{fragment}, this, changeQuickRedirect, false, 7331,
                        new Class[]{Object.class}, void.class)) {
                    MossProxy.aD(new Object[]{fragment}, this, changeQuickRedirect, false, 7331,
                            new Class[]{Object.class}, void.class);
                } else {
                    this.inject((SearchTagListFragment) fragment);
                }
            }

            /**
             * Keys are view model classes; each maps to the provider for that class. Four
             * providers come from outer components; only the tag view model provider is local. The
             * size hint of 5 matches the number of puts.
             */
            private Map<Class<? extends ViewModel>, Provider<ViewModel>> createViewModelMap() {
                return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7326, new Class[0], Map.class)
                        ? (Map) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7326, new Class[0],
                        Map.class)
                        : MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(5)
                        .put(AndroidViewModel.class, AppComponentImpl.this.provideViewModelProvider)
                        .put(SearchViewModelV2.class, SearchResultActivitySubcomponentImpl.this.provideSearchViewModelProvider)
                        .put(FriendRedPointViewModel.class, SearchResultActivitySubcomponentImpl.this.provideFriendRedPointViewModelProvider)
                        .put(SugViewModel.class, SearchResultActivitySubcomponentImpl.this.provideSugViewModelProvider)
                        .put(SearchTagFragmentViewModel.class, this.searchTagViewModelStore).build();
            }

            /**
             * Typed entry point. It delegates so that a patch can claim either step on its own.
             */
            public void inject(SearchTagListFragment fragment) {
                if (MossProxy.iS(new Object[]{fragment}, this, changeQuickRedirect, false, 7329,
                        new Class[]{SearchTagListFragment.class}, void.class)) {
                    MossProxy.aD(new Object[]{fragment}, this, changeQuickRedirect, false, 7329,
                            new Class[]{SearchTagListFragment.class}, void.class);
                } else {
                    this.injectSearchTagListFragment(fragment);
                }
            }

            /**
             * Same order as the list fragment: base-class members first, then
             * SearchTagListFragment's own.
             */
            private SearchTagListFragment injectSearchTagListFragment(SearchTagListFragment fragment) {
                if (MossProxy.iS(new Object[]{fragment}, this, changeQuickRedirect, false, 7330,
                        new Class[]{SearchTagListFragment.class}, SearchTagListFragment.class)) {
                    return (SearchTagListFragment) MossProxy.aD(new Object[]{fragment}, this, changeQuickRedirect,
                            false, 7330, new Class[]{SearchTagListFragment.class}, SearchTagListFragment.class);
                } else {
                    SupportFragmentMembersInjector.injectUserCenter(fragment, AppComponentImpl.this.provideUserCenterProvider.get());
                    SupportFragmentMembersInjector.injectViewModelFactory(fragment, this.createViewModelFactory());
                    SupportFragmentMembersInjector.injectBlockInjectors(fragment, SearchResultActivitySubcomponentImpl.this.getMapOfClassOfAndProviderOfMembersInjector());
                    // createViewModelFactory runs a second time here. The fragment's own factory
                    // field therefore gets a separately built map, not the one passed to the base
                    // class.
                    SearchTagListFragmentMembersInjector.injectFactory(fragment, this.createViewModelFactory());
                    SearchTagListFragmentMembersInjector.injectDetailActivityJumper(fragment, AppComponentImpl.this.provideDetailActivityJumperProvider.get());
                    // Each get goes straight to pagingViewProvider. Whether repeated injects share
                    // one adapter depends on how that provider was wrapped.
                    SearchTagListFragmentMembersInjector.injectTagAdapter(fragment, this.pagingViewProvider.get());
                    return fragment;
                }
            }
        }
    }
}
