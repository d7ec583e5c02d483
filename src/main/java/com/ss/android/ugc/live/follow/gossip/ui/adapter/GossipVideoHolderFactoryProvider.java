/*
 * Supplies the view-holder factory for video items through Dagger's Factory interface, in the same
 * way as the follow-item provider. get() resolves a DetailNavigator, passes it to
 * GossipModule.createVideoFactory and throws if the module returns null. create() only stores the
 * dependencies. The static proxy method skips the Provider step and takes a ready navigator. Every
 * method first checks MossProxy.iS and returns MossProxy.aD's value instead when that check is
 * true.
 */
package com.ss.android.ugc.live.follow.gossip.ui.adapter;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.viewholder.ViewHolderFactory;
import com.ss.android.ugc.live.detail.DetailNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GossipVideoHolderFactoryProvider implements Factory<ViewHolderFactory> {
    /**
     * Static and shared by all instances; every MossProxy call below receives it unchanged.
     */
    public static IMoss changeQuickRedirect;
    private final GossipModule module;
    /**
     * Resolved lazily: DetailNavigator is requested from this provider on each get() call.
     */
    private final Provider<DetailNavigator> detailProvider;

    public GossipVideoHolderFactoryProvider(GossipModule module, Provider<DetailNavigator> detailProvider) {
        this.module = module;
        this.detailProvider = detailProvider;
    }

    @Override
    public ViewHolderFactory get() {
        // Order matters: the navigator is fetched first, then createVideoFactory runs, then
        // checkNotNull turns a null factory into a NullPointerException with the given message.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8859, new Class[0], ViewHolderFactory.class)?(ViewHolderFactory)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8859, new Class[0], ViewHolderFactory.class):Preconditions.checkNotNull(this.module.createVideoFactory(this.detailProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static GossipVideoHolderFactoryProvider create(GossipModule module, Provider<DetailNavigator> detailProvider) {
        // Stores the module and the navigator provider without resolving either. Resolution waits
        // until get().
        return MossProxy.iS(new Object[]{module, detailProvider}, (Object)null, changeQuickRedirect, true, 8860, new Class[]{GossipModule.class, Provider.class}, GossipVideoHolderFactoryProvider.class)?(GossipVideoHolderFactoryProvider)MossProxy.aD(new Object[]{module, detailProvider}, (Object)null, changeQuickRedirect, true, 8860, new Class[]{GossipModule.class, Provider.class}, GossipVideoHolderFactoryProvider.class):new GossipVideoHolderFactoryProvider(module, detailProvider);
    }

    public static ViewHolderFactory proxyProvideGossipVideoHolderFactory(GossipModule module, DetailNavigator detailNavigator) {
        // Mirrors get() but takes an already-resolved navigator, so no Provider lookup happens.
        return MossProxy.iS(new Object[]{module, detailNavigator}, (Object)null, changeQuickRedirect, true, 8861, new Class[]{GossipModule.class, DetailNavigator.class}, ViewHolderFactory.class)?(ViewHolderFactory)MossProxy.aD(new Object[]{module, detailNavigator}, (Object)null, changeQuickRedirect, true, 8861, new Class[]{GossipModule.class, DetailNavigator.class}, ViewHolderFactory.class):Preconditions.checkNotNull(module.createVideoFactory(detailNavigator), "Cannot return null from a non-@Nullable @Provides method");
    }
}
