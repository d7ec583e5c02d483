/*
 * Creates the RetrofitFactory from AppModule.provideRetrofitFactory out of three injected inputs:
 * a Context, a Provider of TTNetClient and a Gson. get() routes to getRetrofitFactory(). create
 * wires the module and the three providers, and proxyProvideRetrofitFactory accepts an already
 * resolved Context and Gson. Every method first asks MossProxy.iS with its arguments and an
 * integer tag; on true it returns MossProxy.aD's cast result instead of running its body.
 */
package com.ss.android.ugc.core.di;

import android.content.Context;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.bytedance.ttnet.c.TTNetClient;
import com.google.gson.Gson;
import com.ss.android.ugc.core.retrofit.RetrofitFactory;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RetrofitFactoryProviderFactory implements Factory {
    public static IMoss changeQuickRedirect;
    private final Provider<Context> contextProvider;
    private final Provider<Gson> gsonProvider;
    /**
     * Kept as a Provider and passed on unresolved, so this factory itself never calls get() on it;
     * obtaining the TTNetClient is left to provideRetrofitFactory.
     */
    private final Provider<TTNetClient> networkClientProvider;
    private final AppModule module;

    @Override
    public Object get() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 980, new Class[0], Object.class) ? (Object) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 980, new Class[0], Object.class) : getRetrofitFactory();
    }

    public RetrofitFactory getRetrofitFactory() {
        // Context and Gson are resolved here on every call, in argument order, while
        // networkClientProvider goes through as is. The module's result must be non-null or
        // checkNotNull throws NullPointerException, and this class keeps no instance between
        // calls.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 977, new Class[0], RetrofitFactory.class) ? (RetrofitFactory) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 977, new Class[0], RetrofitFactory.class) : Preconditions.checkNotNull(this.module.provideRetrofitFactory(this.contextProvider.get(), this.networkClientProvider, this.gsonProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public RetrofitFactoryProviderFactory(AppModule appModule, Provider<Context> contextProvider, Provider<TTNetClient> networkClientProvider, Provider<Gson> gsonProvider) {
        this.module = appModule;
        this.contextProvider = contextProvider;
        this.networkClientProvider = networkClientProvider;
        this.gsonProvider = gsonProvider;
    }

    public static RetrofitFactoryProviderFactory create(AppModule appModule, Provider<Context> contextProvider, Provider<TTNetClient> networkClientProvider, Provider<Gson> gsonProvider) {
        return MossProxy.iS(new Object[]{appModule, contextProvider, networkClientProvider, gsonProvider}, null, changeQuickRedirect, true, 978, new Class[]{AppModule.class, Provider.class, Provider.class, Provider.class}, RetrofitFactoryProviderFactory.class) ? (RetrofitFactoryProviderFactory) MossProxy.aD(new Object[]{appModule, contextProvider, networkClientProvider, gsonProvider}, null, changeQuickRedirect, true, 978, new Class[]{AppModule.class, Provider.class, Provider.class, Provider.class}, RetrofitFactoryProviderFactory.class) : new RetrofitFactoryProviderFactory(appModule, contextProvider, networkClientProvider, gsonProvider);
    }

    public static RetrofitFactory proxyProvideRetrofitFactory(AppModule appModule, Context context, Provider<TTNetClient> networkClientProvider, Gson gson) {
        // Same as getRetrofitFactory(), but the caller supplies the Context and Gson; the
        // TTNetClient still travels as a Provider.
        return MossProxy.iS(new Object[]{appModule, context, networkClientProvider, gson}, null, changeQuickRedirect, true, 979, new Class[]{AppModule.class, Context.class, Provider.class, Gson.class}, RetrofitFactory.class) ? (RetrofitFactory) MossProxy.aD(new Object[]{appModule, context, networkClientProvider, gson}, null, changeQuickRedirect, true, 979, new Class[]{AppModule.class, Context.class, Provider.class, Gson.class}, RetrofitFactory.class) : Preconditions.checkNotNull(appModule.provideRetrofitFactory(context, networkClientProvider, gson), "Cannot return null from a non-@Nullable @Provides method");
    }
}
