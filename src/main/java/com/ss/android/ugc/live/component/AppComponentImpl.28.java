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
import com.ss.android.lightblock.BlockInjector;
import com.ss.android.ugc.core.cache.Cache2;
import com.ss.android.ugc.core.cache.ListCache;
import com.ss.android.ugc.core.depend.feed.FeedItemStore;
import com.ss.android.ugc.core.depend.location.LocationService;
import com.ss.android.ugc.core.injection.UserAwareFragmentMembersInjector;
import com.ss.android.ugc.core.model.CacheExtra;
import com.ss.android.ugc.core.model.feed.FeedDataKey;
import com.ss.android.ugc.core.model.feed.FeedItem;
import com.ss.android.ugc.core.retrofit.RetrofitFactory;
import com.ss.android.ugc.core.viewholder.ViewHolderFactory;
import com.ss.android.ugc.core.viewmodel.ProvideBlockFactory;
import com.ss.android.ugc.core.viewmodel.ProvideViewModelFactory;
import com.ss.android.ugc.core.viewmodel.ViewModelFactoryProvideFactory;
import com.ss.android.ugc.core.viewmodel.ViewModelModule;
import com.ss.android.ugc.live.di.SearchResultActivityV2Module.SearchResultActivityV2Subcomponent;
import com.ss.android.ugc.live.contacts.ContactsManager;
import com.ss.android.ugc.live.contacts.viewmodel.FriendRedPointViewModel;
import com.ss.android.ugc.live.daggerproxy.user.UserModule;
import com.ss.android.ugc.live.feed.ad.FeedAdBidCallback;
import com.ss.android.ugc.live.feed.cache.FeedDataManager;
import com.ss.android.ugc.live.feed.di.AdDiscardFilter;
import com.ss.android.ugc.live.feed.di.RepeatFilter;
import com.ss.android.ugc.live.feed.filter.DiscardCheckStrategy;
import com.ss.android.ugc.live.feed.i.DuplicateHandler;
import com.ss.android.ugc.live.feed.monitor.FeedVVMonitor;
import com.ss.android.ugc.live.feed.recall.RecallService;
import com.ss.android.ugc.live.manager.privacy.PrivacyRepository;
import com.ss.android.ugc.live.profile.edit.di.AvatarUploadServiceModule;
import com.ss.android.ugc.live.search.adapter.SearchResultAdapter;
import com.ss.android.ugc.live.search.adapter.SearchResultHashTagItemViewHolder;
import com.ss.android.ugc.live.search.adapter.SearchResultMusicViewHolder;
import com.ss.android.ugc.live.search.adapter.SearchResultRecWordViewHolder;
import com.ss.android.ugc.live.search.adapter.SearchResultUserShowItemViewHolder;
import com.ss.android.ugc.live.search.adapter.SearchResultVideoViewHolder;
import com.ss.android.ugc.live.search.api.SearchApi;
import com.ss.android.ugc.live.search.easteregg.di.EasterEggApiFactory;
import com.ss.android.ugc.live.search.easteregg.di.EasterEggStoreFactory;
import com.ss.android.ugc.live.search.easteregg.ui.EasterEggFragment;
import com.ss.android.ugc.live.search.stats.VideoShowListener;
import com.ss.android.ugc.live.search.sug.adapter.SugAdapter;
import com.ss.android.ugc.live.search.sug.di.GoSearchFactory;
import com.ss.android.ugc.live.search.sug.di.HashTagViewHolderFactory;
import com.ss.android.ugc.live.search.sug.di.SugAdapterFactory;
import com.ss.android.ugc.live.search.sug.di.SugApiFactory;
import com.ss.android.ugc.live.search.sug.di.SugRepositoryFactory;
import com.ss.android.ugc.live.search.sug.di.SugSearchViewHolderFactory;
import com.ss.android.ugc.live.search.sug.di.SugUserViewHolderFactory;
import com.ss.android.ugc.live.search.sug.di.SugViewModelFactory;
import com.ss.android.ugc.live.search.sug.model.api.SugApi;
import com.ss.android.ugc.live.search.sug.model.repository.SugRepository;
import com.ss.android.ugc.live.search.sug.util.SearchSource;
import com.ss.android.ugc.live.search.sug.vm.SugViewModel;
import com.ss.android.ugc.live.search.v2.di.AladinHolderFactory;
import com.ss.android.ugc.live.search.v2.di.EasterEggFragmentModule.EasterEggFragmentSubcomponent;
import com.ss.android.ugc.live.search.v2.di.EasterEggFragmentModule.EasterEggFragmentSubcomponent.EasterEggFragmentSubcomponentBuilder;
import com.ss.android.ugc.live.search.v2.di.NavBarHolderFactory;
import com.ss.android.ugc.live.search.v2.di.SearchModule_ProvideFriendRedPointViewModelFactory;
import com.ss.android.ugc.live.search.v2.di.SearchModule_ProvideSearchApiFactory;
import com.ss.android.ugc.live.search.v2.di.SearchModule_ProvideSearchRepositoryFactory;
import com.ss.android.ugc.live.search.v2.di.SearchModule_ProvideSearchResultRepositoryFactory;
import com.ss.android.ugc.live.search.v2.di.SearchModule_ProvideSearchSuggestRepoFactory;
import com.ss.android.ugc.live.search.v2.di.SearchRecWordViewHolderFactory;
import com.ss.android.ugc.live.search.v2.di.SearchResultCheckoutMoreViewHolderFactory;
import com.ss.android.ugc.live.search.v2.di.SearchResultHashTagHolderFactory;
import com.ss.android.ugc.live.search.v2.di.SearchResultHiddenUserViewHolderFactory;
import com.ss.android.ugc.live.search.v2.di.SearchResultListFragmentModule.SearchResultListFragmentSubcomponent;
import com.ss.android.ugc.live.search.v2.di.SearchResultListFragmentModule.SearchResultListFragmentSubcomponent.SearchResultListFragmentSubcomponentBuilder;
import com.ss.android.ugc.live.search.v2.di.SearchResultMusicViewHolderFactory;
import com.ss.android.ugc.live.search.v2.di.SearchTagListFragmentModule.SearchTagListFragmentSubcomponent.SearchTagListFragmentSubcomponentBuilder;
import com.ss.android.ugc.live.search.v2.di.SearchTipViewModelFactory;
import com.ss.android.ugc.live.search.v2.di.SearchTitleViewHolderFactory;
import com.ss.android.ugc.live.search.v2.di.SearchUserViewHolderFactory;
import com.ss.android.ugc.live.search.v2.di.SearchVideoViewHolderFactory;
import com.ss.android.ugc.live.search.v2.di.SearchViewModelFactory;
import com.ss.android.ugc.live.search.v2.di.SearchWordCorrectViewHolderFactory;
import com.ss.android.ugc.live.search.v2.repository.SearchRepository;
import com.ss.android.ugc.live.search.v2.repository.SearchSuggestRepository;
import com.ss.android.ugc.live.search.v2.view.SearchResultListFragment;
import com.ss.android.ugc.live.search.v2.view.SearchTagListFragment;
import com.ss.android.ugc.live.search.v2.viewmodel.SearchResultViewModel;
import com.ss.android.ugc.live.search.v2.viewmodel.SearchTipViewModel;
import com.ss.android.ugc.live.search.v2.viewmodel.SearchViewModelV2;

import dagger.MembersInjector;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import java.util.Map;
import java.util.Set;
import javax.inject.Provider;

// Every changeQuickRedirect / MossProxy pair is a hotfix hook: when a patch is loaded it runs instead of the body.
public final class AppComponentImpl implements AppComponent {
    /**
     * This static handle is shared by every instance and is passed to each MossProxy call in this
     * class.
     */
    public static IMoss changeQuickRedirect;
    private Provider<FeedItemStore> feedItemStoreProvider;
    private AvatarUploadServiceModule avatarUploadServiceModule;
    private UserModule userModule;
    private Provider<HttpRequester> httpRequesterProvider;
    public Provider<Cache2<FeedDataKey, CacheExtra>> extraCacheProvider;
    private Provider<LocationService> locationServiceProvider;
    private Provider<com.bytedance.ttnet.c.c> ttnetProvider;
    private Provider<Gson> gsonProvider;
    private Provider<RetrofitFactory> retrofitFactoryProvider;
    private Provider<DuplicateHandler> duplicateHandlerProvider;
    private Provider<FeedAdBidCallback> feedAdBidCallbackProvider;
    private Provider<RepeatFilter> repeatFilterProvider;
    public Provider<ListCache<FeedDataKey, FeedItem>> listCacheProvider;
    private Provider<DiscardCheckStrategy> discardCheckStrategyProvider;
    private Provider<Set<DiscardCheckStrategy>> discardCheckStrategySetProvider;
    private Provider<AdDiscardFilter> adDiscardFilterProvider;
    private Provider<Cache2<String, FeedItem>> feedItemCacheProvider;
    public ProvideBlockFactory provideBlockProvider;
    public Provider<FeedDataManager> provideFeedDataManagerProvider;
    public Provider<FeedVVMonitor> provideFeedVVMonitorProvider;
    public Provider<ContactsManager> provideFindFriendManagerProvider;
    public Provider<Retrofit> provideRetrofitProvider;
    public Provider<PrivacyRepository> provideSearchRepositoryProvider;
    public ProvideViewModelFactory provideViewModelProvider;
    private Provider<RecallService> recallServiceProvider;
    public ViewModelModule viewModelFactoryModule;

    /**
     * This inner, non-static class reads the app component's providers through
     * AppComponentImpl.this. Its scoped providers live as long as this instance.
     */
    private final class SearchResultActivitySubcomponentImpl implements SearchResultActivityV2Subcomponent {
        public static IMoss changeQuickRedirect;
        private Provider<SearchTagListFragmentSubcomponentBuilder> searchTagListFragmentBuilderProvider;
        private Provider<SearchResultListFragmentSubcomponentBuilder> searchResultListFragmentBuilderProvider;
        private Provider<EasterEggFragmentSubcomponentBuilder> easterEggFragmentBuilderProvider;
        private Provider<Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>> fragmentInjectorFactoriesProvider;
        private DispatchingAndroidInjector_Factory dispatchingFragmentInjectorFactory;
        private Provider<SugApi> sugApiProvider;
        private Provider<SugRepository> sugRepositoryProvider;
        private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMapProvider;
        private ViewModelFactoryProvideFactory viewModelFactoryProvideFactory;
        private Provider<Map<Class<? extends BlockInjector>, Provider<MembersInjector>>> blockInjectorMapProvider;
        private Provider<SearchSource> goSearchProvider;
        private Provider<Map<Integer, Provider<ViewHolderFactory>>> sugViewHolderMapProvider;
        private Provider<SugAdapter> sugAdapterProvider;
        private Provider<SearchSuggestRepository> searchSuggestRepositoryProvider;
        private Provider<SearchTipViewModel> searchTipViewModelProvider;
        public Provider<ViewModel> provideFriendRedPointViewModelProvider;
        public Provider<SearchApi> provideSearchApiProvider;
        public Provider<SearchRepository> provideSearchRepositoryProvider;
        public SearchModule_ProvideSearchResultRepositoryFactory provideSearchResultRepositoryProvider;
        public Provider<ViewModel> provideSearchViewModelProvider;
        public Provider<ViewHolderFactory> provideSugHashtagViewHolderProvider;
        public Provider<ViewHolderFactory> provideSugSearchViewHolderProvider;
        public Provider<ViewHolderFactory> provideSugUserViewHolderProvider;
        public Provider<ViewModel> provideSugViewModelProvider;
        private EasterEggStoreFactory easterEggStoreFactory;
        private EasterEggApiFactory easterEggApiFactory;

        // Wires the providers of the search result activity subcomponent.
        private void initialize(SearchResultActivityV2SubcomponentBuilder builder) {
            // The check and the patch call always pass the same id, argument array and Class
            // arrays. If this method's parameters or return type change, both Class arrays must
            // change with them. When the patch runs instead, none of the providers below are
            // assigned by this body.
            if (MossProxy.iS(new Object[]{builder}, this, changeQuickRedirect, false, 7295,
                    new Class[]{SearchResultActivityV2SubcomponentBuilder.class}, void.class)) {
                MossProxy.aD(new Object[]{builder}, this, changeQuickRedirect, false, 7295,
                        new Class[]{SearchResultActivityV2SubcomponentBuilder.class}, void.class);
            } else {
                // Each get() returns a new builder instead of a cached one. A builder holds the
                // fragment seeded into it, and a shared one would let two injections overwrite
                // each other's instance.
                searchTagListFragmentBuilderProvider = new Provider() {
                    // Each nested and anonymous class declares its own static changeQuickRedirect,
                    // so a patch attaches to that class alone.
                    public static IMoss changeQuickRedirect;

                    public SearchTagListFragmentSubcomponentBuilder getBuilder() {
                        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7299, new Class[0],
                                SearchTagListFragmentSubcomponentBuilder.class)
                                ? (SearchTagListFragmentSubcomponentBuilder) MossProxy.aD(new Object[0], this,
                                changeQuickRedirect, false, 7299, new Class[0],
                                SearchTagListFragmentSubcomponentBuilder.class) : new SearchTagListFragmentBuilder();
                    }

                    // get() delegates to getBuilder(), which has its own hook id, so either one
                    // can be patched on its own.
                    @Override
                    public Object get() {
                        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7300, new Class[0],
                                Object.class)
                                ? (Object) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7300,
                                new Class[0], Object.class) : getBuilder();
                    }
                };
                searchResultListFragmentBuilderProvider = new Provider() {
                    public static IMoss changeQuickRedirect;

                    public SearchResultListFragmentSubcomponentBuilder getBuilder() {
                        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7301, new Class[0],
                                SearchResultListFragmentSubcomponentBuilder.class)
                                ? (SearchResultListFragmentSubcomponentBuilder) MossProxy.aD(new Object[0], this,
                                changeQuickRedirect, false, 7301, new Class[0],
                                SearchResultListFragmentSubcomponentBuilder.class) : new SearchResultListFragmentBuilder();
                    }

                    @Override
                    public Object get() {
                        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7302, new Class[0],
                                Object.class)
                                ? (Object) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7302,
                                new Class[0], Object.class) : getBuilder();
                    }
                };
                easterEggFragmentBuilderProvider = new Provider() {
                    public static IMoss changeQuickRedirect;

                    public EasterEggFragmentSubcomponentBuilder getBuilder() {
                        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7303, new Class[0],
                                EasterEggFragmentSubcomponentBuilder.class)
                                ? (EasterEggFragmentSubcomponentBuilder) MossProxy.aD(new Object[0], this,
                                changeQuickRedirect, false, 7303, new Class[0],
                                EasterEggFragmentSubcomponentBuilder.class)
                                : new SearchResultActivitySubcomponentImpl.EasterEggBuilder();
                    }

                    @Override
                    public Object get() {
                        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7304, new Class[0],
                                Object.class)
                                ? (Object) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7304,
                                new Class[0], Object.class) : getBuilder();
                    }
                };
                // The keys are fragment classes, and the map holds exactly three entries, matching
                // the capacity passed to builder. The dispatching injector looks up a fragment by
                // its class, so a fragment class absent here has no injector factory in this
                // subcomponent.
                fragmentInjectorFactoriesProvider = MapProviderFactory.builder(3)
                        .put(SearchTagListFragment.class, searchTagListFragmentBuilderProvider)
                        .put(SearchResultListFragment.class, searchResultListFragmentBuilderProvider)
                        .put(EasterEggFragment.class, easterEggFragmentBuilderProvider).build();
                dispatchingFragmentInjectorFactory = DispatchingAndroidInjector_Factory.create(fragmentInjectorFactoriesProvider);
                // DoubleCheck makes the search API a single instance per activity subcomponent,
                // created on the first get(). The search, suggestion and result repositories below
                // all share that instance.
                provideSearchApiProvider = DoubleCheck.provider(SearchModule_ProvideSearchApiFactory.create(builder.searchModuleV2,
                        AppComponentImpl.this.provideRetrofitProvider));
                // This must stay after provideSearchApiProvider, because the factory captures that
                // field's current value and a reordering would hand it null. The same rule holds
                // for every provider below that reads a field assigned earlier in this method.
                provideSearchRepositoryProvider = DoubleCheck.provider(SearchModule_ProvideSearchRepositoryFactory.create(builder.searchModuleV2,
                        provideSearchApiProvider));
                provideSearchViewModelProvider = DoubleCheck.provider(SearchViewModelFactory.create(builder.searchModuleV2,
                        provideSearchRepositoryProvider));
                provideFriendRedPointViewModelProvider = DoubleCheck.provider(SearchModule_ProvideFriendRedPointViewModelFactory.create(builder.searchModuleV2,
                        AppComponentImpl.this.provideFindFriendManagerProvider));
                // The suggestion API uses the same Retrofit provider as the search API, but it is
                // a separate scoped instance with its own repository.
                sugApiProvider = DoubleCheck.provider(SugApiFactory.create(AppComponentImpl.this.provideRetrofitProvider));
                sugRepositoryProvider = DoubleCheck.provider(SugRepositoryFactory.create(sugApiProvider));
                provideSugViewModelProvider = DoubleCheck.provider(SugViewModelFactory.create(sugRepositoryProvider));
                // The view model factory resolves a requested class to its provider through this
                // map. AndroidViewModel is served by the app component's provider, and the other
                // three are scoped to this subcomponent.
                viewModelMapProvider = MapProviderFactory.builder(4).put(AndroidViewModel.class, AppComponentImpl.this.provideViewModelProvider)
                        .put(SearchViewModelV2.class, provideSearchViewModelProvider)
                        .put(FriendRedPointViewModel.class, provideFriendRedPointViewModelProvider)
                        .put(SugViewModel.class, provideSugViewModelProvider).build();
                viewModelFactoryProvideFactory = ViewModelFactoryProvideFactory.create(AppComponentImpl.this.viewModelFactoryModule, viewModelMapProvider);
                // This map has a single key, BlockInjector.class, served by the app component's
                // block provider.
                blockInjectorMapProvider = MapProviderFactory.builder(1).put(BlockInjector.class, AppComponentImpl.this.provideBlockProvider)
                        .build();
                provideSugHashtagViewHolderProvider = DoubleCheck.provider(HashTagViewHolderFactory.create(builder.sugModule));
                provideSugUserViewHolderProvider = DoubleCheck.provider(SugUserViewHolderFactory.create(builder.sugModule));
                // goSearchProvider must be assigned before the search view holder and the adapter,
                // which both take it. Because it is scoped, both receive the same SearchSource.
                goSearchProvider = DoubleCheck.provider(GoSearchFactory.create(builder.sugModule));
                provideSugSearchViewHolderProvider = DoubleCheck.provider(SugSearchViewHolderFactory.create(builder.sugModule,
                        goSearchProvider));
                // The integer keys select which view holder factory builds a suggestion row, so
                // each key must be unique within this map. The three values are the scoped
                // providers assigned just above.
                sugViewHolderMapProvider = MapProviderFactory.builder(3).put(2131689687, provideSugHashtagViewHolderProvider)
                        .put(2131689689, provideSugUserViewHolderProvider)
                        .put(2131689688, provideSugSearchViewHolderProvider).build();
                sugAdapterProvider = DoubleCheck.provider(SugAdapterFactory.create(sugViewHolderMapProvider, goSearchProvider));
                searchSuggestRepositoryProvider = DoubleCheck.provider(SearchModule_ProvideSearchSuggestRepoFactory.create(builder.searchModuleV2,
                        provideSearchApiProvider));
                // This reads searchSuggestRepositoryProvider, so it has to stay after that
                // assignment.
                searchTipViewModelProvider = DoubleCheck.provider(SearchTipViewModelFactory.create(builder.searchModuleV2, searchSuggestRepositoryProvider));
                // The easter egg store and API factories are not wrapped in DoubleCheck, so each
                // get() can produce a new instance.
                easterEggStoreFactory = EasterEggStoreFactory.create(builder.easterEggModule);
                easterEggApiFactory = EasterEggApiFactory.create(builder.easterEggModule,
                        AppComponentImpl.this.provideRetrofitProvider);
                // Unlike most providers above, this one is not wrapped in DoubleCheck, so every
                // get() yields a new search result repository. The search API provider it draws on
                // is still the single scoped instance.
                provideSearchResultRepositoryProvider = SearchModule_ProvideSearchResultRepositoryFactory.create(builder.searchModuleV2,
                        provideSearchApiProvider, AppComponentImpl.this.provideFeedDataManagerProvider,
                        AppComponentImpl.this.provideFeedVVMonitorProvider, AppComponentImpl.this.listCacheProvider,
                        AppComponentImpl.this.extraCacheProvider, easterEggStoreFactory, easterEggApiFactory);
            }
        }

        /**
         * All wiring happens during construction. The app component's provider fields are read at
         * this point, so they must already be assigned when this subcomponent is created.
         */
        private SearchResultActivitySubcomponentImpl(SearchResultActivityV2SubcomponentBuilder builder) {
            initialize(builder);
        }

        private final class EasterEggInjector implements EasterEggFragmentSubcomponent {
            public static IMoss changeQuickRedirect;

            public void inject(EasterEggFragment fragment) {
                if (MossProxy.iS(new Object[]{fragment}, this, changeQuickRedirect, false, 7309,
                        new Class[]{EasterEggFragment.class}, void.class)) {
                    MossProxy.aD(new Object[]{fragment}, this, changeQuickRedirect, false, 7309,
                            new Class[]{EasterEggFragment.class}, void.class);
                } else {
                    injectEasterEggFragment(fragment);
                }
            }

            /**
             * The same fragment instance comes back with its members set. When the patch runs, its
             * return value is used instead.
             */
            private EasterEggFragment injectEasterEggFragment(EasterEggFragment fragment) {
                EasterEggFragment injected;
                if (MossProxy.iS(new Object[]{fragment}, this, changeQuickRedirect, false, 7310,
                        new Class[]{EasterEggFragment.class}, EasterEggFragment.class)) {
                    injected = (EasterEggFragment) MossProxy.aD(new Object[]{fragment}, this, changeQuickRedirect,
                            false, 7310, new Class[]{EasterEggFragment.class}, EasterEggFragment.class);
                } else {
                    // The user center comes from the app component. The view model factory and
                    // block injector map come from the enclosing activity subcomponent, so the
                    // fragment sees the activity-scoped view models.
                    UserAwareFragmentMembersInjector.injectUserCenter(fragment, AppComponentImpl.this.provideUserCenterProvider.get());
                    UserAwareFragmentMembersInjector.injectViewModelFactory(fragment, SearchResultActivitySubcomponentImpl.this.getFactory());
                    UserAwareFragmentMembersInjector.injectBlockInjectors(fragment,
                            SearchResultActivitySubcomponentImpl.this.getMapOfClassOfAndProviderOfMembersInjector());
                    injected = fragment;
                }
                return injected;
            }

            @Override
            public void inject(Object instance) {
                if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 7311, new Class[]{Object.class},
                        void.class)) {
                    MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 7311, new Class[]{Object.class},
                            void.class);
                } else {
                    inject((EasterEggFragment) instance);
                }
            }

            /**
             * The builder is accepted but not kept, so this injector never reads the seeded
             * fragment.
             */
            private EasterEggInjector(SearchResultActivitySubcomponentImpl.EasterEggBuilder builder) {}
        }

        /**
         * seedInstance must run before build(). The provider above hands out a fresh builder on
         * each request.
         */
        private final class EasterEggBuilder extends EasterEggFragmentSubcomponentBuilder {
            public static IMoss changeQuickRedirect;
            private EasterEggFragment fragment;

            @Override
            public AndroidInjector build() {
                return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7307, new Class[0],
                        AndroidInjector.class)
                        ? (AndroidInjector) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7307,
                        new Class[0], AndroidInjector.class) : buildSubcomponent();
            }

            /**
             * This throws IllegalStateException when no fragment was seeded, so a builder used
             * without seedInstance fails here instead of returning an injector.
             */
            public EasterEggFragmentSubcomponent buildSubcomponent() {
                EasterEggFragmentSubcomponent subcomponent;
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7305, new Class[0],
                        EasterEggFragmentSubcomponent.class)) {
                    subcomponent = (EasterEggFragmentSubcomponent) MossProxy.aD(new Object[0], this,
                            changeQuickRedirect, false, 7305, new Class[0],
                            EasterEggFragmentSubcomponent.class);
                } else {
                    if (fragment == null) {
                        throw new IllegalStateException(EasterEggFragment.class.getCanonicalName() + " must be set");
                    }
                    subcomponent = new SearchResultActivitySubcomponentImpl.EasterEggInjector(this);
                }
                return subcomponent;
            }

            /**
             * Preconditions.checkNotNull rejects null by throwing NullPointerException. A second
             * call replaces the fragment stored by the first.
             */
            public void seedInstance(EasterEggFragment fragment) {
                if (MossProxy.iS(new Object[]{fragment}, this, changeQuickRedirect, false, 7306,
                        new Class[]{EasterEggFragment.class}, void.class)) {
                    MossProxy.aD(new Object[]{fragment}, this, changeQuickRedirect, false, 7306,
                            new Class[]{EasterEggFragment.class}, void.class);
                } else {
                    this.fragment = Preconditions.checkNotNull(fragment);
                }
            }

            @Override
            public void seedInstance(Object instance) {
                if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 7308, new Class[]{Object.class},
                        void.class)) {
                    MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 7308, new Class[]{Object.class},
                            void.class);
                } else {
                    seedInstance((EasterEggFragment) instance);
                }
            }
        }

        private final class SearchResultListFragmentComponent implements SearchResultListFragmentSubcomponent {
            public static IMoss changeQuickRedirect;
            private Provider<MembersInjector<SearchResultViewModel>> searchResultViewModelInjectorProvider;
            private Provider<ViewModel> searchResultViewModelFactoryProvider;
            private SearchTitleViewHolderFactory titleHolderFactory;
            private Provider<MembersInjector<SearchResultUserShowItemViewHolder>> userShowInjectorProvider;
            private SearchUserViewHolderFactory userHolderFactory;
            private NavBarHolderFactory navBarHolderFactory;
            private Provider<MembersInjector<SearchResultHashTagItemViewHolder>> hashTagInjectorProvider;
            private SearchResultCheckoutMoreViewHolderFactory checkoutMoreHolderFactory;
            private SearchRecWordViewHolderFactory recWordHolderFactory;
            private SearchResultHashTagHolderFactory hashTagHolderFactory;
            private Provider<MembersInjector<SearchResultMusicViewHolder>> musicInjectorProvider;
            private SearchResultHiddenUserViewHolderFactory hiddenUserHolderFactory;
            private Provider<MembersInjector<SearchResultVideoViewHolder>> videoInjectorProvider;
            private SearchVideoViewHolderFactory videoHolderFactory;
            private Provider<MembersInjector<SearchResultRecWordViewHolder>> recWordInjectorProvider;
            private SearchResultMusicViewHolderFactory musicHolderFactory;
            private SearchWordCorrectViewHolderFactory wordCorrectHolderFactory;
            private AladinHolderFactory aladinHolderFactory;
            private Provider<Map<Integer, Provider<ViewHolderFactory>>> viewHolderFactories;
            private Provider<VideoShowListener> videoShowListenerProvider;
            private Provider<SearchResultAdapter> searchResultAdapterProvider;

            /**
             * This builds a new factory over a new map on every call, and this component caches
             * neither.
             */
            private ViewModelProvider.Factory getViewModelFactory() {
                return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7317, new Class[0],
                        ViewModelProvider.Factory.class)
                        ? (ViewModelProvider.Factory) MossProxy.aD(new Object[0], this, changeQuickRedirect, false,
                        7317, new Class[0], ViewModelProvider.Factory.class)
                        : ViewModelFactoryProvideFactory.proxyProvideViewModelFactory(AppComponentImpl.this.viewModelFactoryModule, getViewModelMap());
            }

            /**
             * This holds the four activity-level entries plus SearchResultViewModel. The
             * activity-level factory built from viewModelMapProvider has no SearchResultViewModel
             * entry, so only a factory from this component can create that view model. The
             * capacity of 5 matches the five puts.
             */
            private Map<Class<? extends ViewModel>, Provider<ViewModel>> getViewModelMap() {
                return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7316, new Class[0], Map.class)
                        ? (Map) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7316, new Class[0],
                        Map.class)
                        : MapBuilder.newMapBuilder(5)
                        .put(AndroidViewModel.class, AppComponentImpl.this.provideViewModelProvider)
                        .put(SearchViewModelV2.class, SearchResultActivitySubcomponentImpl.this.provideSearchViewModelProvider)
                        .put(FriendRedPointViewModel.class, SearchResultActivitySubcomponentImpl.this.provideFriendRedPointViewModelProvider)
                        .put(SugViewModel.class, SearchResultActivitySubcomponentImpl.this.provideSugViewModelProvider)
                        .put(SearchResultViewModel.class, searchResultViewModelFactoryProvider).build();
            }

            /**
             * This is the entry point for injecting the list fragment, and the patch can replace
             * it entirely.
             */
            public void inject(SearchResultListFragment fragment) {
                if (MossProxy.iS(new Object[]{fragment}, this, changeQuickRedirect, false, 7319,
                        new Class[]{SearchResultListFragment.class}, void.class)) {
                    MossProxy.aD(new Object[]{fragment}, this, changeQuickRedirect, false, 7319,
                            new Class[]{SearchResultListFragment.class}, void.class);
                } else {
                    injectSearchResultListFragment(fragment);
                }
            }
        }
    }
}
