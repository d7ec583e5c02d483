/*
 * Supplies the gossip ViewModel for Dagger by taking a GossipRepository from the injected provider
 * and passing it to GossipModule.provideGossipViewModel, which wraps it in a GossipViewModel.
 * get() forwards to getGossipViewModel(). create() pairs a module with a repository provider, and
 * proxyProvideGossipViewModel calls the module directly with a repository the caller already
 * holds. Before its own body, each method checks MossProxy.iS and returns MossProxy.aD's result
 * when that check is true.
 */
package com.ss.android.ugc.live.follow.gossip.model;

import android.arch.lifecycle.ViewModel;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GossipViewModelFactory implements Factory {
    public static IMoss changeQuickRedirect;
    /**
     * Queried on every getGossipViewModel call, so whatever supplies this provider decides whether
     * the repository is shared.
     */
    private final Provider<GossipRepository> gossipRepositoryProvider;
    private final GossipModule module;

    public ViewModel getGossipViewModel() {
        // Returned as the base ViewModel type. A null from the module is rejected by checkNotNull
        // with the given message rather than returned, and each call otherwise yields a new
        // GossipViewModel.
        return (ViewModel) (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8755, new Class[0], ViewModel.class) ? MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8755, new Class[0], ViewModel.class) : Preconditions.checkNotNull(this.module.provideGossipViewModel(this.gossipRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method"));
    }

    @Override
    public Object get() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8758, new Class[0], Object.class) ? MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8758, new Class[0], Object.class) : getGossipViewModel();
    }

    public GossipViewModelFactory(GossipModule module, Provider<GossipRepository> gossipRepositoryProvider) {
        this.module = module;
        this.gossipRepositoryProvider = gossipRepositoryProvider;
    }

    public static GossipViewModelFactory create(GossipModule module, Provider<GossipRepository> gossipRepositoryProvider) {
        return MossProxy.iS(new Object[]{module, gossipRepositoryProvider}, null, changeQuickRedirect, true, 8756, new Class[]{GossipModule.class, Provider.class}, GossipViewModelFactory.class) ? (GossipViewModelFactory) MossProxy.aD(new Object[]{module, gossipRepositoryProvider}, null, changeQuickRedirect, true, 8756, new Class[]{GossipModule.class, Provider.class}, GossipViewModelFactory.class) : new GossipViewModelFactory(module, gossipRepositoryProvider);
    }

    public static ViewModel proxyProvideGossipViewModel(GossipModule instance, GossipRepository gossipRepository) {
        // Static path for callers already holding a repository; it applies the same null check.
        return (ViewModel) (MossProxy.iS(new Object[]{instance, gossipRepository}, null, changeQuickRedirect, true, 8757, new Class[]{GossipModule.class, GossipRepository.class}, ViewModel.class) ? MossProxy.aD(new Object[]{instance, gossipRepository}, null, changeQuickRedirect, true, 8757, new Class[]{GossipModule.class, GossipRepository.class}, ViewModel.class) : Preconditions.checkNotNull(instance.provideGossipViewModel(gossipRepository), "Cannot return null from a non-@Nullable @Provides method"));
    }
}
