/*
 * Builds the AppApi by passing the Retrofit from its provider to SessionModule.provideAppApi.
 * get() makes a new AppApi on each call, create() wraps the module and provider in a new factory,
 * and proxyProvideAppApi makes the same call with a Retrofit the caller already holds. Each method
 * except the constructor first passes its arguments to MossProxy.iS. When that returns true, the
 * method returns the result of MossProxy.aD and skips its own body.
 */
package com.ss.android.ugc.live.session;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.bytedance.retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AppApiFactory implements Factory<AppApi> {
    /**
     * Static and never assigned in this class; it is handed to each MossProxy call.
     */
    public static IMoss changeQuickRedirect;
    private final SessionModule module;
    private final Provider<Retrofit> retrofitProvider;

    @Override
    public AppApi get() {
        // Asks the provider for a Retrofit and builds a new AppApi on every call. A null from
        // provideAppApi becomes a NullPointerException carrying the message below rather than a
        // null return.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 13694, new Class[0], AppApi.class) ? (AppApi) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 13694, new Class[0], AppApi.class) : Preconditions.checkNotNull(this.module.provideAppApi(this.retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public AppApiFactory(SessionModule sessionModule, Provider<Retrofit> retrofitProvider) {
        this.module = sessionModule;
        this.retrofitProvider = retrofitProvider;
    }

    public static AppApiFactory create(SessionModule sessionModule, Provider<Retrofit> retrofitProvider) {
        return MossProxy.iS(new Object[]{sessionModule, retrofitProvider}, (Object) null, changeQuickRedirect, true, 13695, new Class[]{SessionModule.class, Provider.class}, AppApiFactory.class) ? (AppApiFactory) MossProxy.aD(new Object[]{sessionModule, retrofitProvider}, (Object) null, changeQuickRedirect, true, 13695, new Class[]{SessionModule.class, Provider.class}, AppApiFactory.class) : new AppApiFactory(sessionModule, retrofitProvider);
    }

    public static AppApi proxyProvideAppApi(SessionModule sessionModule, Retrofit retrofit) {
        // Same null rule as get(), but the caller supplies the module and Retrofit, so no provider
        // is consulted.
        return MossProxy.iS(new Object[]{sessionModule, retrofit}, (Object) null, changeQuickRedirect, true, 13696, new Class[]{SessionModule.class, Retrofit.class}, AppApi.class) ? (AppApi) MossProxy.aD(new Object[]{sessionModule, retrofit}, (Object) null, changeQuickRedirect, true, 13696, new Class[]{SessionModule.class, Retrofit.class}, AppApi.class) : Preconditions.checkNotNull(sessionModule.provideAppApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }
}
