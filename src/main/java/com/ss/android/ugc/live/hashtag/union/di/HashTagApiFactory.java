/*
 * Dagger factory that supplies HashTagApi. get calls provideApi, which reads a Retrofit from
 * retrofitProvider and hands it to HashTagProviders.provideHashTagApi, where Retrofit builds the
 * API implementation. A null result is rejected by Preconditions.checkNotNull with a
 * NullPointerException. Each public method first runs a MossProxy check and returns MossProxy's
 * result instead when that check is true.
 */
package com.ss.android.ugc.live.hashtag.union.di;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.bytedance.retrofit2.Retrofit;
import com.ss.android.ugc.live.hashtag.api.HashTagApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HashTagApiFactory implements Factory {
    public static IMoss changeQuickRedirect;
    private final HashTagModule.HashTagProviders module;
    /**
     * Queried on every provideApi call; whether the same Retrofit comes back each time depends on
     * the binding behind it.
     */
    private final Provider<Retrofit> retrofitProvider;

    /**
     * Only records the module and provider; no Retrofit is requested until get runs.
     */
    public static HashTagApiFactory create(HashTagModule.HashTagProviders module, Provider<Retrofit> retrofitProvider) {
        return MossProxy.iS(new Object[]{module, retrofitProvider}, null, changeQuickRedirect, true, 9208, new Class[]{HashTagModule.HashTagProviders.class, Provider.class}, HashTagApiFactory.class) ? (HashTagApiFactory)MossProxy.aD(new Object[]{module, retrofitProvider}, null, changeQuickRedirect, true, 9208, new Class[]{HashTagModule.HashTagProviders.class, Provider.class}, HashTagApiFactory.class) : new HashTagApiFactory(module, retrofitProvider);
    }

    public HashTagApiFactory(HashTagModule.HashTagProviders module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    public HashTagApi provideApi() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9207, new Class[0], HashTagApi.class) ? (HashTagApi)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9207, new Class[0], HashTagApi.class) : Preconditions.checkNotNull(this.module.provideHashTagApi(this.retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static variant for callers that already hold a Retrofit, applying the same null check.
     */
    public static HashTagApi proxyProvideHashTagApi(HashTagModule.HashTagProviders module, Retrofit retrofit) {
        return MossProxy.iS(new Object[]{module, retrofit}, null, changeQuickRedirect, true, 9209, new Class[]{HashTagModule.HashTagProviders.class, Retrofit.class}, HashTagApi.class) ? (HashTagApi)MossProxy.aD(new Object[]{module, retrofit}, null, changeQuickRedirect, true, 9209, new Class[]{HashTagModule.HashTagProviders.class, Retrofit.class}, HashTagApi.class) : Preconditions.checkNotNull(module.provideHashTagApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * get is typed Object because this class implements the raw Factory, so callers must cast the
     * result to HashTagApi.
     */
    @Override
    public Object get() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9210, new Class[0], Object.class) ? MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9210, new Class[0], Object.class) : this.provideApi();
    }
}
