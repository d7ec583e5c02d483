/*
 * RxJava Consumer that applies each emitted Float to one PlayerListeners through setVolume. The
 * constructor is private, so instances come only from the static create factory. Both create and
 * accept first offer the call to MossProxy.
 */
package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.player.PlayerListeners;

import io.reactivex.functions.Consumer;

public final class PlayerVolumeConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final PlayerListeners playerListeners;

    private PlayerVolumeConsumer(PlayerListeners playerListeners) {
        this.playerListeners = playerListeners;
    }

    /**
     * Builds a new consumer on every call; nothing is cached, so two calls with the same listeners
     * give two distinct objects.
     */
    static Consumer create(PlayerListeners playerListeners) {
        if (MossProxy.iS(new Object[]{playerListeners}, null, changeQuickRedirect, true, 6174, new Class[]{PlayerListeners.class}, Consumer.class)) {
            return (Consumer) MossProxy.aD(new Object[]{playerListeners}, null, changeQuickRedirect, true, 6174, new Class[]{PlayerListeners.class}, Consumer.class);
        }
        return new PlayerVolumeConsumer(playerListeners);
    }

    @Override
    public void accept(Object value) {
        if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 6175, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 6175, new Class[]{Object.class}, Void.TYPE);
        } else {
            // A non-Float value, even a Double, throws ClassCastException at this cast.
            this.playerListeners.setVolume((Float) value);
        }
    }
}
