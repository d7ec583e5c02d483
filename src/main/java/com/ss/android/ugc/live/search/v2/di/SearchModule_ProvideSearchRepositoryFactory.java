/*
 * Dagger factory for TagCache. get pulls a SearchApi from its provider and passes it to
 * SearchModule2.provideSearchRepository, which builds a TagCacheImpl on the fallback path. A null
 * result is rejected by Preconditions.checkNotNull. The static create constructs the factory, and
 * proxyProvideSearchRepository calls the module with an explicit SearchApi. All three methods run
 * the MossProxy check before doing their own work.
 */
package com.ss.android.ugc.live.search.v2.di;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.search.api.SearchApi;
import com.ss.android.ugc.live.search.v2.repository.TagCache;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SearchModule_ProvideSearchRepositoryFactory implements Factory<TagCache> {
    public static IMoss changeQuickRedirect;
    private final SearchModule2 module;
    /**
     * Its SearchApi typically comes from SearchModule_ProvideSearchApiFactory's output type, and
     * it is read afresh on every get.
     */
    private final Provider<SearchApi> searchApiProvider;

    @Override
    public TagCache get() {
        // On the fallback branch, the SearchApi provider is asked first, then the module method.
        // Any exception from the provider propagates before the module runs.
        return (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 13186, new Class[0], TagCache.class)) ? (TagCache) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 13186, new Class[0], TagCache.class) : Preconditions.checkNotNull(this.module.provideSearchRepository(this.searchApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public SearchModule_ProvideSearchRepositoryFactory(SearchModule2 module, Provider<SearchApi> searchApiProvider) {
        this.module = module;
        this.searchApiProvider = searchApiProvider;
    }

    /**
     * Captures the module and provider as given. No MossProxy state is read here beyond the check
     * itself.
     */
    public static SearchModule_ProvideSearchRepositoryFactory create(SearchModule2 module, Provider<SearchApi> searchApiProvider) {
        if (MossProxy.iS(new Object[]{module, searchApiProvider}, null, changeQuickRedirect, true, 13187, new Class[]{SearchModule2.class, Provider.class}, SearchModule_ProvideSearchRepositoryFactory.class)) {
            return (SearchModule_ProvideSearchRepositoryFactory) MossProxy.aD(new Object[]{module, searchApiProvider}, null, changeQuickRedirect, true, 13187, new Class[]{SearchModule2.class, Provider.class}, SearchModule_ProvideSearchRepositoryFactory.class);
        }
        return new SearchModule_ProvideSearchRepositoryFactory(module, searchApiProvider);
    }

    /**
     * Skips the Provider and calls the module directly, with the same non-null requirement on the
     * returned TagCache.
     */
    public static TagCache proxyProvideSearchRepository(SearchModule2 instance, SearchApi searchApi) {
        return (MossProxy.iS(new Object[]{instance, searchApi}, null, changeQuickRedirect, true, 13188, new Class[]{SearchModule2.class, SearchApi.class}, TagCache.class)) ? (TagCache) MossProxy.aD(new Object[]{instance, searchApi}, null, changeQuickRedirect, true, 13188, new Class[]{SearchModule2.class, SearchApi.class}, TagCache.class) : Preconditions.checkNotNull(instance.provideSearchRepository(searchApi), "Cannot return null from a non-@Nullable @Provides method");
    }
}
