/*
 * Dagger factory for SearchHistoryRepository. get takes a SearchApi from its provider and calls
 * SearchModule2.provideSearchSuggestRepository, which builds the repository that
 * provideSearchTipViewModel later consumes. Preconditions.checkNotNull turns a null result into a
 * NullPointerException with the given message. create builds the factory, and
 * proxyProvideSearchSuggestRepo calls the module with a SearchApi already resolved. Each of the
 * three methods offers its arguments to MossProxy first and falls back only when that check
 * returns false.
 */
package com.ss.android.ugc.live.search.v2.di;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.search.api.SearchApi;
import com.ss.android.ugc.live.search.v2.repository.SearchHistoryRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SearchModule_ProvideSearchSuggestRepoFactory implements Factory<SearchHistoryRepository> {
    public static IMoss changeQuickRedirect;
    private final SearchModule2 module;
    /**
     * Resolved on each get call rather than at construction, so the SearchApi lookup happens only
     * when a repository is requested.
     */
    private final Provider<SearchApi> searchApiProvider;

    @Override
    public SearchHistoryRepository get() {
        // The return type here and in the module is SearchHistoryRepository, even though both the
        // factory and the module method are named for suggestions.
        return (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 13194, new Class[0], SearchHistoryRepository.class)) ? (SearchHistoryRepository) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 13194, new Class[0], SearchHistoryRepository.class) : Preconditions.checkNotNull(this.module.provideSearchSuggestRepository(this.searchApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public SearchModule_ProvideSearchSuggestRepoFactory(SearchModule2 module, Provider<SearchApi> searchApiProvider) {
        this.module = module;
        this.searchApiProvider = searchApiProvider;
    }

    /**
     * Takes a Provider of the API, not the API itself, so building the factory never triggers
     * SearchApi creation.
     */
    public static SearchModule_ProvideSearchSuggestRepoFactory create(SearchModule2 module, Provider<SearchApi> searchApiProvider) {
        if (MossProxy.iS(new Object[]{module, searchApiProvider}, null, changeQuickRedirect, true, 13195, new Class[]{SearchModule2.class, Provider.class}, SearchModule_ProvideSearchSuggestRepoFactory.class)) {
            return (SearchModule_ProvideSearchSuggestRepoFactory) MossProxy.aD(new Object[]{module, searchApiProvider}, null, changeQuickRedirect, true, 13195, new Class[]{SearchModule2.class, Provider.class}, SearchModule_ProvideSearchSuggestRepoFactory.class);
        }
        return new SearchModule_ProvideSearchSuggestRepoFactory(module, searchApiProvider);
    }

    /**
     * Uses its own integer constant, like the other methods, but otherwise mirrors get: direct
     * module call, then the non-null check.
     */
    public static SearchHistoryRepository proxyProvideSearchSuggestRepo(SearchModule2 instance, SearchApi searchApi) {
        return (MossProxy.iS(new Object[]{instance, searchApi}, null, changeQuickRedirect, true, 13196, new Class[]{SearchModule2.class, SearchApi.class}, SearchHistoryRepository.class)) ? (SearchHistoryRepository) MossProxy.aD(new Object[]{instance, searchApi}, null, changeQuickRedirect, true, 13196, new Class[]{SearchModule2.class, SearchApi.class}, SearchHistoryRepository.class) : Preconditions.checkNotNull(instance.provideSearchSuggestRepository(searchApi), "Cannot return null from a non-@Nullable @Provides method");
    }
}
