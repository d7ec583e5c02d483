/*
 * Dagger factory for SearchResultRepository, the one object in this package with many inputs. It
 * keeps seven providers: the search API, a FeedDataManager, a FeedVVMonitor, a list cache of
 * FeedItem keyed by FeedDataKey, a Cache2 of CacheExtra under the same key type, and the
 * easter-egg store and API. get resolves each provider and passes the values to
 * SearchModule2.provideSearchResultRepository, then rejects a null result. The static create
 * builds the factory, and proxyProvideSearchResultRepository calls the module with ready values.
 * Every method runs the MossProxy check first.
 */
package com.ss.android.ugc.live.search.v2.di;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.cache.Cache2;
import com.ss.android.ugc.core.cache.ListCache;
import com.ss.android.ugc.core.model.CacheExtra;
import com.ss.android.ugc.core.model.feed.FeedDataKey;
import com.ss.android.ugc.core.model.feed.FeedItem;
import com.ss.android.ugc.live.feed.cache.FeedDataManager;
import com.ss.android.ugc.live.feed.monitor.FeedVVMonitor;
import com.ss.android.ugc.live.search.api.SearchApi;
import com.ss.android.ugc.live.search.easteregg.EasterEggStore;
import com.ss.android.ugc.live.search.easteregg.api.EasterEggApi;
import com.ss.android.ugc.live.search.v2.repository.SearchResultRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SearchModule_ProvideSearchResultRepositoryFactory implements Factory<SearchResultRepository> {
    public static IMoss changeQuickRedirect;
    private final SearchModule2 module;
    private final Provider<SearchApi> searchApiProvider;
    /**
     * Supplies the FeedDataManager argument. Its name does not match the module parameter, but its
     * position in get decides where the value lands.
     */
    private final Provider<FeedDataManager> feedProvider;
    private final Provider<FeedVVMonitor> monitorProvider;
    /**
     * The two cache providers share the FeedDataKey key type but differ in value type and cache
     * interface. Swapping them would not compile, because each generic type matches exactly one
     * module parameter.
     */
    private final Provider<ListCache<FeedDataKey, FeedItem>> feedCacheProvider;
    private final Provider<Cache2<FeedDataKey, CacheExtra>> feedModelCacheProvider;
    /**
     * Holds the EasterEggStore, not a repository class, despite its name. It feeds the sixth
     * module parameter.
     */
    private final Provider<EasterEggStore> easterEggRepoProvider;
    private final Provider<EasterEggApi> easterEggApiProvider;

    @Override
    public SearchResultRepository get() {
        // On the fallback branch, the seven providers are called in field order, from left to
        // right, before the module runs. An exception from any one of them stops the later ones
        // from being asked.
        return (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 13190, new Class[0], SearchResultRepository.class)) ? (SearchResultRepository) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 13190, new Class[0], SearchResultRepository.class) : Preconditions.checkNotNull(this.module.provideSearchResultRepository(this.searchApiProvider.get(), this.feedProvider.get(), this.monitorProvider.get(), this.feedCacheProvider.get(), this.feedModelCacheProvider.get(), this.easterEggRepoProvider.get(), this.easterEggApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Assigns each argument to the field of the same name. The argument order must match create
     * and the module's parameter order, because several of them share the Provider type.
     */
    public SearchModule_ProvideSearchResultRepositoryFactory(SearchModule2 module, Provider<SearchApi> searchApiProvider, Provider<FeedDataManager> feedProvider, Provider<FeedVVMonitor> monitorProvider, Provider<ListCache<FeedDataKey, FeedItem>> feedCacheProvider, Provider<Cache2<FeedDataKey, CacheExtra>> feedModelCacheProvider, Provider<EasterEggStore> easterEggRepoProvider, Provider<EasterEggApi> easterEggApiProvider) {
        this.module = module;
        this.searchApiProvider = searchApiProvider;
        this.feedProvider = feedProvider;
        this.monitorProvider = monitorProvider;
        this.feedCacheProvider = feedCacheProvider;
        this.feedModelCacheProvider = feedModelCacheProvider;
        this.easterEggRepoProvider = easterEggRepoProvider;
        this.easterEggApiProvider = easterEggApiProvider;
    }

    /**
     * All seven dependencies are declared as Provider, so the Class array passed to MossProxy
     * lists Provider seven times after SearchModule2. Argument order is the only thing that tells
     * them apart.
     */
    public static SearchModule_ProvideSearchResultRepositoryFactory create(SearchModule2 module, Provider<SearchApi> searchApiProvider, Provider<FeedDataManager> feedProvider, Provider<FeedVVMonitor> monitorProvider, Provider<ListCache<FeedDataKey, FeedItem>> feedCacheProvider, Provider<Cache2<FeedDataKey, CacheExtra>> feedModelCacheProvider, Provider<EasterEggStore> easterEggRepoProvider, Provider<EasterEggApi> easterEggApiProvider) {
        if (MossProxy.iS(new Object[]{module, searchApiProvider, feedProvider, monitorProvider, feedCacheProvider, feedModelCacheProvider, easterEggRepoProvider, easterEggApiProvider}, null, changeQuickRedirect, true, 13191, new Class[]{SearchModule2.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class}, SearchModule_ProvideSearchResultRepositoryFactory.class)) {
            return (SearchModule_ProvideSearchResultRepositoryFactory) MossProxy.aD(new Object[]{module, searchApiProvider, feedProvider, monitorProvider, feedCacheProvider, feedModelCacheProvider, easterEggRepoProvider, easterEggApiProvider}, null, changeQuickRedirect, true, 13191, new Class[]{SearchModule2.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class}, SearchModule_ProvideSearchResultRepositoryFactory.class);
        }
        // Stores the providers without calling any of them, so no dependency is resolved until get
        // runs.
        return new SearchModule_ProvideSearchResultRepositoryFactory(module, searchApiProvider, feedProvider, monitorProvider, feedCacheProvider, feedModelCacheProvider, easterEggRepoProvider, easterEggApiProvider);
    }

    /**
     * Direct route for callers that already hold all seven values. The Class array passed to
     * MossProxy records their declared types in the same order, with raw ListCache and Cache2.
     */
    public static SearchResultRepository proxyProvideSearchResultRepository(SearchModule2 instance, SearchApi searchApi, FeedDataManager feedDataManager, FeedVVMonitor feedVVMonitor, ListCache<FeedDataKey, FeedItem> feedCache, Cache2<FeedDataKey, CacheExtra> feedModelCache, EasterEggStore easterEggStore, EasterEggApi easterEggApi) {
        // The fallback branch applies the same checkNotNull message as get, so a null from the
        // module fails in the same way on either path.
        return (MossProxy.iS(new Object[]{instance, searchApi, feedDataManager, feedVVMonitor, feedCache, feedModelCache, easterEggStore, easterEggApi}, null, changeQuickRedirect, true, 13192, new Class[]{SearchModule2.class, SearchApi.class, FeedDataManager.class, FeedVVMonitor.class, ListCache.class, Cache2.class, EasterEggStore.class, EasterEggApi.class}, SearchResultRepository.class)) ? (SearchResultRepository) MossProxy.aD(new Object[]{instance, searchApi, feedDataManager, feedVVMonitor, feedCache, feedModelCache, easterEggStore, easterEggApi}, null, changeQuickRedirect, true, 13192, new Class[]{SearchModule2.class, SearchApi.class, FeedDataManager.class, FeedVVMonitor.class, ListCache.class, Cache2.class, EasterEggStore.class, EasterEggApi.class}, SearchResultRepository.class) : Preconditions.checkNotNull(instance.provideSearchResultRepository(searchApi, feedDataManager, feedVVMonitor, feedCache, feedModelCache, easterEggStore, easterEggApi), "Cannot return null from a non-@Nullable @Provides method");
    }
}
