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
import com.ss.android.ugc.core.viewmodel.ViewModelFactoryProvideFactory;
import com.ss.android.ugc.core.viewmodel.ViewModelModule;
import com.ss.android.ugc.core.viewmodel.di.ViewModelProvideFactory;
import com.ss.android.ugc.live.di.SearchActivityV2Module;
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
import com.ss.android.ugc.live.search.adapter.SearchResultVideoViewHolderInjector;
import com.ss.android.ugc.live.search.adapter.SearchVideoListViewHolder;
import com.ss.android.ugc.live.search.easteregg.di.EasterEggStoreFactory;
import com.ss.android.ugc.live.search.stats.VideoShowListener;
import com.ss.android.ugc.live.search.v2.di.*;
import com.ss.android.ugc.live.search.v2.model.SearchResultItem;
import com.ss.android.ugc.live.search.v2.repository.SearchTagFragmentRepository;
import com.ss.android.ugc.live.search.v2.view.SearchResultListFragment;
import com.ss.android.ugc.live.search.v2.view.SearchResultListFragmentMembersInjector;
import com.ss.android.ugc.live.search.v2.view.SearchTagListFragment;
import com.ss.android.ugc.live.search.v2.view.SearchTagListFragmentMembersInjector;
import com.ss.android.ugc.live.search.v2.viewmodel.SearchResultViewModel;
import com.ss.android.ugc.live.search.v2.viewmodel.SearchResultViewModelInjector;
import com.ss.android.ugc.live.search.v2.viewmodel.SearchTagFragmentViewModel;
import com.ss.android.ugc.live.search.v2.viewmodel.SearchViewModelV2;

import dagger.MembersInjector;
import dagger.android.AndroidInjector;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import java.util.Map;
import javax.inject.Provider;

// Dagger component with the search activity's fragment subcomponents.
public final class AppComponentImpl implements AppComponent {
    public static IMoss changeQuickRedirect;

    private Provider<FeedItemStore> appConfigProvider2;

    private AvatarUploadServiceModule profileEditModule;

    private UserModule daggerProxyModule;

    private Provider<HttpRequester> httpClientProvider;

    private Provider<LocationService> dependProvider;

    private Provider<Gson> gsonProvider;

    private Provider<DuplicateHandler> feedRepositoryProvider;

    private Provider<RepeatFilter> feedModelProvider;

    private Provider<AdDiscardFilter> feedDataProvider;

    private Provider<Cache2<String, FeedItem>> feedItemCacheProvider;

    private Provider<RecallService> feedApiProvider;

    private Provider<AntiSpamApi> antiSpamApiProvider;

    public Provider<DetailNavigator> provideDetailActivityJumperProvider;

    public FollowServiceFactory provideFollowServiceProvider;

    public Provider<ILogin> providerLoginProvider;

    public ViewModelModule viewModelFactoryModule;

    public Provider<IUserCenter> provideUserCenterProvider;

    public ViewModelProvideFactory provideViewModelProvider;

    /**
     * Search activity subcomponent. Its nested fragment subcomponents reach its providers and
     * block injector map through SearchActivitySubcomponentImpl.this, and the app-wide providers
     * through AppComponentImpl.this.
     */
    private final class SearchActivitySubcomponentImpl implements SearchActivityV2Module.SearchActivityV2Subcomponent {
        public static IMoss changeQuickRedirect;

        private Provider<SearchTagListFragmentModule.SearchTagListFragmentSubcomponent.SearchTagListFragmentSubcomponentBuilder> searchResultRepositoryProvider;

        private Provider<EasterEggFragmentModule.EasterEggFragmentSubcomponent.EasterEggFragmentSubcomponentBuilder> easterEggBuilderProvider;

        private Provider<SearchResultListFragmentModule.SearchResultListFragmentSubcomponent.SearchResultListFragmentSubcomponentBuilder> searchResultListBuilderProvider;

        private Provider<Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>> fragmentInjectorMapProvider;

        private dagger.android.c dispatchingInjector;

        private EasterEggStoreFactory easterEggModule;

        public SearchModule_ProvideSearchResultRepositoryFactory provideSearchResultRepositoryProvider;

        public Provider<ViewModel> provideSearchViewModelProvider;

        public Provider<ViewModel> provideFriendRedPointViewModelProvider;

        private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMapProvider;

        private ViewModelFactoryProvideFactory viewModelFactory;

        /**
         * Built by SearchResultListSubcomponentBuilder.build(), which passes a builder whose
         * searchResultModule is already non-null.
         */
        private final class SearchResultFragmentSubcomponentImpl implements SearchResultListFragmentModule.SearchResultListFragmentSubcomponent {
            public static IMoss changeQuickRedirect;
            private Provider<MembersInjector<SearchResultViewModel>> resultViewModelProvider;

            private Provider<ViewModel> searchResultViewModelFactory;

            private SearchTitleViewHolderFactory titleViewHolderFactory;

            private Provider<MembersInjector<SearchResultUserShowItemViewHolder>> searchResultUserShowAdapterProvider;

            private SearchUserViewHolderFactory userViewHolderFactory;

            private NavBarHolderFactory navBarHolderFactory;

            private Provider<MembersInjector<SearchResultHashTagItemViewHolder>> hashTagViewHolderProvider;

            private SearchResultHashTagHolderFactory hashTagHolderFactory;

            private SearchResultCheckoutMoreViewHolderFactory checkoutMoreViewHolderFactory;

            private SearchResultHiddenUserViewHolderFactory hiddenUserViewHolderFactory;

            private Provider<MembersInjector<SearchResultMusicViewHolder>> musicViewHolderProvider;

            private SearchResultMusicViewHolderFactory musicHolderFactory;

            private Provider<MembersInjector<SearchResultVideoViewHolder>> searchResultVideoProvider;

            private SearchVideoViewHolderFactory videoViewHolderFactory;

            private Provider<MembersInjector<SearchResultRecWordViewHolder>> recWordViewHolderProvider;

            private SearchRecWordViewHolderFactory recWordViewHolderFactory;

            private SearchWordCorrectViewHolderFactory wordCorrectViewHolderFactory;

            private AladinHolderFactory aladinHolderFactory;

            private Provider<Map<Integer, Provider<ViewHolderFactory>>> viewHolderFactories;

            private Provider<SearchResultAdapter> searchResultListAdapterProvider;

            private Provider<VideoShowListener> searchAdapterProvider;

            private SearchResultFragmentSubcomponentImpl(SearchResultListSubcomponentBuilder builder) {
                initialize(builder);
            }

            /**
             * Order matters here. Each field is read by a later factory call, so moving an
             * assignment below its first use passes null into that factory.
             * resultViewModelProvider must be set before searchResultViewModelFactory, all eleven
             * holder factories before viewHolderFactories, and searchAdapterProvider before
             * searchResultListAdapterProvider. builder.searchResultModule is read by most calls
             * and is non-null here because build() supplies a default.
             */
            private void initialize(final SearchResultListSubcomponentBuilder builder) {
                // When MossProxy.iS returns true, the body in the else branch is skipped and the
                // same arguments go to MossProxy.aD instead. Every method in these classes has
                // this shape, and each passes its own number, identical in both calls.
                if (MossProxy.iS(new Object[]{builder}, this, changeQuickRedirect, false, 7274, new Class[]{SearchResultListSubcomponentBuilder.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{builder}, this, changeQuickRedirect, false, 7274, new Class[]{SearchResultListSubcomponentBuilder.class}, Void.TYPE);
                } else {
                    this.resultViewModelProvider = InstanceFactory.create(SearchResultViewModelInjector.create(SearchActivitySubcomponentImpl.this.provideSearchResultRepositoryProvider));
                    this.searchResultViewModelFactory = dagger.internal.c.provider(SearchResultModelFactory.create(builder.searchResultModule, resultViewModelProvider));
                    this.titleViewHolderFactory = SearchTitleViewHolderFactory.create(builder.searchResultModule);
                    this.searchResultUserShowAdapterProvider = InstanceFactory.create(SearchResultUserShowItemViewHolderInjector.create(AppComponentImpl.this.provideFollowServiceProvider, AppComponentImpl.this.provideUserCenterProvider, AppComponentImpl.this.providerLoginProvider));
                    this.userViewHolderFactory = SearchUserViewHolderFactory.create(builder.searchResultModule, searchResultUserShowAdapterProvider);
                    this.navBarHolderFactory = NavBarHolderFactory.create(builder.searchResultModule);
                    this.hashTagViewHolderProvider = InstanceFactory.create(SearchResultHashTagItemViewHolderInjector.create(AppComponentImpl.this.provideDetailActivityJumperProvider));
                    this.hashTagHolderFactory = SearchResultHashTagHolderFactory.create(builder.searchResultModule, hashTagViewHolderProvider);
                    this.checkoutMoreViewHolderFactory = SearchResultCheckoutMoreViewHolderFactory.create(builder.searchResultModule);
                    this.hiddenUserViewHolderFactory = SearchResultHiddenUserViewHolderFactory.create(builder.searchResultModule);
                    // Music view holders get a members injector that does nothing, so no fields of
                    // SearchResultMusicViewHolder are injected. The user, hashtag, video and
                    // rec-word holders each get a real injector.
                    this.musicViewHolderProvider = InstanceFactory.create(MembersInjectors.noOp());
                    this.musicHolderFactory = SearchResultMusicViewHolderFactory.create(builder.searchResultModule, musicViewHolderProvider);
                    this.searchResultVideoProvider = InstanceFactory.create(SearchResultVideoViewHolderInjector.create(AppComponentImpl.this.provideDetailActivityJumperProvider));
                    this.videoViewHolderFactory = SearchVideoViewHolderFactory.create(builder.searchResultModule, searchResultVideoProvider);
                    this.recWordViewHolderProvider = InstanceFactory.create(SearchResultRecWordViewHolderInjector.create(AppComponentImpl.this.provideUserCenterProvider));
                    this.recWordViewHolderFactory = SearchRecWordViewHolderFactory.create(builder.searchResultModule, recWordViewHolderProvider);
                    this.wordCorrectViewHolderFactory = SearchWordCorrectViewHolderFactory.create(builder.searchResultModule);
                    this.aladinHolderFactory = AladinHolderFactory.create(builder.searchResultModule);
                    // View type ids mapped to the factories of their view holders.
                    this.viewHolderFactories = MapProviderFactory.<Integer, ViewHolderFactory>builder(11).put(2131689815, titleViewHolderFactory).put(2131689817, userViewHolderFactory).put(2131689812, navBarHolderFactory).put(2131689809, hashTagHolderFactory).put(2131689808, checkoutMoreViewHolderFactory).put(2131689816, hiddenUserViewHolderFactory).put(2131689810, musicHolderFactory).put(2131689818, videoViewHolderFactory).put(2131689814, recWordViewHolderFactory).put(2131689807, wordCorrectViewHolderFactory).put(2131689806, aladinHolderFactory).build();
                    // The list adapter takes the view holder map built just above together with
                    // this listener provider, so both must exist before it is created. The map
                    // holds eleven entries, the size passed to its builder.
                    this.searchAdapterProvider = dagger.internal.c.provider(SearchVideoShowServiceFactory.create(builder.searchResultModule));
                    this.searchResultListAdapterProvider = dagger.internal.c.provider(SearchResultAdapterFactory.create(builder.searchResultModule, viewHolderFactories, searchAdapterProvider));
                }
            }

            @Override
            public void inject(SearchResultListFragment fragment) {
                if (MossProxy.iS(new Object[]{fragment}, this, changeQuickRedirect, false, 7275, new Class[]{SearchResultListFragment.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{fragment}, this, changeQuickRedirect, false, 7275, new Class[]{SearchResultListFragment.class}, Void.TYPE);
                } else {
                    injectSearchResultListFragment(fragment);
                }
            }

            /**
             * Fills the base fragment fields (user center, view model factory, block injectors)
             * before the fragment's own tab adapter, listener and user center. The user center
             * provider is asked twice, once for each injector. The same instance that came in is
             * returned, and inject ignores it.
             */
            private SearchResultListFragment injectSearchResultListFragment(SearchResultListFragment instance) {
                // For methods with a result, the value from MossProxy.aD is cast to the declared
                // return type and returned in place of the normally built one.
                if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 7276, new Class[]{SearchResultListFragment.class}, SearchResultListFragment.class)) {
                    return (SearchResultListFragment) MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 7276, new Class[]{SearchResultListFragment.class}, SearchResultListFragment.class);
                } else {
                    SupportFragmentMembersInjector.injectUserCenter(instance, AppComponentImpl.this.provideUserCenterProvider.get());
                    // A fresh factory is built for each injection, so the fragment gets its own
                    // factory instance over the shared view model providers.
                    SupportFragmentMembersInjector.injectViewModelFactory(instance, createViewModelFactory());
                    // The block injector map comes from the activity subcomponent, so both
                    // fragment subcomponents hand out the same source.
                    SupportFragmentMembersInjector.injectBlockInjectors(instance, SearchActivitySubcomponentImpl.this.getMapOfClassOfAndProviderOfMembersInjector());
                    SearchResultListFragmentMembersInjector.injectTabAdapter(instance, searchResultListAdapterProvider.get());
                    SearchResultListFragmentMembersInjector.injectMoservice(instance, searchAdapterProvider.get());
                    SearchResultListFragmentMembersInjector.injectUserCenter(instance, AppComponentImpl.this.provideUserCenterProvider.get());
                    return instance;
                }
            }

            /**
             * Every call builds a new view model map and passes it, with the app-level view model
             * module, to proxyProvideViewModelFactory.
             */
            private ViewModelProvider.Factory createViewModelFactory() {
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7273, new Class[0], ViewModelProvider.Factory.class)) {
                    return (ViewModelProvider.Factory) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7273, new Class[0], ViewModelProvider.Factory.class);
                } else {
                    return ViewModelFactoryProvideFactory.proxyProvideViewModelFactory(AppComponentImpl.this.viewModelFactoryModule, createViewModelMap());
                }
            }

            /**
             * Four entries, matching the capacity given to newMapBuilder. The AndroidViewModel,
             * SearchViewModelV2 and FriendRedPointViewModel providers are shared with the tag list
             * subcomponent. Only the SearchResultViewModel entry belongs to this subcomponent.
             */
            private Map<Class<? extends ViewModel>, Provider<ViewModel>> createViewModelMap() {
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7272, new Class[0], Map.class)) {
                    return (Map) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7272, new Class[0], Map.class);
                } else {
                    return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(4).put(AndroidViewModel.class, AppComponentImpl.this.provideViewModelProvider).put(SearchViewModelV2.class, SearchActivitySubcomponentImpl.this.provideSearchViewModelProvider).put(FriendRedPointViewModel.class, SearchActivitySubcomponentImpl.this.provideFriendRedPointViewModelProvider).put(SearchResultViewModel.class, searchResultViewModelFactory).build();
                }
            }
        }

        /**
         * Builder for the result list subcomponent. It collects the fragment through seedInstance
         * and an optional view holder module through the public field.
         */
        private final class SearchResultListSubcomponentBuilder extends SearchResultListFragmentModule.SearchResultListFragmentSubcomponent.SearchResultListFragmentSubcomponentBuilder {
            public static IMoss changeQuickRedirect;
            public SearchResultViewHolderModule searchResultModule;

            private SearchResultListFragment fragment;

            @Override
            public void seedInstance(SearchResultListFragment instance) {
                if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 7269, new Class[]{SearchResultListFragment.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 7269, new Class[]{SearchResultListFragment.class}, Void.TYPE);
                } else {
                    // A null fragment fails here through Preconditions.checkNotNull, not later in
                    // build().
                    this.fragment = Preconditions.checkNotNull(instance);
                }
            }

            @Override
            public SearchResultListFragmentModule.SearchResultListFragmentSubcomponent build() {
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7268, new Class[0], SearchResultListFragmentModule.SearchResultListFragmentSubcomponent.class)) {
                    return (SearchResultListFragmentModule.SearchResultListFragmentSubcomponent) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7268, new Class[0], SearchResultListFragmentModule.SearchResultListFragmentSubcomponent.class);
                } else {
                    // The public searchResultModule field may be assigned before build. If it was
                    // not, a default module is created here, so initialize never reads a null
                    // module.
                    if (this.searchResultModule == null) {
                        this.searchResultModule = new SearchResultViewHolderModule();
                    }
                    // seedInstance must run before build. Otherwise this throws
                    // IllegalStateException with the message
                    // "com.ss.android.ugc.live.search.v2.view.SearchResultListFragment must be
                    // set".
                    if (this.fragment == null) throw new IllegalStateException(SearchResultListFragment.class
                            .getCanonicalName() + " must be set");
                    return new SearchResultFragmentSubcomponentImpl(this);
                }
            }
        }

        /**
         * Tag list subcomponent. Its view model map and injection steps mirror the result list
         * subcomponent, but it uses a paging adapter instead of the view holder map.
         */
        private final class SearchTagListSubcomponentImpl implements SearchTagListFragmentModule.SearchTagListFragmentSubcomponent {
            public static IMoss changeQuickRedirect;
            private Provider<MembersInjector<SearchTagFragmentRepository>> searchTagFragmentRepositoryInjectorProvider;
            private Provider<SearchTagFragmentRepository> searchTagFragmentRepository;
            private Provider<MembersInjector<SearchTagFragmentViewModel>> searchTagViewModelInjectorProvider;
            private Provider<ViewModel> searchTagViewModel;
            private Provider<SearchTagListFragment> searchTagListFragmentProvider;

            private Provider<Map<Integer, Provider<ViewHolderFactory>>> tagViewHolderFactories;

            private HashtagItemFactoryProvider hashtagItemFactory;

            private Provider<MembersInjector<SearchVideoListViewHolder>> searchVideoListViewHolderProvider;

            private Provider<MembersInjector<SearchHashtagViewHolder>> hashtagViewHolderProvider;

            private SearchMusicItemFactoryProvider musicItemFactory;

            private Provider<MembersInjector<SearchMusicViewHolder>> musicViewHolderProvider;

            private FollowItemFactoryProvider followItemFactory;

            private Provider<MembersInjector<FollowViewHolder>> followViewHolderProvider;

            private RecommendWithMediaFactoryProvider recommendWithMediaFactory;

            private Provider<MembersInjector<SearchMediaViewHolder>> mediaViewHolderProvider;

            private Provider<DelegatePagingAdapter.ViewDelegate<SearchResultItem>> viewDelegateProvider;

            private Provider<DelegatePagingAdapter<SearchResultItem>> pagingAdapterProvider;

            @Override
            public void inject(SearchTagListFragment fragment) {
                if (MossProxy.iS(new Object[]{fragment}, this, changeQuickRedirect, false, 7285, new Class[]{SearchTagListFragment.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{fragment}, this, changeQuickRedirect, false, 7285, new Class[]{SearchTagListFragment.class}, Void.TYPE);
                } else {
                    injectSearchTagListFragment(fragment);
                }
            }

            /**
             * Follows the same steps as the result list injection. The view model factory is built
             * twice, though: once for the base fields and once for
             * SearchTagListFragmentMembersInjector.injectFactory. Each call builds its own map.
             */
            private SearchTagListFragment injectSearchTagListFragment(SearchTagListFragment instance) {
                if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 7286, new Class[]{SearchTagListFragment.class}, SearchTagListFragment.class)) {
                    return (SearchTagListFragment) MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 7286, new Class[]{SearchTagListFragment.class}, SearchTagListFragment.class);
                } else {
                    SupportFragmentMembersInjector.injectUserCenter(instance, AppComponentImpl.this.provideUserCenterProvider.get());
                    SupportFragmentMembersInjector.injectViewModelFactory(instance, createViewModelFactory());
                    SupportFragmentMembersInjector.injectBlockInjectors(instance, SearchActivitySubcomponentImpl.this.getMapOfClassOfAndProviderOfMembersInjector());
                    SearchTagListFragmentMembersInjector.injectFactory(instance, createViewModelFactory());
                    SearchTagListFragmentMembersInjector.injectDetailActivityJumper(instance, AppComponentImpl.this.provideDetailActivityJumperProvider.get());
                    // The paging adapter is taken from pagingAdapterProvider at injection time,
                    // after the base fields and the detail activity jumper are set.
                    SearchTagListFragmentMembersInjector.injectTagAdapter(instance, pagingAdapterProvider.get());
                    return instance;
                }
            }

            private ViewModelProvider.Factory createViewModelFactory() {
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7283, new Class[0], ViewModelProvider.Factory.class)) {
                    return (ViewModelProvider.Factory) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7283, new Class[0], ViewModelProvider.Factory.class);
                } else {
                    return ViewModelFactoryProvideFactory.proxyProvideViewModelFactory(AppComponentImpl.this.viewModelFactoryModule, createViewModelMap());
                }
            }

            private Map<Class<? extends ViewModel>, Provider<ViewModel>> createViewModelMap() {
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7282, new Class[0], Map.class)) {
                    return (Map) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7282, new Class[0], Map.class);
                } else {
                    // Differs from the result list map only in its last entry, which maps
                    // SearchTagFragmentViewModel to this subcomponent's provider.
                    return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(4).put(AndroidViewModel.class, AppComponentImpl.this.provideViewModelProvider).put(SearchViewModelV2.class, SearchActivitySubcomponentImpl.this.provideSearchViewModelProvider).put(FriendRedPointViewModel.class, SearchActivitySubcomponentImpl.this.provideFriendRedPointViewModelProvider).put(SearchTagFragmentViewModel.class, searchTagViewModel).build();
                }
            }
        }
    }
}
