/*
 * Turns a Retrofit instance into a PrivacyManagerApi through
 * PrivacyModule.providesPrivacyManagerApi for a Dagger graph. get forwards to
 * createPrivacyManagerApi, which reads the Retrofit from retrofitProvider and hands it to the
 * module. create builds the factory, and proxyProvidesPrivacyManagerApi calls the module with a
 * Retrofit the caller already has. When MossProxy.iS returns true for the same arguments, each
 * method other than the constructor returns MossProxy.aD's result instead of its own.
 */
package com.ss.android.ugc.live.manager.privacy;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.bytedance.retrofit2.Retrofit;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds PrivacyManagerApi from PrivacyModule.providesPrivacyManagerApi and the Retrofit supplied by
 * retrofitProvider.
 */
public final class PrivacyManagerApiFactory implements Factory {
    public static IMoss changeQuickRedirect;
    /**
     * PrivacyModule, not PrivacyBlockModule, is the module that builds the API.
     */
    private final PrivacyModule module;
    /**
     * Whether two calls see the same Retrofit depends on this provider, because the factory keeps
     * no copy.
     */
    private final Provider<Retrofit> retrofitProvider;

    /**
     * Unlike the search repository, the Retrofit is fetched eagerly, once on every call. A null result
     * from the module throws NullPointerException and never reaches callers.
     */
    public PrivacyManagerApi createPrivacyManagerApi() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10057, new Class[0], PrivacyManagerApi.class)
                ? (PrivacyManagerApi) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10057, new Class[0], PrivacyManagerApi.class)
                : Preconditions.checkNotNull(this.module.providesPrivacyManagerApi(this.retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        // Declared as Object because Factory is implemented raw; callers cast to
        // PrivacyManagerApi. Nothing is cached, so each get builds through the module again.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10060, new Class[0], Object.class)
                ? (Object) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10060, new Class[0], Object.class)
                : this.createPrivacyManagerApi();
    }

    /**
     * Stores both arguments unchecked, so a null module fails only inside createPrivacyManagerApi.
     */
    public PrivacyManagerApiFactory(PrivacyModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    public static PrivacyManagerApiFactory create(PrivacyModule module, Provider<Retrofit> retrofitProvider) {
        // Returns a new factory on each call; no instance is reused.
        return MossProxy.iS(new Object[]{module, retrofitProvider}, null, changeQuickRedirect, true, 10058, new Class[]{PrivacyModule.class, Provider.class}, PrivacyManagerApiFactory.class)
                ? (PrivacyManagerApiFactory) MossProxy.aD(new Object[]{module, retrofitProvider}, null, changeQuickRedirect, true, 10058, new Class[]{PrivacyModule.class, Provider.class}, PrivacyManagerApiFactory.class)
                : new PrivacyManagerApiFactory(module, retrofitProvider);
    }

    public static PrivacyManagerApi proxyProvidesPrivacyManagerApi(PrivacyModule instance, Retrofit retrofit) {
        // Takes a ready Retrofit, so no provider lookup happens. The same non-null requirement on
        // the module's result applies here as in createPrivacyManagerApi.
        return MossProxy.iS(new Object[]{instance, retrofit}, null, changeQuickRedirect, true, 10059, new Class[]{PrivacyModule.class, Retrofit.class}, PrivacyManagerApi.class)
                ? (PrivacyManagerApi) MossProxy.aD(new Object[]{instance, retrofit}, null, changeQuickRedirect, true, 10059, new Class[]{PrivacyModule.class, Retrofit.class}, PrivacyManagerApi.class)
                : Preconditions.checkNotNull(instance.providesPrivacyManagerApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }
}
