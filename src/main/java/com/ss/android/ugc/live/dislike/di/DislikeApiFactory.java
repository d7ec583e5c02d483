/*
 * Dagger factory that yields a DislikeApi by having DislikeModule.createDislikeApi build it from a
 * Retrofit instance supplied by a Provider. get, required by the Factory interface, delegates to
 * provideDislikeApi. create only builds a factory around a module and a provider.
 * proxyProvideDislikeApi takes a module and a Retrofit directly, with no factory. Both building
 * paths reject a null API through Preconditions.checkNotNull, and every method except the
 * constructor checks the MossProxy redirect first.
 */
package com.ss.android.ugc.live.dislike.di;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.bytedance.retrofit2.Retrofit;
import com.ss.android.ugc.live.dislike.api.DislikeApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DislikeApiFactory implements Factory {
    public static IMoss changeQuickRedirect;
    private final DislikeModule module;
    /**
     * Resolved on each provideDislikeApi call, not at construction, so the Retrofit used depends
     * on how the provider is scoped.
     */
    private final Provider<Retrofit> retrofitProvider;

    public DislikeApi provideDislikeApi() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7528, new Class[0], DislikeApi.class)) {
            return (DislikeApi) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7528, new Class[0], DislikeApi.class);
        }
        // If the module returns null, checkNotNull throws NullPointerException with this message
        // instead of handing null to the injector.
        return Preconditions.checkNotNull(this.module.createDislikeApi(this.retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public DislikeApiFactory(DislikeModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    /**
     * Static entry point that only stores its two arguments; no API is built until get is called.
     */
    public static DislikeApiFactory create(DislikeModule module, Provider<Retrofit> retrofitProvider) {
        if (MossProxy.iS(new Object[]{module, retrofitProvider}, null, changeQuickRedirect, true, 7529, new Class[]{DislikeModule.class, Provider.class}, DislikeApiFactory.class)) {
            return (DislikeApiFactory) MossProxy.aD(new Object[]{module, retrofitProvider}, null, changeQuickRedirect, true, 7529, new Class[]{DislikeModule.class, Provider.class}, DislikeApiFactory.class);
        }
        return new DislikeApiFactory(module, retrofitProvider);
    }

    /**
     * Bypasses the provider, since the caller supplies the module and the Retrofit directly; the
     * same null check applies.
     */
    public static DislikeApi proxyProvideDislikeApi(DislikeModule instance, Retrofit retrofit) {
        if (MossProxy.iS(new Object[]{instance, retrofit}, null, changeQuickRedirect, true, 7530, new Class[]{DislikeModule.class, Retrofit.class}, DislikeApi.class)) {
            return (DislikeApi) MossProxy.aD(new Object[]{instance, retrofit}, null, changeQuickRedirect, true, 7530, new Class[]{DislikeModule.class, Retrofit.class}, DislikeApi.class);
        }
        return Preconditions.checkNotNull(instance.createDislikeApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7531, new Class[0], Object.class)) {
            return MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7531, new Class[0], Object.class);
        }
        // Each call runs provideDislikeApi again, and this factory caches nothing itself.
        return provideDislikeApi();
    }
}
