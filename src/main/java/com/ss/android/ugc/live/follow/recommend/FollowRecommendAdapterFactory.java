/*
 * Supplies the RecommendUserAdapter as a Dagger Factory. get reads the view-holder map from the
 * injected provider and passes it to the module's static provideFollowRecommendAdapter, rejecting
 * a null result through Preconditions.checkNotNull. create builds the factory around a map
 * provider, and the static proxy method runs the same module call on a map the caller already
 * holds. Each method first checks the changeQuickRedirect hook and returns that result when
 * MossProxy.iS returns true.
 */
package com.ss.android.ugc.live.follow.recommend;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.viewholder.ViewHolderFactory;
import com.ss.android.ugc.live.follow.recommend.adapter.RecommendUserAdapter;

import java.util.Map;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FollowRecommendAdapterFactory implements Factory<RecommendUserAdapter> {
    // Hot-patch hook; when a patch is installed, calls are redirected through MossProxy.
    public static IMoss changeQuickRedirect;
    /**
     * The map is only read inside get, so building the factory does not touch the map or its
     * providers.
     */
    private final Provider<Map<Integer, Provider<ViewHolderFactory>>> mapProvider;

    public FollowRecommendAdapterFactory(
            Provider<Map<Integer, Provider<ViewHolderFactory>>> mapProvider) {
        this.mapProvider = mapProvider;
    }

    @Override
    public RecommendUserAdapter get() {
        // When MossProxy.iS returns true for these arguments, the value from MossProxy.aD with the
        // same arguments is cast and returned; otherwise a null from the module throws
        // NullPointerException with the message shown.
        return MossProxy.iS(
                new Object[0], this, changeQuickRedirect, false, 8907, new Class[0], RecommendUserAdapter.class)
                ? (RecommendUserAdapter) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8907, new Class[0], RecommendUserAdapter.class)
                : Preconditions.checkNotNull(FollowRecommendAdapterModule.provideFollowRecommendAdapter(this.mapProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static FollowRecommendAdapterFactory create(
            Provider<Map<Integer, Provider<ViewHolderFactory>>> mapProvider) {
        // Returns a new factory on each call unless the hook supplies one; the provider is stored
        // as given.
        return MossProxy.iS(
                new Object[]{mapProvider}, null, changeQuickRedirect, true, 8908, new Class[]{Provider.class}, FollowRecommendAdapterFactory.class)
                ? (FollowRecommendAdapterFactory) MossProxy.aD(new Object[]{mapProvider}, null, changeQuickRedirect, true, 8908, new Class[]{Provider.class}, FollowRecommendAdapterFactory.class)
                : new FollowRecommendAdapterFactory(mapProvider);
    }

    public static RecommendUserAdapter proxyProvideFollowRecommendAdapter(
            Map<Integer, Provider<ViewHolderFactory>> vhMap) {
        // Takes the map itself instead of a provider, so a caller can build the adapter without a
        // factory instance; the null check matches get.
        return MossProxy.iS(
                new Object[]{vhMap}, null, changeQuickRedirect, true, 8909, new Class[]{Map.class}, RecommendUserAdapter.class)
                ? (RecommendUserAdapter) MossProxy.aD(new Object[]{vhMap}, null, changeQuickRedirect, true, 8909, new Class[]{Map.class}, RecommendUserAdapter.class)
                : Preconditions.checkNotNull(FollowRecommendAdapterModule.provideFollowRecommendAdapter(vhMap), "Cannot return null from a non-@Nullable @Provides method");
    }
}
