/*
 * Dagger members injector that sets the player field of an AdVideoTrackingBlock from a Provider of
 * PlayerListeners. Dagger calls the untyped injectMembers, which casts and delegates to the typed
 * overload; that overload pulls one value from the provider and writes it through the static
 * injectPlayerManager. Each public method except the constructor and injectPlayerManager first
 * calls MossProxy.iS and, when it returns true, hands the call to MossProxy.aD instead.
 */
package com.ss.android.ugc.live.ad.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.player.PlayerListeners;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class AdDetailPresenterMembersInjector implements MembersInjector {
    public static IMoss changeQuickRedirect;
    /**
     * Queried once per typed injectMembers call, so the provider's own scoping decides whether
     * blocks share one PlayerListeners.
     */
    private final Provider<PlayerListeners> playerManagerProvider;

    @Override
    public void injectMembers(Object instance) {
        if (MossProxy.iS(new Object[]{instance}, this, changeQuickRedirect, false, 3473, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{instance}, this, changeQuickRedirect, false, 3473, new Class[]{Object.class}, Void.TYPE);
        } else {
            // The cast selects the typed overload; any instance that is not an
            // AdVideoTrackingBlock throws ClassCastException.
            injectMembers((AdVideoTrackingBlock) instance);
        }
    }

    public AdDetailPresenterMembersInjector(Provider<PlayerListeners> playerManagerProvider) {
        this.playerManagerProvider = playerManagerProvider;
    }

    /**
     * Unlike the instance methods, this passes null as the receiver and true as the fourth
     * MossProxy argument.
     */
    public static MembersInjector<AdVideoTrackingBlock> create(Provider<PlayerListeners> playerManagerProvider) {
        if (MossProxy.iS(new Object[]{playerManagerProvider}, null, changeQuickRedirect, true, 3471, new Class[]{Provider.class}, MembersInjector.class)) {
            return (MembersInjector) MossProxy.aD(new Object[]{playerManagerProvider}, null, changeQuickRedirect, true, 3471, new Class[]{Provider.class}, MembersInjector.class);
        }
        return new AdDetailPresenterMembersInjector(playerManagerProvider);
    }

    public void injectMembers(AdVideoTrackingBlock adVideoTrackingBlock) {
        if (MossProxy.iS(new Object[]{adVideoTrackingBlock}, this, changeQuickRedirect, false, 3472, new Class[]{AdVideoTrackingBlock.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{adVideoTrackingBlock}, this, changeQuickRedirect, false, 3472, new Class[]{AdVideoTrackingBlock.class}, Void.TYPE);
        } else {
            // The provider is asked only on this branch, so a call diverted to MossProxy.aD never
            // triggers its get.
            injectPlayerManager(adVideoTrackingBlock, this.playerManagerProvider.get());
        }
    }

    /**
     * Static so the field can be written without an injector instance; it assigns directly, with
     * no null check on either argument.
     */
    public static void injectPlayerManager(AdVideoTrackingBlock adVideoTrackingBlock, PlayerListeners playerListeners) {
        adVideoTrackingBlock.player = playerListeners;
    }
}
