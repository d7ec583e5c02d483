/*
 * Supplies a FollowMainFragment with its gossipPresenter through Dagger's MembersInjector
 * contract. Either create or the constructor captures a provider. Each typed injectMembers call
 * then asks that provider for a GossipFragmentListener and writes it into the fragment through the
 * static injectGossipShowMoc. The untyped injectMembers only casts its argument and forwards to
 * the typed one. In every method, a true answer from MossProxy.iS on changeQuickRedirect sends the
 * call to MossProxy.aD and skips the normal body.
 */
package com.ss.android.ugc.live.follow;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.follow.gossip.GossipFragmentListener;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class FollowMainFragmentMembersInjector implements MembersInjector {
    // Patch hook checked by MossProxy before each method body.
    public static IMoss changeQuickRedirect;
    /**
     * Kept as a provider rather than a value, so get() runs at each injection instead of at
     * construction.
     */
    private final Provider<GossipFragmentListener> gossipProvider;

    public FollowMainFragmentMembersInjector(Provider<GossipFragmentListener> gossipProvider) {
        this.gossipProvider = gossipProvider;
    }

    /**
     * Static factory that builds the same injector as the constructor unless a redirect takes
     * over.
     */
    public static MembersInjector<FollowMainFragment> create(Provider<GossipFragmentListener> gossipProvider) {
        return MossProxy.iS(new Object[]{gossipProvider}, null, changeQuickRedirect, true, 8738, new Class[]{Provider.class}, MembersInjector.class) ? (MembersInjector) MossProxy.aD(new Object[]{gossipProvider}, null, changeQuickRedirect, true, 8738, new Class[]{Provider.class}, MembersInjector.class) : new FollowMainFragmentMembersInjector(gossipProvider);
    }

    public void injectMembers(FollowMainFragment followMainFragment) {
        if (MossProxy.iS(new Object[]{followMainFragment}, this, changeQuickRedirect, false, 8739, new Class[]{FollowMainFragment.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{followMainFragment}, this, changeQuickRedirect, false, 8739, new Class[]{FollowMainFragment.class}, Void.TYPE);
        } else {
            injectGossipShowMoc(followMainFragment, this.gossipProvider.get());
        }
    }

    @Override
    public void injectMembers(Object instance) {
        if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 8740, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 8740, new Class[]{Object.class}, Void.TYPE);
        } else {
            // An argument that is not a FollowMainFragment fails this cast with a
            // ClassCastException.
            injectMembers((FollowMainFragment) instance);
        }
    }

    /**
     * A plain field write with no null check, so a null listener is stored as given.
     */
    public static void injectGossipShowMoc(FollowMainFragment followMainFragment, GossipFragmentListener gossipFragmentListener) {
        followMainFragment.gossipPresenter = gossipFragmentListener;
    }
}
