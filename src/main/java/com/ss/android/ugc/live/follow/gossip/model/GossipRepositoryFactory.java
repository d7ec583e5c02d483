/*
 * Supplies a GossipRepository for Dagger by taking a GossipApi from the injected provider and
 * handing it to GossipModule.provideGossipRepository. get() simply forwards to
 * getGossipRepository(). create() builds a factory from a module and a provider, and
 * proxyProvideGossipRepository calls the module directly with an API the caller already holds. As
 * in the other factories, each method lets MossProxy.iS decide whether MossProxy.aD's result is
 * returned in place of its body.
 */
package com.ss.android.ugc.live.follow.gossip.model;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.follow.gossip.model.api.GossipApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GossipRepositoryFactory implements Factory {
    public static IMoss changeQuickRedirect;
    /**
     * Queried on every getGossipRepository call, not at construction.
     */
    private final Provider<GossipApi> gossipApiProvider;
    private final GossipModule module;

    public GossipRepository getGossipRepository() {
        // The module makes a new GossipRepositoryImpl each time, so two get() calls yield two
        // repositories with separate first-visit state. A null result fails fast in checkNotNull.
        return (GossipRepository) (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8751, new Class[0], GossipRepository.class) ? MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8751, new Class[0], GossipRepository.class) : Preconditions.checkNotNull(this.module.provideGossipRepository(this.gossipApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method"));
    }

    @Override
    public Object get() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8754, new Class[0], Object.class) ? MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8754, new Class[0], Object.class) : getGossipRepository();
    }

    public GossipRepositoryFactory(GossipModule module, Provider<GossipApi> gossipApiProvider) {
        this.module = module;
        this.gossipApiProvider = gossipApiProvider;
    }

    public static GossipRepositoryFactory create(GossipModule module, Provider<GossipApi> gossipApiProvider) {
        return MossProxy.iS(new Object[]{module, gossipApiProvider}, null, changeQuickRedirect, true, 8752, new Class[]{GossipModule.class, Provider.class}, GossipRepositoryFactory.class) ? (GossipRepositoryFactory) MossProxy.aD(new Object[]{module, gossipApiProvider}, null, changeQuickRedirect, true, 8752, new Class[]{GossipModule.class, Provider.class}, GossipRepositoryFactory.class) : new GossipRepositoryFactory(module, gossipApiProvider);
    }

    public static GossipRepository proxyProvideGossipRepository(GossipModule instance, GossipApi gossipApi) {
        // Applies the same null check as getGossipRepository, so callers of this static path get
        // the same guarantee without a Provider.
        return (GossipRepository) (MossProxy.iS(new Object[]{instance, gossipApi}, null, changeQuickRedirect, true, 8753, new Class[]{GossipModule.class, GossipApi.class}, GossipRepository.class) ? MossProxy.aD(new Object[]{instance, gossipApi}, null, changeQuickRedirect, true, 8753, new Class[]{GossipModule.class, GossipApi.class}, GossipRepository.class) : Preconditions.checkNotNull(instance.provideGossipRepository(gossipApi), "Cannot return null from a non-@Nullable @Provides method"));
    }
}
