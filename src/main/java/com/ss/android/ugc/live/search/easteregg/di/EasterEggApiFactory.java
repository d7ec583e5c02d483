/*
 * Builds EasterEggApi instances for injection. It passes a Retrofit taken from the injected
 * provider to EasterEggModule.provideEasterEggApi and rejects a null result through
 * Preconditions.checkNotNull. get() forwards to getEasterEggApi() and create() wraps the
 * constructor. The static proxyProvideEasterEggApi() does the same build for a Retrofit the caller
 * supplies. Every method except the constructor first asks MossProxy.iS whether it is redirected
 * and, if so, returns MossProxy.aD's value without running its own body.
 */
package com.ss.android.ugc.live.search.easteregg.di;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.bytedance.retrofit2.Retrofit;
import com.ss.android.ugc.live.search.easteregg.api.EasterEggApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EasterEggApiFactory implements Factory {
    /**
     * Static handle passed to every MossProxy check in this class; nothing in this class assigns
     * it.
     */
    public static IMoss changeQuickRedirect;
    private final EasterEggModule module;
    private final Provider<Retrofit> retrofitProvider;

    @Override
    public Object get() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12973, new Class[0], Object.class)) {
            return (Object) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12973, new Class[0], Object.class);
        }
        // With no redirect, each call builds again through getEasterEggApi, and nothing here keeps
        // the result.
        return getEasterEggApi();
    }

    public EasterEggApiFactory(EasterEggModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    /**
     * Takes a fresh Retrofit from the provider on every call. A MossProxy redirect returns its own
     * result, and then neither the provider nor the module runs.
     */
    public EasterEggApi getEasterEggApi() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12970, new Class[0], EasterEggApi.class)) {
            return (EasterEggApi) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12970, new Class[0], EasterEggApi.class);
        }
        // checkNotNull throws a NullPointerException carrying this message when the module returns
        // null, so a null EasterEggApi never reaches the caller.
        return Preconditions.checkNotNull(this.module.provideEasterEggApi(this.retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Only wraps the constructor and checks neither argument. A null module or provider surfaces
     * later, as a NullPointerException inside getEasterEggApi.
     */
    public static EasterEggApiFactory create(EasterEggModule module, Provider<Retrofit> retrofitProvider) {
        if (MossProxy.iS(new Object[]{module, retrofitProvider}, null, changeQuickRedirect, true, 12971, new Class[]{EasterEggModule.class, Provider.class}, EasterEggApiFactory.class)) {
            return (EasterEggApiFactory) MossProxy.aD(new Object[]{module, retrofitProvider}, null, changeQuickRedirect, true, 12971, new Class[]{EasterEggModule.class, Provider.class}, EasterEggApiFactory.class);
        }
        return new EasterEggApiFactory(module, retrofitProvider);
    }

    /**
     * Static path that skips the provider. The caller passes the module and Retrofit directly, and the
     * same null check applies.
     */
    public static EasterEggApi proxyProvideEasterEggApi(EasterEggModule instance, Retrofit retrofit) {
        if (MossProxy.iS(new Object[]{instance, retrofit}, null, changeQuickRedirect, true, 12972, new Class[]{EasterEggModule.class, Retrofit.class}, EasterEggApi.class)) {
            return (EasterEggApi) MossProxy.aD(new Object[]{instance, retrofit}, null, changeQuickRedirect, true, 12972, new Class[]{EasterEggModule.class, Retrofit.class}, EasterEggApi.class);
        }
        return Preconditions.checkNotNull(instance.provideEasterEggApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }
}
