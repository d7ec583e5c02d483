/*
 * Dagger factory for SearchApi. get takes a Retrofit from its provider, hands it to
 * SearchModule2.createSearchApi, and rejects a null result with Preconditions.checkNotNull. The
 * static create builds the factory, and proxyProvideSearchApi calls the module directly with a
 * Retrofit already in hand. Each of the three methods first runs the MossProxy check and returns
 * the proxy's result when that check is true.
 */
package com.ss.android.ugc.live.search.v2.di;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.bytedance.retrofit2.Retrofit;
import com.ss.android.ugc.live.search.api.SearchApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SearchModule_ProvideSearchApiFactory implements Factory<SearchApi> {
    public static IMoss changeQuickRedirect;
    private final SearchModule2 module;
    /**
     * Read on every get call, so a new Retrofit lookup and a new create call happen each time the
     * factory is asked.
     */
    private final Provider<Retrofit> retrofitProvider;

    @Override
    public SearchApi get() {
        // The Retrofit is fetched only on the fallback branch, so a true MossProxy check skips the
        // provider entirely.
        return (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 13182, new Class[0], SearchApi.class)) ? (SearchApi) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 13182, new Class[0], SearchApi.class) : Preconditions.checkNotNull(this.module.createSearchApi(this.retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public SearchModule_ProvideSearchApiFactory(SearchModule2 module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    /**
     * Stores the arguments without validating them, so a null module or provider shows up only
     * later, as a NullPointerException in get.
     */
    public static SearchModule_ProvideSearchApiFactory create(SearchModule2 module, Provider<Retrofit> retrofitProvider) {
        if (MossProxy.iS(new Object[]{module, retrofitProvider}, null, changeQuickRedirect, true, 13183, new Class[]{SearchModule2.class, Provider.class}, SearchModule_ProvideSearchApiFactory.class)) {
            return (SearchModule_ProvideSearchApiFactory) MossProxy.aD(new Object[]{module, retrofitProvider}, null, changeQuickRedirect, true, 13183, new Class[]{SearchModule2.class, Provider.class}, SearchModule_ProvideSearchApiFactory.class);
        }
        return new SearchModule_ProvideSearchApiFactory(module, retrofitProvider);
    }

    /**
     * Same null check as get, but the caller supplies the Retrofit directly instead of through a
     * Provider.
     */
    public static SearchApi proxyProvideSearchApi(SearchModule2 instance, Retrofit retrofit) {
        return (MossProxy.iS(new Object[]{instance, retrofit}, null, changeQuickRedirect, true, 13184, new Class[]{SearchModule2.class, Retrofit.class}, SearchApi.class)) ? (SearchApi) MossProxy.aD(new Object[]{instance, retrofit}, null, changeQuickRedirect, true, 13184, new Class[]{SearchModule2.class, Retrofit.class}, SearchApi.class) : Preconditions.checkNotNull(instance.createSearchApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }
}
