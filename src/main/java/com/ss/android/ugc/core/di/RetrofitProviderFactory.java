/*
 * Supplies a Retrofit instance as a Dagger Factory with the same shape as
 * RetrofitFactoryProviderFactory, but it calls AppModule.provideRetrofit. get() routes to
 * getRetrofit(). create wires the module and providers, and proxyProvideRetrofit accepts a
 * resolved Context and Gson. Each method first consults MossProxy.iS and, on true, returns
 * MossProxy.aD's cast result in place of its body.
 */
package com.ss.android.ugc.core.di;

import android.content.Context;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.bytedance.retrofit2.Retrofit;
import com.bytedance.ttnet.c.TTNetClient;
import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds Retrofit from AppModule.provideRetrofit using three inputs: a Context, a Gson and a Provider of
 * c.
 */
public final class RetrofitProviderFactory implements Factory {
    /**
     * Static IMoss passed into every MossProxy call below; the static methods pass null as the
     * receiver.
     */
    public static IMoss changeQuickRedirect;
    private final Provider<Context> contextProvider;
    private final Provider<Gson> gsonProvider;
    /**
     * Handed on unresolved: this class never calls get() on it and leaves that to provideRetrofit.
     */
    private final Provider<TTNetClient> networkClientProvider;
    private final AppModule module;

    @Override
    public Object get() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 976, new Class[0], Object.class) ? (Object) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 976, new Class[0], Object.class) : getRetrofit();
    }

    public Retrofit getRetrofit() {
        // Context and Gson are fetched from their providers on each call, while the TTNetClient
        // provider passes straight through. A null Retrofit from the module makes checkNotNull
        // throw NullPointerException with the message shown, and nothing is cached here.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 973, new Class[0], Retrofit.class) ? (Retrofit) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 973, new Class[0], Retrofit.class) : Preconditions.checkNotNull(this.module.provideRetrofit(this.contextProvider.get(), this.networkClientProvider, this.gsonProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public RetrofitProviderFactory(AppModule appModule, Provider<Context> contextProvider, Provider<TTNetClient> networkClientProvider, Provider<Gson> gsonProvider) {
        this.module = appModule;
        this.contextProvider = contextProvider;
        this.networkClientProvider = networkClientProvider;
        this.gsonProvider = gsonProvider;
    }

    public static RetrofitProviderFactory create(AppModule appModule, Provider<Context> contextProvider, Provider<TTNetClient> networkClientProvider, Provider<Gson> gsonProvider) {
        return MossProxy.iS(new Object[]{appModule, contextProvider, networkClientProvider, gsonProvider}, null, changeQuickRedirect, true, 974, new Class[]{AppModule.class, Provider.class, Provider.class, Provider.class}, RetrofitProviderFactory.class) ? (RetrofitProviderFactory) MossProxy.aD(new Object[]{appModule, contextProvider, networkClientProvider, gsonProvider}, null, changeQuickRedirect, true, 974, new Class[]{AppModule.class, Provider.class, Provider.class, Provider.class}, RetrofitProviderFactory.class) : new RetrofitProviderFactory(appModule, contextProvider, networkClientProvider, gsonProvider);
    }

    public static Retrofit proxyProvideRetrofit(AppModule appModule, Context context, Provider<TTNetClient> networkClientProvider, Gson gson) {
        // Static path for callers that already hold a Context and Gson; the non-null rule is the
        // same as in getRetrofit().
        return MossProxy.iS(new Object[]{appModule, context, networkClientProvider, gson}, null, changeQuickRedirect, true, 975, new Class[]{AppModule.class, Context.class, Provider.class, Gson.class}, Retrofit.class) ? (Retrofit) MossProxy.aD(new Object[]{appModule, context, networkClientProvider, gson}, null, changeQuickRedirect, true, 975, new Class[]{AppModule.class, Context.class, Provider.class, Gson.class}, Retrofit.class) : Preconditions.checkNotNull(appModule.provideRetrofit(context, networkClientProvider, gson), "Cannot return null from a non-@Nullable @Provides method");
    }
}
