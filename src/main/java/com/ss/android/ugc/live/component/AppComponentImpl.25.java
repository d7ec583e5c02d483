package com.ss.android.ugc.live.component;

import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.google.gson.Gson;
import com.ss.android.common.http.HttpRequester;
import com.ss.android.lightblock.Block;
import com.ss.android.ugc.core.cache.Cache2;
import com.ss.android.ugc.core.cache.ListCache;
import com.ss.android.ugc.core.depend.ILogin;
import com.ss.android.ugc.core.depend.base.IBaseDepend;
import com.ss.android.ugc.core.depend.location.LocationService;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.injection.InjectableActivityMembersInjector;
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
import com.ss.android.ugc.live.component.module.LiveRecordActivityModule;
import com.ss.android.ugc.live.di.SearchActivityV2Module;
import com.ss.android.ugc.live.contacts.ContactsManager;
import com.ss.android.ugc.live.contacts.viewmodel.FriendRedPointViewModel;
import com.ss.android.ugc.live.daggerproxy.user.DaggerProxy_user_UserModule;
import com.ss.android.ugc.live.feed.ad.FeedAdBidCallback;
import com.ss.android.ugc.live.feed.cache.FeedDataManager;
import com.ss.android.ugc.live.feed.i.DuplicateHandler;
import com.ss.android.ugc.live.feed.monitor.FeedVVMonitor;
import com.ss.android.ugc.live.manager.privacy.PrivacyRepository;
import com.ss.android.ugc.live.profile.edit.di.ProfileEditModule;
import com.ss.android.ugc.live.profile.userprofilev2.LiveRecordActivity;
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
import com.ss.android.ugc.live.search.v2.SearchBoxWords;
import com.ss.android.ugc.live.search.v2.di.EasterEggFragmentModule;
import com.ss.android.ugc.live.search.v2.di.SearchModule2_1_AladinHolderFactory;
import com.ss.android.ugc.live.search.v2.di.SearchModule2_2_NavBarHolderFactory;
import com.ss.android.ugc.live.search.v2.di.SearchModule2_4_SearchUserViewHolderFactory;
import com.ss.android.ugc.live.search.v2.di.SearchModule2_6_SearchTitleViewHolderFactory;
import com.ss.android.ugc.live.search.v2.di.SearchModule2_7_SearchVideoViewHolderFactory;
import com.ss.android.ugc.live.search.v2.di.SearchModule_ProvideFriendRedPointViewModelFactory;
import com.ss.android.ugc.live.search.v2.di.SearchModule_ProvideSearchApiFactory;
import com.ss.android.ugc.live.search.v2.di.SearchModule_ProvideSearchRepositoryFactory;
import com.ss.android.ugc.live.search.v2.di.SearchModule_ProvideSearchResultRepositoryFactory;
import com.ss.android.ugc.live.search.v2.di.SearchRecWordViewHolderFactory;
import com.ss.android.ugc.live.search.v2.di.SearchResultCheckoutMoreViewHolderFactory;
import com.ss.android.ugc.live.search.v2.di.SearchResultHashTagHolderFactory;
import com.ss.android.ugc.live.search.v2.di.SearchResultHiddenUserViewHolderFactory;
import com.ss.android.ugc.live.search.v2.di.SearchResultListFragmentModule;
import com.ss.android.ugc.live.search.v2.di.SearchResultMusicViewHolderFactory;
import com.ss.android.ugc.live.search.v2.di.SearchTagListFragmentModule;
import com.ss.android.ugc.live.search.v2.di.SearchViewModelFactory;
import com.ss.android.ugc.live.search.v2.di.SearchWordCorrectViewHolderFactory;
import com.ss.android.ugc.live.search.v2.repository.SearchRepository;
import com.ss.android.ugc.live.search.v2.view.SearchActivityV2;
import com.ss.android.ugc.live.search.v2.view.SearchActivityV2MembersInjector;
import com.ss.android.ugc.live.search.v2.view.SearchResultListFragment;
import com.ss.android.ugc.live.search.v2.view.SearchTagListFragment;
import com.ss.android.ugc.live.search.v2.viewmodel.SearchResultViewModel;
import com.ss.android.ugc.live.search.v2.viewmodel.SearchViewModelV2;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

// Dagger component implementation; each method first offers the call to the Moss hot-patch dispatcher.
public final class AppComponentImpl implements AppComponent {

    /**
     * Each class has its own static field of this name, and it is passed to every dispatch check
     * in that class.
     */
    public static IMoss changeQuickRedirect;
    private Provider<IBaseDepend> baseDependProvider;
    private ProfileEditModule profileEditModule;
    private DaggerProxy_user_UserModule daggerProxy_user_UserModule;
    private Provider<HttpRequester> httpClientProvider;
    public Provider<Cache2<FeedDataKey, CacheExtra>> extraCacheProvider;
    private Provider<LocationService> dependProvider;
    private Provider<Gson> gsonProvider;
    private Provider<RetrofitFactory> configProvider;
    private Provider<DuplicateHandler> feedRepositoryProvider;
    private Provider<FeedAdBidCallback> feedCacheProvider;
    public Provider<ListCache<FeedDataKey, FeedItem>> listCacheProvider;
    public ProvideBlockFactory provideBlockProvider;
    public Provider<FeedDataManager> provideFeedDataManagerProvider;
    public Provider<FeedVVMonitor> provideFeedVVMonitorProvider;
    public Provider<ContactsManager> provideFindFriendManagerProvider;
    public Provider<com.bytedance.retrofit2.q> provideRetrofitProvider;
    public Provider<SearchBoxWords> provideSearchBoxWordManagerProvider;
    public Provider<PrivacyRepository> provideSearchRepositoryProvider;
    public Provider<IUserCenter> provideUserCenterProvider;
    public ProvideViewModelFactory provideViewModelProvider;
    public Provider<ILogin> providerLoginProvider;
    public ViewModelModule viewModelFactoryModule;

    private final class LiveRecordActivitySubcomponentBuilder extends LiveRecordActivityModule.LiveRecordActivitySubcomponent.Builder {

        public static IMoss changeQuickRedirect;
        private LiveRecordActivity activity;

        public LiveRecordActivityModule.LiveRecordActivitySubcomponent buildSubcomponent() {
            // The iS check and the aD call pass identical arguments. The Class array and the
            // return class mirror this method's signature and must change together with it.
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7020, new Class[0], LiveRecordActivityModule.LiveRecordActivitySubcomponent.class)) {
                return (LiveRecordActivityModule.LiveRecordActivitySubcomponent) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7020, new Class[0], LiveRecordActivityModule.LiveRecordActivitySubcomponent.class);
            }
            // This fails when seedInstance was never called. build() also reaches this check, so
            // both entry points enforce it.
            if (this.activity == null) {
                throw new IllegalStateException(LiveRecordActivity.class.getCanonicalName() + " must be set");
            }
            return new LiveRecordActivitySubcomponentImpl(this);
        }

        public void seedInstance(LiveRecordActivity activity) {
            if (MossProxy.iS(new Object[]{activity}, this, changeQuickRedirect, false, 7021, new Class[]{LiveRecordActivity.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{activity}, this, changeQuickRedirect, false, 7021, new Class[]{LiveRecordActivity.class}, Void.TYPE);
            } else {
                // Preconditions.checkNotNull throws NullPointerException on null. The null check
                // in buildSubcomponent can therefore only trip for a builder that was never
                // seeded.
                this.activity = Preconditions.checkNotNull(activity);
            }
        }

        @Override
        public AndroidInjector build() {
            // This is the AndroidInjector.Builder entry point. It delegates so that the
            // seeded-instance check runs the same way on both paths.
            return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7022, new Class[0], AndroidInjector.class) ? (AndroidInjector) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7022, new Class[0], AndroidInjector.class) : this.buildSubcomponent();
        }

        @Override
        public void seedInstance(Object object) {
            if (MossProxy.iS(new Object[]{object}, this, changeQuickRedirect, false, 7023, new Class[]{Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{object}, this, changeQuickRedirect, false, 7023, new Class[]{Object.class}, Void.TYPE);
            } else {
                // The cast throws ClassCastException for any other type, before the builder's
                // state changes.
                this.seedInstance((LiveRecordActivity) object);
            }

        }
    }

    private final class SearchActivitySubcomponentImpl implements SearchActivityV2Module.SearchActivityV2Subcomponent {
        public static IMoss changeQuickRedirect;
        private Provider<SearchTagListFragmentModule.SearchTagListFragmentSubcomponent.Builder> searchTagListBuilderProvider;
        private Provider<SearchResultListFragmentModule.SearchResultListFragmentSubcomponent.Builder> searchResultListBuilderProvider;
        private Provider<EasterEggFragmentModule.EasterEggFragmentSubcomponent.Builder> easterEggBuilderProvider;
        private Provider<Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>> fragmentInjectorMapProvider;
        private DispatchingAndroidInjector_Factory dispatchingInjector;
        private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMapProvider;
        private ViewModelFactoryProvideFactory viewModelFactory;
        private Provider<Map<Class<? extends Block>, Provider<MembersInjector>>> blockInjectorsMapProvider;
        private EasterEggStoreFactory easterEggStoreFactory;
        private EasterEggApiFactory easterEggApi;
        public SearchModule_ProvideSearchResultRepositoryFactory provideSearchResultRepositoryProvider;
        public Provider<SearchApi> provideSearchApiProvider;
        public Provider<SearchRepository> provideSearchRepositoryProvider;
        public Provider<ViewModel> provideFriendRedPointViewModelProvider;
        public Provider<ViewModel> provideSearchViewModelProvider;

        private SearchActivitySubcomponentImpl(SearchActivitySubcomponentBuilder builder) {
            this.initialize(builder);
        }

        /**
         * Order matters here. Each map and factory captures the provider objects held in these
         * fields when it is built. A field must be assigned before any line that passes it on, or
         * that line hands on null.
         */
        private void initialize(SearchActivitySubcomponentBuilder builder) {
            // If this call is dispatched, every provider field below stays null unless the
            // dispatched code sets it.
            if (MossProxy.iS(new Object[]{builder}, this, changeQuickRedirect, false, 7251, new Class[]{SearchActivitySubcomponentBuilder.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{builder}, this, changeQuickRedirect, false, 7251, new Class[]{SearchActivitySubcomponentBuilder.class}, Void.TYPE);
                return;
            }
            // Every get() returns a new builder, so no two fragments share a seeded builder.
            this.searchTagListBuilderProvider = new Provider() {
                public static IMoss changeQuickRedirect;

                public SearchTagListFragmentModule.SearchTagListFragmentSubcomponent.Builder getBuilder() {
                    return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7255, new Class[0], SearchTagListFragmentModule.SearchTagListFragmentSubcomponent.Builder.class) ? (SearchTagListFragmentModule.SearchTagListFragmentSubcomponent.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7255, new Class[0], SearchTagListFragmentModule.SearchTagListFragmentSubcomponent.Builder.class) : new SearchTagListSubcomponentBuilder();
                }

                @Override
                public Object get() {
                    return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7256, new Class[0], Object.class) ? (Object) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7256, new Class[0], Object.class) : this.getBuilder();
                }
            };
            this.searchResultListBuilderProvider = new Provider() {
                public static IMoss changeQuickRedirect;

                public SearchResultListFragmentModule.SearchResultListFragmentSubcomponent.Builder getBuilder() {
                    return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7257, new Class[0], SearchResultListFragmentModule.SearchResultListFragmentSubcomponent.Builder.class) ? (SearchResultListFragmentModule.SearchResultListFragmentSubcomponent.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7257, new Class[0], SearchResultListFragmentModule.SearchResultListFragmentSubcomponent.Builder.class) : new SearchResultListSubcomponentBuilder();
                }

                @Override
                public Object get() {
                    return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7258, new Class[0], Object.class) ? (Object) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7258, new Class[0], Object.class) : this.getBuilder();
                }
            };
            this.easterEggBuilderProvider = new Provider() {
                public static IMoss changeQuickRedirect;

                public EasterEggFragmentModule.EasterEggFragmentSubcomponent.Builder getBuilder() {
                    return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7259, new Class[0], EasterEggFragmentModule.EasterEggFragmentSubcomponent.Builder.class) ? (EasterEggFragmentModule.EasterEggFragmentSubcomponent.Builder) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7259, new Class[0], EasterEggFragmentModule.EasterEggFragmentSubcomponent.Builder.class) : new EasterEggFragmentSubcomponentBuilder();
                }

                @Override
                public Object get() {
                    return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7260, new Class[0], Object.class) ? (Object) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7260, new Class[0], Object.class) : this.getBuilder();
                }
            };
            // Only these three fragment classes get injector factories from this subcomponent. Any
            // other fragment has no entry for the dispatching injector to find. The builder size
            // of 3 matches the three puts.
            this.fragmentInjectorMapProvider = ((MapProviderFactory.Builder) MapProviderFactory.builder(3)).put(SearchTagListFragment.class, this.searchTagListBuilderProvider).put(SearchResultListFragment.class, this.searchResultListBuilderProvider).put(EasterEggFragment.class, this.easterEggBuilderProvider).build();
            this.dispatchingInjector = DispatchingAndroidInjector_Factory.create(this.fragmentInjectorMapProvider);
            // DoubleCheck keeps one SearchApi per instance of this subcomponent. The search
            // repository, the result repository and, through them, the view models all share it.
            this.provideSearchApiProvider = DoubleCheck.provider(SearchModule_ProvideSearchApiFactory.create(builder.searchModuleV2, AppComponentImpl.this.provideRetrofitProvider));
            this.provideSearchRepositoryProvider = DoubleCheck.provider(SearchModule_ProvideSearchRepositoryFactory.create(builder.searchModuleV2, this.provideSearchApiProvider));
            // Because this is scoped, the activity and the easter egg fragment get the same
            // SearchViewModelV2 instance when both resolve it through this subcomponent.
            this.provideSearchViewModelProvider = DoubleCheck.provider(SearchViewModelFactory.create(builder.searchModuleV2, this.provideSearchRepositoryProvider));
            this.provideFriendRedPointViewModelProvider = DoubleCheck.provider(SearchModule_ProvideFriendRedPointViewModelFactory.create(builder.searchModuleV2, AppComponentImpl.this.provideFindFriendManagerProvider));
            // viewModelMap() rebuilds the same three entries. An entry added here must also be
            // added there, or the lazily injected factory and the one from getFactory() will
            // resolve different view model classes.
            this.viewModelMapProvider = ((MapProviderFactory.Builder) MapProviderFactory.builder(3)).put(AndroidViewModel.class, AppComponentImpl.this.provideViewModelProvider).put(SearchViewModelV2.class, this.provideSearchViewModelProvider).put(FriendRedPointViewModel.class, this.provideFriendRedPointViewModelProvider).build();
            this.viewModelFactory = ViewModelFactoryProvideFactory.create(AppComponentImpl.this.viewModelFactoryModule, this.viewModelMapProvider);
            // Block.class is the only key, so every block type is served by the one outer
            // provideBlockProvider.
            this.blockInjectorsMapProvider = ((MapProviderFactory.Builder) MapProviderFactory.builder(1)).put(Block.class, AppComponentImpl.this.provideBlockProvider).build();
            // Neither the easter egg store nor its API factory is wrapped in DoubleCheck. Each
            // result repository built below gets its own store and API instance.
            this.easterEggStoreFactory = EasterEggStoreFactory.create(builder.easterEggModule);
            // This uses the same outer Retrofit provider as the search API, so both share whatever
            // scope that provider has.
            this.easterEggApi = EasterEggApiFactory.create(builder.easterEggModule, AppComponentImpl.this.provideRetrofitProvider);
            // This is not wrapped in DoubleCheck, so every get() builds a new result repository.
            // It still shares the scoped SearchApi and the outer component's caches.
            this.provideSearchResultRepositoryProvider = SearchModule_ProvideSearchResultRepositoryFactory.create(builder.searchModuleV2, this.provideSearchApiProvider, AppComponentImpl.this.provideFeedDataManagerProvider, AppComponentImpl.this.provideFeedVVMonitorProvider, AppComponentImpl.this.listCacheProvider, AppComponentImpl.this.extraCacheProvider, this.easterEggStoreFactory, this.easterEggApi);
        }

        /**
         * This builds a new ViewModelProvider.Factory from a freshly built map on every call. Only
         * the provider objects inside it are shared.
         */
        public ViewModelProvider.Factory getFactory() {
            return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7249, new Class[0], ViewModelProvider.Factory.class) ? (ViewModelProvider.Factory) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7249, new Class[0], ViewModelProvider.Factory.class) : ViewModelFactoryProvideFactory.proxyProvideViewModelFactory(AppComponentImpl.this.viewModelFactoryModule, this.viewModelMap());
        }

        public Map<Class<? extends Block>, Provider<MembersInjector>> getMapOfClassOfAndProviderOfMembersInjector() {
            // singletonMap returns an immutable map, so callers cannot add block injectors to it.
            // It holds the same single Block entry as blockInjectorsMapProvider.
            return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7250, new Class[0], Map.class) ? (Map) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7250, new Class[0], Map.class) : Collections.singletonMap(Block.class, AppComponentImpl.this.provideBlockProvider);
        }

        private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelMap() {
            // The capacity of 3 matches the three puts that follow.
            return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7248, new Class[0], Map.class) ? (Map) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7248, new Class[0], Map.class) : MapBuilder.newMapBuilder(3).put(AndroidViewModel.class, AppComponentImpl.this.provideViewModelProvider).put(SearchViewModelV2.class, this.provideSearchViewModelProvider).put(FriendRedPointViewModel.class, this.provideFriendRedPointViewModelProvider).build();
        }

        public void inject(SearchActivityV2 activity) {
            // If this call is dispatched, injectSearchActivity is never reached and no member of
            // the activity is set here.
            if (MossProxy.iS(new Object[]{activity}, this, changeQuickRedirect, false, 7252, new Class[]{SearchActivityV2.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{activity}, this, changeQuickRedirect, false, 7252, new Class[]{SearchActivityV2.class}, Void.TYPE);
            } else {
                this.injectSearchActivity(activity);
            }
        }

        private SearchActivityV2 injectSearchActivity(SearchActivityV2 activity) {
            if (MossProxy.iS(new Object[]{activity}, this, changeQuickRedirect, false, 7253, new Class[]{SearchActivityV2.class}, SearchActivityV2.class)) {
                return (SearchActivityV2) MossProxy.aD(new Object[]{activity}, this, changeQuickRedirect, false, 7253, new Class[]{SearchActivityV2.class}, SearchActivityV2.class);
            } else {
                // DoubleCheck.lazy defers creation until first use and then caches the result. The
                // dispatching injector, the view model factory and the block map are therefore
                // created at most once per injected activity, and not at injection time.
                InjectableActivityMembersInjector.injectDispatchingAndroidInjector(activity, DoubleCheck.lazy(this.dispatchingInjector));
                InjectableActivityMembersInjector.injectViewModelFactory(activity, DoubleCheck.lazy(this.viewModelFactory));
                InjectableActivityMembersInjector.injectBlockInjectors(activity, DoubleCheck.lazy(this.blockInjectorsMapProvider));
                // This factory is built now, separately from the lazy one injected above. Both
                // read the same scoped view model providers.
                SearchActivityV2MembersInjector.injectFactory(activity, this.getFactory());
                // These three get() calls run during injection, so their providers must be able to
                // produce a value by the time the activity is injected.
                SearchActivityV2MembersInjector.injectLogin(activity, AppComponentImpl.this.providerLoginProvider.get());
                SearchActivityV2MembersInjector.injectUserCenter(activity, AppComponentImpl.this.provideUserCenterProvider.get());
                SearchActivityV2MembersInjector.injectSearchBoxWordManager(activity, AppComponentImpl.this.provideSearchBoxWordManagerProvider.get());
                return activity;
            }
        }

        @Override
        public void inject(Object object) {
            if (MossProxy.iS(new Object[]{object}, this, changeQuickRedirect, false, 7254, new Class[]{Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{object}, this, changeQuickRedirect, false, 7254, new Class[]{Object.class}, Void.TYPE);
            } else {
                // The cast throws ClassCastException for anything that is not a SearchActivityV2,
                // and no member is injected.
                this.inject((SearchActivityV2) object);
            }
        }

        private final class EasterEggFragmentSubcomponentImpl implements EasterEggFragmentModule.EasterEggFragmentSubcomponent {
            public static IMoss changeQuickRedirect;

            /**
             * The builder is not read, so the seeded fragment is not kept. Injection uses only
             * providers reachable from the enclosing subcomponents.
             */
            private EasterEggFragmentSubcomponentImpl(EasterEggFragmentSubcomponentBuilder builder) {
            }

            public void inject(EasterEggFragment fragment) {
                if (MossProxy.iS(new Object[]{fragment}, this, changeQuickRedirect, false, 7265, new Class[]{EasterEggFragment.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{fragment}, this, changeQuickRedirect, false, 7265, new Class[]{EasterEggFragment.class}, Void.TYPE);
                } else {
                    this.injectEasterEggFragment(fragment);
                }
            }

            private EasterEggFragment injectEasterEggFragment(EasterEggFragment fragment) {
                if (MossProxy.iS(new Object[]{fragment}, this, changeQuickRedirect, false, 7266, new Class[]{EasterEggFragment.class}, EasterEggFragment.class)) {
                    return (EasterEggFragment) MossProxy.aD(new Object[]{fragment}, this, changeQuickRedirect, false, 7266, new Class[]{EasterEggFragment.class}, EasterEggFragment.class);
                } else {
                    // The fragment receives the enclosing search subcomponent's factory and block
                    // map. Its view models therefore resolve from the same scoped providers as the
                    // activity's.
                    UserAwareFragmentMembersInjector.injectUserCenter(fragment, AppComponentImpl.this.provideUserCenterProvider.get());
                    // getFactory() builds a new factory for each injected fragment. The scoped
                    // view model providers behind it are still shared.
                    UserAwareFragmentMembersInjector.injectViewModelFactory(fragment, SearchActivitySubcomponentImpl.this.getFactory());
                    UserAwareFragmentMembersInjector.injectBlockInjectors(fragment, SearchActivitySubcomponentImpl.this.getMapOfClassOfAndProviderOfMembersInjector());
                    return fragment;
                }
            }

            @Override
            public void inject(Object object) {
                if (MossProxy.iS(new Object[]{object}, this, changeQuickRedirect, false, 7267, new Class[]{Object.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{object}, this, changeQuickRedirect, false, 7267, new Class[]{Object.class}, Void.TYPE);
                } else {
                    // The cast throws ClassCastException for anything that is not an
                    // EasterEggFragment, and no member is injected.
                    this.inject((EasterEggFragment) object);
                }
            }
        }

        private final class EasterEggFragmentSubcomponentBuilder extends EasterEggFragmentModule.EasterEggFragmentSubcomponent.Builder {

            public static IMoss changeQuickRedirect;
            private EasterEggFragment fragment;

            public EasterEggFragmentModule.EasterEggFragmentSubcomponent buildSubcomponent() {
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7261, new Class[0], EasterEggFragmentModule.EasterEggFragmentSubcomponent.class)) {
                    return (EasterEggFragmentModule.EasterEggFragmentSubcomponent) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7261, new Class[0], EasterEggFragmentModule.EasterEggFragmentSubcomponent.class);
                }
                // This fails when seedInstance was never called. build() reaches this check as
                // well.
                if (this.fragment == null) {
                    throw new IllegalStateException(EasterEggFragment.class.getCanonicalName() + " must be set");
                }
                return new EasterEggFragmentSubcomponentImpl(this);
            }

            public void seedInstance(EasterEggFragment fragment) {
                if (MossProxy.iS(new Object[]{fragment}, this, changeQuickRedirect, false, 7262, new Class[]{EasterEggFragment.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{fragment}, this, changeQuickRedirect, false, 7262, new Class[]{EasterEggFragment.class}, Void.TYPE);
                } else {
                    // A null fragment is rejected here with NullPointerException, before it can be
                    // stored.
                    this.fragment = Preconditions.checkNotNull(fragment);
                }
            }

            @Override
            public AndroidInjector build() {
                return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7263, new Class[0], AndroidInjector.class) ? (AndroidInjector) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7263, new Class[0], AndroidInjector.class) : this.buildSubcomponent();
            }

            @Override
            public void seedInstance(Object object) {
                if (MossProxy.iS(new Object[]{object}, this, changeQuickRedirect, false, 7264, new Class[]{Object.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{object}, this, changeQuickRedirect, false, 7264, new Class[]{Object.class}, Void.TYPE);
                } else {
                    // The cast throws ClassCastException for anything that is not an
                    // EasterEggFragment.
                    this.seedInstance((EasterEggFragment) object);
                }

            }
        }

        private final class SearchResultFragmentSubcomponentImpl implements SearchResultListFragmentModule.SearchResultListFragmentSubcomponent {
            public static IMoss changeQuickRedirect;
            private SearchModule2_4_SearchUserViewHolderFactory searchResultUserShowModule2;
            private Provider<MembersInjector<SearchResultUserShowItemViewHolder>> searchResultUserShowAdapterProvider;
            private SearchModule2_6_SearchTitleViewHolderFactory userShowItemRepo;
            private Provider<MembersInjector<SearchResultVideoViewHolder>> searchResultVideoProvider;
            private SearchModule2_7_SearchVideoViewHolderFactory searchResultVideoModule;
            private Provider<MembersInjector<SearchResultMusicViewHolder>> musicViewHolderProvider;
            private SearchResultMusicViewHolderFactory musicItemRepo;
            private SearchResultHiddenUserViewHolderFactory hiddenUserItemModule;
            private Provider<MembersInjector<SearchResultRecWordViewHolder>> recWordViewHolderProvider;
            private SearchRecWordViewHolderFactory recWordItemRepo;
            private SearchWordCorrectViewHolderFactory recWordModule;
            private Provider<MembersInjector<SearchResultHashTagItemViewHolder>> hashTagViewHolderProvider;
            private SearchResultHashTagHolderFactory hashTagItemRepo;
            private SearchResultCheckoutMoreViewHolderFactory hashTagItemModule2;
            private SearchModule2_2_NavBarHolderFactory hashTagItemModule;
            private Provider<ViewModel> searchResultViewModelFactory;
            private Provider<MembersInjector<SearchResultViewModel>> resultViewModelProvider;
            /**
             * View-holder factories are keyed by Integer, so each key can map to at most one
             * factory.
             */
            private Provider<Map<Integer, Provider<ViewHolderFactory>>> viewHolderFactories;
            private Provider<VideoShowListener> searchAdapterProvider;
            private SearchModule2_1_AladinHolderFactory itemModule;
        }
    }
}
