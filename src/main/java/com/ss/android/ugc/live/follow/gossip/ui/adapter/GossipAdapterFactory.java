/*
 * Supplies GossipAdapter instances to the dependency graph. Each get call reads the holder-factory
 * map from its provider, passes it to GossipModule.provideGossipAdapter, and fails with a
 * NullPointerException carrying the given message if the result is null. No adapter is cached, so
 * every call yields a new adapter.
 */
package com.ss.android.ugc.live.follow.gossip.ui.adapter;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.viewholder.ViewHolderFactory;

import java.util.Map;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GossipAdapterFactory implements Factory {
    public static IMoss changeQuickRedirect;
    /**
     * The provider is kept instead of the map itself, so the map is only resolved when an adapter
     * is actually requested.
     */
    private final Provider<Map<Integer, Provider<ViewHolderFactory>>> mapProvider;

    public GossipAdapterFactory(Provider<Map<Integer, Provider<ViewHolderFactory>>> mapProvider) {
        this.mapProvider = mapProvider;
    }

    public GossipAdapter getAdapter() {
        // The order is map first, then adapter construction, then the null check. The MossProxy
        // check with 8843 can replace the whole path.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8843, new Class[0], GossipAdapter.class) ? (GossipAdapter) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8843, new Class[0], GossipAdapter.class) : Preconditions.checkNotNull(GossipModule.provideGossipAdapter(this.mapProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        // This untyped entry point only forwards to getAdapter unless the MossProxy check with
        // 8846 returns a result instead.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8846, new Class[0], Object.class) ? (Object) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8846, new Class[0], Object.class) : this.getAdapter();
    }

    public static GossipAdapterFactory create(Provider<Map<Integer, Provider<ViewHolderFactory>>> mapProvider) {
        // Equivalent to the constructor when MossProxy.iS is false. As a static method it passes
        // null as the instance and true as the fourth argument.
        return MossProxy.iS(new Object[]{mapProvider}, (Object) null, changeQuickRedirect, true, 8844, new Class[]{Provider.class}, GossipAdapterFactory.class) ? (GossipAdapterFactory) MossProxy.aD(new Object[]{mapProvider}, (Object) null, changeQuickRedirect, true, 8844, new Class[]{Provider.class}, GossipAdapterFactory.class) : new GossipAdapterFactory(mapProvider);
    }

    public static GossipAdapter proxyProvideGossipAdapter(Map<Integer, Provider<ViewHolderFactory>> factories) {
        // Bypasses both the provider and any factory instance. It builds an adapter from a map
        // already in hand and applies the same null check.
        return MossProxy.iS(new Object[]{factories}, (Object) null, changeQuickRedirect, true, 8845, new Class[]{Map.class}, GossipAdapter.class) ? (GossipAdapter) MossProxy.aD(new Object[]{factories}, (Object) null, changeQuickRedirect, true, 8845, new Class[]{Map.class}, GossipAdapter.class) : Preconditions.checkNotNull(GossipModule.provideGossipAdapter(factories), "Cannot return null from a non-@Nullable @Provides method");
    }
}
