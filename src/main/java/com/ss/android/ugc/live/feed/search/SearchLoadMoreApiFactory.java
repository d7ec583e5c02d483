/*
 * Dagger factory that builds the SearchLoadMoreApi. get delegates to getSearchLoadMoreApi, which
 * takes a Retrofit from the injected provider and asks SearchLoadMoreModule.provideFeedApi for the
 * interface. create wraps a provider in a new factory, and proxyProvideFeedApi makes the same
 * module call with a Retrofit passed in directly. Each method first asks MossProxy.iS whether to
 * hand the call to MossProxy.aD.
 */
package com.ss.android.ugc.live.feed.search;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.bytedance.retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchLoadMoreApiFactory implements Factory {
    public static IMoss changeQuickRedirect;
    /**
     * provider.get is called on every getSearchLoadMoreApi call, not once at construction.
     */
    private final Provider<Retrofit> provider;

    public SearchLoadMoreApi getSearchLoadMoreApi() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8614, new Class[0], SearchLoadMoreApi.class)) {
            return (SearchLoadMoreApi) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8614, new Class[0], SearchLoadMoreApi.class);
        }
        // Preconditions.checkNotNull throws NullPointerException with this message if the module
        // returns null, so callers never receive a null API.
        return Preconditions.checkNotNull(SearchLoadMoreModule.provideFeedApi(this.provider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8617, new Class[0], Object.class)) {
            return MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8617, new Class[0], Object.class);
        }
        return getSearchLoadMoreApi();
    }

    public SearchLoadMoreApiFactory(Provider<Retrofit> provider) {
        this.provider = provider;
    }

    public static SearchLoadMoreApiFactory create(Provider<Retrofit> provider) {
        if (MossProxy.iS(new Object[]{provider}, null, changeQuickRedirect, true, 8615, new Class[]{Provider.class}, SearchLoadMoreApiFactory.class)) {
            return (SearchLoadMoreApiFactory) MossProxy.aD(new Object[]{provider}, null, changeQuickRedirect, true, 8615, new Class[]{Provider.class}, SearchLoadMoreApiFactory.class);
        }
        return new SearchLoadMoreApiFactory(provider);
    }

    /**
     * Static path for a Retrofit already at hand; it skips the provider.
     */
    public static SearchLoadMoreApi proxyProvideFeedApi(Retrofit retrofit) {
        if (MossProxy.iS(new Object[]{retrofit}, null, changeQuickRedirect, true, 8616, new Class[]{Retrofit.class}, SearchLoadMoreApi.class)) {
            return (SearchLoadMoreApi) MossProxy.aD(new Object[]{retrofit}, null, changeQuickRedirect, true, 8616, new Class[]{Retrofit.class}, SearchLoadMoreApi.class);
        }
        return Preconditions.checkNotNull(SearchLoadMoreModule.provideFeedApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }
}
