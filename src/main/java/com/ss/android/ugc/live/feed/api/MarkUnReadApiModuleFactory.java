/*
 * Wraps MarkUnReadApiModule as a Dagger Factory. get delegates to getMarkUnReadApi, which takes a
 * Retrofit from the provider, asks the module for the service and rejects a null result. The
 * static create builds the factory, and proxyProvideMarkUnReadApi runs the same module call with a
 * Retrofit supplied directly instead of through the provider. Each method except the constructor
 * first lets the IMoss redirect take over the call.
 */
package com.ss.android.ugc.live.feed.api;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.bytedance.retrofit2.Retrofit;
import com.ss.android.ugc.live.feed.markread.api.MarkUnReadApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MarkUnReadApiModuleFactory implements Factory {
    /**
     * Shared redirect hook, checked by every method except the constructor; when it claims a call,
     * MossProxy.aD supplies the return value.
     */
    public static IMoss changeQuickRedirect;
    private final MarkUnReadApiModule module;
    private final Provider<Retrofit> retrofitProvider;

    public MarkUnReadApi getMarkUnReadApi() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8068, new Class[0], MarkUnReadApi.class)) {
            return (MarkUnReadApi) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8068, new Class[0], MarkUnReadApi.class);
        }
        // Nothing is kept here, so each call fetches Retrofit from the provider again and calls
        // the module again. A null from the module throws NullPointerException with this message.
        return Preconditions.checkNotNull(this.module.provideMarkUnReadApi(this.retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8071, new Class[0], Object.class)) {
            return MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8071, new Class[0], Object.class);
        }
        return getMarkUnReadApi();
    }

    public MarkUnReadApiModuleFactory(MarkUnReadApiModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    public static MarkUnReadApiModuleFactory create(MarkUnReadApiModule module, Provider<Retrofit> retrofitProvider) {
        if (MossProxy.iS(new Object[]{module, retrofitProvider}, null, changeQuickRedirect, true, 8069, new Class[]{MarkUnReadApiModule.class, Provider.class}, MarkUnReadApiModuleFactory.class)) {
            return (MarkUnReadApiModuleFactory) MossProxy.aD(new Object[]{module, retrofitProvider}, null, changeQuickRedirect, true, 8069, new Class[]{MarkUnReadApiModule.class, Provider.class}, MarkUnReadApiModuleFactory.class);
        }
        return new MarkUnReadApiModuleFactory(module, retrofitProvider);
    }

    public static MarkUnReadApi proxyProvideMarkUnReadApi(MarkUnReadApiModule instance, Retrofit retrofit) {
        if (MossProxy.iS(new Object[]{instance, retrofit}, null, changeQuickRedirect, true, 8070, new Class[]{MarkUnReadApiModule.class, Retrofit.class}, MarkUnReadApi.class)) {
            return (MarkUnReadApi) MossProxy.aD(new Object[]{instance, retrofit}, null, changeQuickRedirect, true, 8070, new Class[]{MarkUnReadApiModule.class, Retrofit.class}, MarkUnReadApi.class);
        }
        // Unlike getMarkUnReadApi, this uses the Retrofit exactly as given, so no provider lookup
        // happens.
        return Preconditions.checkNotNull(instance.provideMarkUnReadApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }
}
