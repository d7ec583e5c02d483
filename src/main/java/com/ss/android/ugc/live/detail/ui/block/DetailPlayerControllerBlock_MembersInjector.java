/*
 * Dagger members injector that sets the single player field of a DetailPlayerControllerBlock to a
 * PlayerListeners taken from its provider. create wraps the provider. The typed injectMembers
 * calls get() on it at injection time and stores the result through the static
 * injectPlayerManager. The untyped injectMembers(Object) casts its argument before delegating.
 * Each public method can be diverted to MossProxy.aD when the preceding MossProxy check returns
 * true.
 */
package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.player.PlayerListeners;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class DetailPlayerControllerBlock_MembersInjector implements MembersInjector {
    public static IMoss changeQuickRedirect;
    /**
     * Held as a provider so the value is fetched only when injectMembers runs, not when the
     * injector is built.
     */
    private final Provider<PlayerListeners> playerManagerProvider;

    public DetailPlayerControllerBlock_MembersInjector(Provider<PlayerListeners> playerManagerProvider) {
        this.playerManagerProvider = playerManagerProvider;
    }

    public static MembersInjector<DetailPlayerControllerBlock> create(Provider<PlayerListeners> playerManagerProvider) {
        if (MossProxy.iS(new Object[]{playerManagerProvider}, null, changeQuickRedirect, true, 6234, new Class[]{Provider.class}, MembersInjector.class)) {
            return (MembersInjector) MossProxy.aD(new Object[]{playerManagerProvider}, null, changeQuickRedirect, true, 6234, new Class[]{Provider.class}, MembersInjector.class);
        }
        return new DetailPlayerControllerBlock_MembersInjector(playerManagerProvider);
    }

    public void injectMembers(DetailPlayerControllerBlock instance) {
        if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 6235, new Class[]{DetailPlayerControllerBlock.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 6235, new Class[]{DetailPlayerControllerBlock.class}, Void.TYPE);
            return;
        }
        // The field is written only after get() returns, so an exception from the provider leaves
        // player as it was.
        injectPlayerManager(instance, this.playerManagerProvider.get());
    }

    public static void injectPlayerManager(DetailPlayerControllerBlock instance, PlayerListeners playerManager) {
        instance.player = playerManager;
    }

    @Override
    public void injectMembers(Object instance) {
        if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 6236, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 6236, new Class[]{Object.class}, Void.TYPE);
        } else {
            // Passing anything other than a DetailPlayerControllerBlock throws ClassCastException
            // at this cast.
            injectMembers((DetailPlayerControllerBlock) instance);
        }
    }
}
