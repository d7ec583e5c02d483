/*
 * Consumer bound to a DetailPlayerControllerBlock that forwards each emitted Integer to
 * onSeekProgress. If the preceding MossProxy check returns true, MossProxy.aD takes the value and
 * onSeekProgress is not called.
 */
package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class ControllerIntegerConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final DetailPlayerControllerBlock controllerBlock;

    ControllerIntegerConsumer(DetailPlayerControllerBlock controllerBlock) {
        this.controllerBlock = controllerBlock;
    }

    @Override
    public void accept(Object value) {
        if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 6227, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 6227, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        // Emitting anything but an Integer fails this cast with ClassCastException.
        this.controllerBlock.onSeekProgress((Integer) value);
    }
}
