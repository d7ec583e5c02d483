/*
 * Supplies a GossipApi on demand for Dagger by pulling a Retrofit from the injected provider and
 * passing it to GossipModule.provideGossipApi. get() forwards to getGossipApi(), which does the
 * work. create() is the static way to build the factory, and proxyProvideGossipApi lets a caller
 * that already holds a Retrofit skip the provider. Every method first asks MossProxy.iS with its
 * arguments; when that returns true, it returns MossProxy.aD's result instead of running its own
 * body.
 */
package com.ss.android.ugc.live.follow.gossip.model;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.bytedance.retrofit2.Retrofit;
import com.ss.android.ugc.live.follow.gossip.model.api.GossipApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GossipApiFactory implements Factory {
    /**
     * Shared by every MossProxy call in this class and passed along unchanged with the method's
     * arguments and its static flag.
     */
    public static IMoss changeQuickRedirect;
    private final GossipModule module;
    private final Provider<Retrofit> retrofitProvider;

    public GossipApi getGossipApi() {
        // The provider is asked for a Retrofit on each call, so nothing is cached here. If the
        // module returns null, Preconditions.checkNotNull throws with the given message instead of
        // letting null reach the injection site.
        return (GossipApi) (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8747, new Class[0], GossipApi.class) ? MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8747, new Class[0], GossipApi.class) : Preconditions.checkNotNull(this.module.provideGossipApi(this.retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method"));
    }

    @Override
    public Object get() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8750, new Class[0], Object.class) ? MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8750, new Class[0], Object.class) : getGossipApi();
    }

    public GossipApiFactory(GossipModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    public static GossipApiFactory create(GossipModule module, Provider<Retrofit> retrofitProvider) {
        return MossProxy.iS(new Object[]{module, retrofitProvider}, null, changeQuickRedirect, true, 8748, new Class[]{GossipModule.class, Provider.class}, GossipApiFactory.class) ? (GossipApiFactory) MossProxy.aD(new Object[]{module, retrofitProvider}, null, changeQuickRedirect, true, 8748, new Class[]{GossipModule.class, Provider.class}, GossipApiFactory.class) : new GossipApiFactory(module, retrofitProvider);
    }

    public static GossipApi proxyProvideGossipApi(GossipModule instance, Retrofit retrofit) {
        return (GossipApi) (MossProxy.iS(new Object[]{instance, retrofit}, null, changeQuickRedirect, true, 8749, new Class[]{GossipModule.class, Retrofit.class}, GossipApi.class) ? MossProxy.aD(new Object[]{instance, retrofit}, null, changeQuickRedirect, true, 8749, new Class[]{GossipModule.class, Retrofit.class}, GossipApi.class) : Preconditions.checkNotNull(instance.provideGossipApi(retrofit), "Cannot return null from a non-@Nullable @Provides method"));
    }
}
