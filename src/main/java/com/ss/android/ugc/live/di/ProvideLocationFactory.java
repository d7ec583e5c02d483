/*
 * Builds a LocationService for Dagger's graph by handing a Context and a Retrofit, each read from
 * its provider at request time, to provideLocation on a stored AppModule. A factory comes from
 * create or the constructor; get and getLocation then call provideLocation afresh each time, and
 * Preconditions.checkNotNull turns a null result into a NullPointerException. Every method first
 * calls MossProxy.iS with changeQuickRedirect and its own arguments; when that returns true, the
 * method returns MossProxy.aD's result and skips its body.
 */
package com.ss.android.ugc.live.di;

import android.content.Context;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.bytedance.retrofit2.Retrofit;
import com.ss.android.ugc.core.depend.location.LocationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideLocationFactory implements Factory {
    public static IMoss changeQuickRedirect;
    /**
     * Target of provideLocation; stored unchecked, so a null module fails on the first getLocation
     * rather than at construction.
     */
    private final AppModule module;
    private final Provider<Context> contextProvider;
    /**
     * Read after contextProvider on each call, since Java evaluates the provideLocation arguments
     * left to right.
     */
    private final Provider<Retrofit> retrofitProvider;

    // Untyped Factory entry point; forwards to the typed getter.
    @Override
    public Object get() {
        // On the MossProxy.aD branch the result skips getLocation's null check.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7513, new Class[0], Object.class) ? MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7513, new Class[0], Object.class) : getLocation();
    }

    public LocationService getLocation() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7510, new Class[0], LocationService.class) ? (LocationService) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7510, new Class[0], LocationService.class) : Preconditions.checkNotNull(this.module.provideLocation(this.contextProvider.get(), this.retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public ProvideLocationFactory(AppModule module, Provider<Context> contextProvider, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.retrofitProvider = retrofitProvider;
    }

    public static ProvideLocationFactory create(AppModule module, Provider<Context> contextProvider, Provider<Retrofit> retrofitProvider) {
        return MossProxy.iS(new Object[]{module, contextProvider, retrofitProvider}, null, changeQuickRedirect, true, 7511, new Class[]{AppModule.class, Provider.class, Provider.class}, ProvideLocationFactory.class) ? (ProvideLocationFactory) MossProxy.aD(new Object[]{module, contextProvider, retrofitProvider}, null, changeQuickRedirect, true, 7511, new Class[]{AppModule.class, Provider.class, Provider.class}, ProvideLocationFactory.class) : new ProvideLocationFactory(module, contextProvider, retrofitProvider);
    }

    /**
     * Same null-checked provideLocation call, but with arguments passed directly instead of read
     * from providers.
     */
    public static LocationService proxyProvideLocation(AppModule instance, Context context, Retrofit retrofit) {
        return (LocationService) (MossProxy.iS(new Object[]{instance, context, retrofit}, null, changeQuickRedirect, true, 7512, new Class[]{AppModule.class, Context.class, Retrofit.class}, LocationService.class) ? MossProxy.aD(new Object[]{instance, context, retrofit}, null, changeQuickRedirect, true, 7512, new Class[]{AppModule.class, Context.class, Retrofit.class}, LocationService.class) : Preconditions.checkNotNull(instance.provideLocation(context, retrofit), "Cannot return null from a non-@Nullable @Provides method"));
    }
}
