/*
 * Consumer bound to a DetailPlayerBlock that passes each emitted Long to onResumePlayAction. When
 * the MossProxy check returns true, MossProxy.aD takes the value and onResumePlayAction is
 * skipped.
 */
package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class PlayerBlockConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final DetailPlayerBlock playerBlock;

    PlayerBlockConsumer(DetailPlayerBlock playerBlock) {
        this.playerBlock = playerBlock;
    }

    @Override
    public void accept(Object value) {
        if (MossProxy.iS(new Object[]{value}, this, PlayerBlockConsumer.changeQuickRedirect, false, 6183, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{value}, this, PlayerBlockConsumer.changeQuickRedirect, false, 6183, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        // Emitting anything but a Long fails this cast with ClassCastException.
        this.playerBlock.onResumePlayAction((Long) value);
    }
}
