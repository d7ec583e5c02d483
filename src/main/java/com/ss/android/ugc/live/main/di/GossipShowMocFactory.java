/*
 * Hands out a GossipFragmentListener by calling the static MainModule.provideGossipShowMoc, so
 * neither a module instance nor any Provider is needed. The factory holds no state, which is why
 * create returns one shared instance, and get and the static proxy method follow the same path.
 */
package com.ss.android.ugc.live.main.di;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.follow.gossip.GossipFragmentListener;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GossipShowMocFactory implements Factory<GossipFragmentListener> {
    /**
     * Created once at class load; create never allocates and is not routed through MossProxy.
     */
    private static final GossipShowMocFactory INSTANCE = new GossipShowMocFactory();
    // Hotfix hook: when a patch claims a method, MossProxy dispatches the call to it.
    public static IMoss changeQuickRedirect;

    public static GossipShowMocFactory create() {
        return INSTANCE;
    }

    public static GossipFragmentListener proxyProvideGossipShowMoc() {
        return MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 9554, new Class[0], GossipFragmentListener.class) ? (GossipFragmentListener) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 9554, new Class[0], GossipFragmentListener.class) : Preconditions.checkNotNull(MainModule.provideGossipShowMoc(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public GossipFragmentListener get() {
        // Calls the module method on every get, so any reuse of the listener depends on
        // provideGossipShowMoc itself.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9553, new Class[0], GossipFragmentListener.class) ? (GossipFragmentListener) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9553, new Class[0], GossipFragmentListener.class) : Preconditions.checkNotNull(MainModule.provideGossipShowMoc(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
