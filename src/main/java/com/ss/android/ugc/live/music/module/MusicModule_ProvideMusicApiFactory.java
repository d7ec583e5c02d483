/*
 * Adapts MusicModule.provideMuiscApi to Dagger's Factory interface so the api can be requested
 * lazily through get(). The factory keeps the module and a Provider of Retrofit. On each get() it
 * pulls a Retrofit, passes it to the module and rejects a null result with
 * Preconditions.checkNotNull. The static create and proxyProvideMuiscApi offer the same wiring,
 * one keeping a Provider and one taking a ready Retrofit. Each is guarded by the
 * changeQuickRedirect hook.
 */
package com.ss.android.ugc.live.music.module;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.bytedance.retrofit2.Retrofit;
import com.ss.android.ugc.live.music.api.MusicApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MusicModule_ProvideMusicApiFactory implements Factory {
    public static IMoss changeQuickRedirect;
    private final MusicModule module;
    /**
     * Queried on every get(), so no Retrofit is resolved until the api is first requested.
     */
    private final Provider<Retrofit> retrofitProvider;

    public MusicModule_ProvideMusicApiFactory(MusicModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public MusicApi get() {
        // Each call runs the module method again, with no caching in this class. A null from the
        // module throws NullPointerException carrying the quoted message.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10398, new Class[0], MusicApi.class) ? (MusicApi)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10398, new Class[0], MusicApi.class) : Preconditions.checkNotNull(this.module.provideMuiscApi(this.retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static MusicModule_ProvideMusicApiFactory create(MusicModule module, Provider<Retrofit> retrofitProvider) {
        // Only stores its arguments; neither the module nor the Provider is touched until get() is
        // called.
        return MossProxy.iS(new Object[]{module, retrofitProvider}, (Object)null, changeQuickRedirect, true, 10399, new Class[]{MusicModule.class, Provider.class}, MusicModule_ProvideMusicApiFactory.class) ? (MusicModule_ProvideMusicApiFactory)MossProxy.aD(new Object[]{module, retrofitProvider}, (Object)null, changeQuickRedirect, true, 10399, new Class[]{MusicModule.class, Provider.class}, MusicModule_ProvideMusicApiFactory.class) : new MusicModule_ProvideMusicApiFactory(module, retrofitProvider);
    }

    public static MusicApi proxyProvideMuiscApi(MusicModule instance, Retrofit retrofit) {
        // For callers that already hold a Retrofit. A null instance fails with
        // NullPointerException at the module call, and a null result fails in checkNotNull.
        return MossProxy.iS(new Object[]{instance, retrofit}, (Object)null, changeQuickRedirect, true, 10400, new Class[]{MusicModule.class, Retrofit.class}, MusicApi.class) ? (MusicApi)MossProxy.aD(new Object[]{instance, retrofit}, (Object)null, changeQuickRedirect, true, 10400, new Class[]{MusicModule.class, Retrofit.class}, MusicApi.class) : Preconditions.checkNotNull(instance.provideMuiscApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }
}
