/*
 * Supplies the AtFriendApi service to Dagger by passing a Retrofit instance to
 * AtFriendModule.provideAtFriendApi, which asks Retrofit to implement the AtFriendApi interface.
 * The module and a Provider of Retrofit are fixed at construction. get delegates to getInstance,
 * which resolves Retrofit from the Provider and calls the module on each call. The static proxy
 * method takes a Retrofit directly. Each method returns MossProxy.aD's result instead when its
 * MossProxy.iS check is true.
 */
package com.ss.android.ugc.live.at.di;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.bytedance.retrofit2.Retrofit;
import com.ss.android.ugc.live.at.api.AtFriendApi;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AtFriendApiFactory implements Factory {
    public static IMoss changeQuickRedirect;
    private final AtFriendModule module;
    private final Provider<Retrofit> retrofitProvider;

    public AtFriendApi getInstance() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4292, new Class[0], AtFriendApi.class)) {
            return (AtFriendApi) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4292, new Class[0], AtFriendApi.class);
        }
        // Retrofit is resolved here at call time, not in the constructor, so building the factory
        // only needs the Provider. A null API from the module fails with a NullPointerException
        // carrying this message.
        return Preconditions.checkNotNull(this.module.provideAtFriendApi(this.retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4295, new Class[0], Object.class)) {
            return MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4295, new Class[0], Object.class);
        }
        return getInstance();
    }

    public AtFriendApiFactory(AtFriendModule atFriendModule, Provider<Retrofit> provider) {
        this.module = atFriendModule;
        this.retrofitProvider = provider;
    }

    /**
     * Stores the Provider unresolved; nothing is built until get or getInstance runs.
     */
    public static AtFriendApiFactory create(AtFriendModule atFriendModule, Provider<Retrofit> provider) {
        if (MossProxy.iS(new Object[]{atFriendModule, provider}, null, changeQuickRedirect, true, 4293, new Class[]{AtFriendModule.class, Provider.class}, AtFriendApiFactory.class)) {
            return (AtFriendApiFactory) MossProxy.aD(new Object[]{atFriendModule, provider}, null, changeQuickRedirect, true, 4293, new Class[]{AtFriendModule.class, Provider.class}, AtFriendApiFactory.class);
        }
        return new AtFriendApiFactory(atFriendModule, provider);
    }

    /**
     * Skips the Provider for callers that already hold a Retrofit, and applies the same non-null
     * rule as getInstance.
     */
    public static AtFriendApi proxyProvideAtFriendApi(AtFriendModule atFriendModule, Retrofit retrofit) {
        if (MossProxy.iS(new Object[]{atFriendModule, retrofit}, null, changeQuickRedirect, true, 4294, new Class[]{AtFriendModule.class, Retrofit.class}, AtFriendApi.class)) {
            return (AtFriendApi) MossProxy.aD(new Object[]{atFriendModule, retrofit}, null, changeQuickRedirect, true, 4294, new Class[]{AtFriendModule.class, Retrofit.class}, AtFriendApi.class);
        }
        return Preconditions.checkNotNull(atFriendModule.provideAtFriendApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }
}
