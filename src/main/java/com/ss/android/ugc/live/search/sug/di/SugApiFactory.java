/*
 * Produces the SugApi used for suggestion requests. getSugApi reads a Retrofit instance from its
 * provider and passes it to SugModule.provideSugApi, which asks Retrofit to create an
 * implementation of the SugApi interface. SugRepositoryFactory takes a Provider<SugApi>, so the
 * chain can run from Retrofit to SugApi to SugRepository. get forwards to getSugApi, and each
 * method returns the MossProxy.aD result instead when MossProxy.iS reports a redirect.
 */
package com.ss.android.ugc.live.search.sug.di;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.bytedance.retrofit2.Retrofit;
import com.ss.android.ugc.live.search.sug.model.api.SugApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SugApiFactory implements Factory {
    /**
     * Read only inside getSugApi, so no Retrofit instance is needed when this factory is created.
     */
    private final Provider<Retrofit> retrofitProvider;
    public static IMoss changeQuickRedirect;

    public SugApiFactory(Provider<Retrofit> retrofitProvider2) {
        this.retrofitProvider = retrofitProvider2;
    }

    public static SugApiFactory create(Provider<Retrofit> retrofitProvider2) {
        if (MossProxy.iS(new Object[]{retrofitProvider2}, null, changeQuickRedirect, true, 13100, new Class[]{Provider.class}, SugApiFactory.class)) {
            return (SugApiFactory) MossProxy.aD(new Object[]{retrofitProvider2}, null, changeQuickRedirect, true, 13100, new Class[]{Provider.class}, SugApiFactory.class);
        }
        return new SugApiFactory(retrofitProvider2);
    }

    /**
     * A new SugApi is created on every call, since nothing here caches it. A null result throws
     * NullPointerException with the quoted message.
     */
    public SugApi getSugApi() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 13099, new Class[0], SugApi.class) ? (SugApi) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 13099, new Class[0], SugApi.class) : Preconditions.checkNotNull(SugModule.provideSugApi(this.retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static form for callers that already hold the Retrofit instance. The same null check applies.
     */
    public static SugApi proxyProvideSugApi(Retrofit retrofit) {
        if (MossProxy.iS(new Object[]{retrofit}, null, changeQuickRedirect, true, 13101, new Class[]{Retrofit.class}, SugApi.class)) {
            return (SugApi) MossProxy.aD(new Object[]{retrofit}, null, changeQuickRedirect, true, 13101, new Class[]{Retrofit.class}, SugApi.class);
        }
        return Preconditions.checkNotNull(SugModule.provideSugApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 13102, new Class[0], Object.class) ? (Object) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 13102, new Class[0], Object.class) : getSugApi();
    }
}
