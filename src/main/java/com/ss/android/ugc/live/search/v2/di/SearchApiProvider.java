/*
 * get() and getSearchApi() turn the Retrofit behind retrofitProvider into a SearchAppApi through
 * the module. create() only wires up an instance, and proxyProvideSearchApi() does the same
 * conversion for callers that already hold a Retrofit. Each method first checks MossProxy.iS with
 * its own fixed number; when that is true, it returns what MossProxy.aD gives in place of its
 * body. The instance keeps its module and provider in final fields that the constructor sets once.
 */
package com.ss.android.ugc.live.search.v2.di;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.bytedance.retrofit2.Retrofit;
import com.ss.android.ugc.live.search.api.SearchAppApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies SearchAppApi from SearchModule.provideSearchApi, which builds it from a Retrofit. This
 * provider draws on SearchModule, not SearchTagModule.
 */
public final class SearchApiProvider implements Factory {
    /**
     * Public, static and mutable, so one assignment applies to every instance and to both static
     * methods, because each of them hands it to MossProxy.
     */
    public static IMoss changeQuickRedirect;
    private final SearchModule apiModule;

    private final Provider<Retrofit> retrofitProvider;

    public SearchApiProvider(SearchModule apiModule, Provider<Retrofit> retrofitProvider) {
        this.apiModule = apiModule;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public Object get() {
        // A true result here skips getSearchApi() as well, so no Retrofit is requested.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 13166, new Class[0], Object.class)) {
            return MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 13166, new Class[0], Object.class);
        }
        return getSearchApi();
    }
    public SearchAppApi getSearchApi() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 13163, new Class[0], SearchAppApi.class)) {
            return (SearchAppApi) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 13163, new Class[0], SearchAppApi.class);
        }
        // Nothing here caches the result, so every call reaches provideSearchApi again with a Retrofit
        // fresh from the provider. A null API throws NullPointerException.
        return Preconditions.checkNotNull(apiModule.provideSearchApi(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Only stores the two arguments; no Retrofit is requested until get() or getSearchApi() runs.
     */
    public static SearchApiProvider create(SearchModule apiModule, Provider<Retrofit> retrofitProvider) {
        if (MossProxy.iS(new Object[]{apiModule, retrofitProvider}, null, changeQuickRedirect, true, 13164, new Class[]{SearchModule.class, Provider.class}, SearchApiProvider.class)) {
            return (SearchApiProvider) MossProxy.aD(new Object[]{apiModule, retrofitProvider}, null, changeQuickRedirect, true, 13164, new Class[]{SearchModule.class, Provider.class}, SearchApiProvider.class);
        }
        return new SearchApiProvider(apiModule, retrofitProvider);
    }

    /**
     * Uses the given Retrofit directly, with no provider lookup.
     */
    public static SearchAppApi proxyProvideSearchApi(SearchModule instance, Retrofit retrofit) {
        if (MossProxy.iS(new Object[]{instance, retrofit}, null, changeQuickRedirect, true, 13165, new Class[]{SearchModule.class, Retrofit.class}, SearchAppApi.class)) {
            return (SearchAppApi) MossProxy.aD(new Object[]{instance, retrofit}, null, changeQuickRedirect, true, 13165, new Class[]{SearchModule.class, Retrofit.class}, SearchAppApi.class);
        }
        // When the module returns a non-null API, checkNotNull hands back that same object
        // unchanged.
        return Preconditions.checkNotNull(instance.provideSearchApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }
}
