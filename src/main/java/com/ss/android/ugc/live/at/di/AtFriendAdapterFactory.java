/*
 * Builds an AtFriendAdapter for Dagger by passing a map of ViewHolderFactory providers, keyed by
 * integer, to AtFriendModule.provideAtFriendAdapter. The module and the Provider of that map are
 * stored at construction. Each get or getInstance call reads the map from the Provider and asks
 * the module for a new adapter, so nothing is cached here. The static proxy method does the same
 * with a map the caller already holds. Every method first runs its MossProxy.iS check; when that
 * returns true, the method returns MossProxy.aD's result instead of running its own body.
 */
package com.ss.android.ugc.live.at.di;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.viewholder.ViewHolderFactory;
import com.ss.android.ugc.live.at.adapter.AtFriendAdapter;

import java.util.Map;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AtFriendAdapterFactory implements Factory {
    /**
     * This file never assigns it; every method only passes it into its MossProxy checks.
     */
    public static IMoss changeQuickRedirect;
    private final AtFriendModule module;
    private final Provider<Map<Integer, Provider<ViewHolderFactory>>> mapProvider;

    public AtFriendAdapter getInstance() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4288, new Class[0], AtFriendAdapter.class)) {
            return (AtFriendAdapter) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4288, new Class[0], AtFriendAdapter.class);
        }
        // The map is pulled from its Provider on every call. checkNotNull turns a null adapter
        // from the module into a NullPointerException with this message, so null never reaches the
        // caller.
        return Preconditions.checkNotNull(this.module.provideAtFriendAdapter(this.mapProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * This is the untyped Factory entry point. It only forwards to getInstance, so both paths
     * build the adapter the same way.
     */
    @Override
    public Object get() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4291, new Class[0], Object.class)) {
            return MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4291, new Class[0], Object.class);
        }
        return getInstance();
    }

    public AtFriendAdapterFactory(AtFriendModule atFriendModule, Provider<Map<Integer, Provider<ViewHolderFactory>>> provider) {
        this.module = atFriendModule;
        this.mapProvider = provider;
    }

    /**
     * Stores the Provider, not the map it supplies, so the map is resolved later, once per
     * getInstance call.
     */
    public static AtFriendAdapterFactory create(AtFriendModule atFriendModule, Provider<Map<Integer, Provider<ViewHolderFactory>>> provider) {
        if (MossProxy.iS(new Object[]{atFriendModule, provider}, null, changeQuickRedirect, true, 4289, new Class[]{AtFriendModule.class, Provider.class}, AtFriendAdapterFactory.class)) {
            return (AtFriendAdapterFactory) MossProxy.aD(new Object[]{atFriendModule, provider}, null, changeQuickRedirect, true, 4289, new Class[]{AtFriendModule.class, Provider.class}, AtFriendAdapterFactory.class);
        }
        return new AtFriendAdapterFactory(atFriendModule, provider);
    }

    /**
     * Lets a caller that already has the map build the adapter without a Factory instance, with
     * the same non-null rule as getInstance.
     */
    public static AtFriendAdapter proxyProvideAtFriendAdapter(AtFriendModule atFriendModule, Map<Integer, Provider<ViewHolderFactory>> map) {
        if (MossProxy.iS(new Object[]{atFriendModule, map}, null, changeQuickRedirect, true, 4290, new Class[]{AtFriendModule.class, Map.class}, AtFriendAdapter.class)) {
            return (AtFriendAdapter) MossProxy.aD(new Object[]{atFriendModule, map}, null, changeQuickRedirect, true, 4290, new Class[]{AtFriendModule.class, Map.class}, AtFriendAdapter.class);
        }
        return Preconditions.checkNotNull(atFriendModule.provideAtFriendAdapter(map), "Cannot return null from a non-@Nullable @Provides method");
    }
}
