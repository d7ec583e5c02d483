/*
 * Dagger members injector that writes a PlayerListeners taken from its provider into the player
 * field of a SymphonySdkMediaBlock. The untyped injectMembers casts and delegates to the typed
 * one, which fetches from the provider and assigns through the static injectPlayerManager; create
 * is a static factory for the same injector. Every public method except the constructor and
 * injectPlayerManager first checks MossProxy.iS and, when it returns true, lets MossProxy.aD
 * handle the call.
 */
package com.ss.android.ugc.live.ad.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.player.PlayerListeners;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SymphonySdkMediaBlockMembersInjector implements MembersInjector {
    public static IMoss changeQuickRedirect;
    /**
     * Read on each injection rather than cached, so repeated injections may receive different
     * PlayerListeners depending on the provider.
     */
    private final Provider<PlayerListeners> playerManagerProvider;

    public SymphonySdkMediaBlockMembersInjector(Provider<PlayerListeners> playerManagerProvider) {
        this.playerManagerProvider = playerManagerProvider;
    }

    /**
     * Unlike the instance methods, this passes null as the receiver and true as the fourth
     * MossProxy argument.
     */
    public static MembersInjector<SymphonySdkMediaBlock> create(Provider<PlayerListeners> playerManagerProvider) {
        if (MossProxy.iS(new Object[]{playerManagerProvider}, null, changeQuickRedirect, true, 3503, new Class[]{Provider.class}, MembersInjector.class)) {
            return (MembersInjector) MossProxy.aD(new Object[]{playerManagerProvider}, null, changeQuickRedirect, true, 3503, new Class[]{Provider.class}, MembersInjector.class);
        }
        return new SymphonySdkMediaBlockMembersInjector(playerManagerProvider);
    }

    public void injectMembers(SymphonySdkMediaBlock symphonySdkMediaBlock) {
        if (MossProxy.iS(new Object[]{symphonySdkMediaBlock}, this, changeQuickRedirect, false, 3504, new Class[]{SymphonySdkMediaBlock.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{symphonySdkMediaBlock}, this, changeQuickRedirect, false, 3504, new Class[]{SymphonySdkMediaBlock.class}, Void.TYPE);
        } else {
            // The provider is queried only on this branch, so a diverted call never triggers its
            // get.
            injectPlayerManager(symphonySdkMediaBlock, this.playerManagerProvider.get());
        }
    }

    public static void injectPlayerManager(SymphonySdkMediaBlock symphonySdkMediaBlock, PlayerListeners playerListeners) {
        // Plain field write with no checks; a null PlayerListeners is stored as is.
        symphonySdkMediaBlock.player = playerListeners;
    }

    @Override
    public void injectMembers(Object instance) {
        if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 3505, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 3505, new Class[]{Object.class}, Void.TYPE);
        } else {
            // Any instance that is not a SymphonySdkMediaBlock throws ClassCastException here.
            injectMembers((SymphonySdkMediaBlock) instance);
        }
    }
}
