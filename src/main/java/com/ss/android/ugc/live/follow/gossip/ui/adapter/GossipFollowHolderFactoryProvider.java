/*
 * Supplies the view-holder factory for follow items through Dagger's Factory interface. get()
 * fetches a DetailNavigator from the injected provider, passes it to
 * GossipModule.createFollowFactory and rejects a null result. create() wraps the two dependencies
 * in a new provider object. The static proxy method runs the same module call with a navigator the
 * caller has already resolved. Each method first asks MossProxy.iS about the call; when that
 * returns true, it returns MossProxy.aD's result for the same arguments and skips its own body.
 */
package com.ss.android.ugc.live.follow.gossip.ui.adapter;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.viewholder.ViewHolderFactory;
import com.ss.android.ugc.live.detail.DetailNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GossipFollowHolderFactoryProvider implements Factory<ViewHolderFactory> {
    /**
     * Static and shared by all instances; it is passed unchanged into every MossProxy call in this
     * class.
     */
    public static IMoss changeQuickRedirect;
    private final GossipModule module;
    /**
     * Kept as a Provider rather than a resolved navigator, so the navigator is looked up on each
     * get() call and not at construction.
     */
    private final Provider<DetailNavigator> detailProvider;

    public GossipFollowHolderFactoryProvider(GossipModule module, Provider<DetailNavigator> detailProvider) {
        this.module = module;
        this.detailProvider = detailProvider;
    }

    @Override
    public ViewHolderFactory get() {
        // The navigator is resolved before createFollowFactory runs. A null factory makes
        // checkNotNull throw a NullPointerException with this message, so this path never hands
        // null to the caller.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8855, new Class[0], ViewHolderFactory.class)?(ViewHolderFactory)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8855, new Class[0], ViewHolderFactory.class):Preconditions.checkNotNull(this.module.createFollowFactory(this.detailProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static GossipFollowHolderFactoryProvider create(GossipModule module, Provider<DetailNavigator> detailProvider) {
        // Only builds the wrapper. Neither the module nor the navigator provider is touched until
        // get() is called.
        return MossProxy.iS(new Object[]{module, detailProvider}, (Object)null, changeQuickRedirect, true, 8856, new Class[]{GossipModule.class, Provider.class}, GossipFollowHolderFactoryProvider.class)?(GossipFollowHolderFactoryProvider)MossProxy.aD(new Object[]{module, detailProvider}, (Object)null, changeQuickRedirect, true, 8856, new Class[]{GossipModule.class, Provider.class}, GossipFollowHolderFactoryProvider.class):new GossipFollowHolderFactoryProvider(module, detailProvider);
    }

    public static ViewHolderFactory proxyProvideGossipFollowHolderFactory(GossipModule module, DetailNavigator detailNavigator) {
        // Same as get(), but the navigator is passed in directly instead of being pulled from a
        // provider.
        return MossProxy.iS(new Object[]{module, detailNavigator}, (Object)null, changeQuickRedirect, true, 8857, new Class[]{GossipModule.class, DetailNavigator.class}, ViewHolderFactory.class)?(ViewHolderFactory)MossProxy.aD(new Object[]{module, detailNavigator}, (Object)null, changeQuickRedirect, true, 8857, new Class[]{GossipModule.class, DetailNavigator.class}, ViewHolderFactory.class):Preconditions.checkNotNull(module.createFollowFactory(detailNavigator), "Cannot return null from a non-@Nullable @Provides method");
    }
}
