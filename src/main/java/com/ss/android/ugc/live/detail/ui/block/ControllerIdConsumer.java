/*
 * Consumer bound to a DetailPlayerControllerBlock that passes each emitted Long to
 * setDismissDelay. A MossProxy check runs first and can divert the value to MossProxy.aD.
 */
package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class ControllerIdConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final DetailPlayerControllerBlock controllerBlock;

    ControllerIdConsumer(DetailPlayerControllerBlock controllerBlock) {
        this.controllerBlock = controllerBlock;
    }

    @Override
    public void accept(Object value) {
        if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 6222, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 6222, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        // The stream must emit Long values; any other type fails this cast with
        // ClassCastException.
        this.controllerBlock.setDismissDelay((Long) value);
    }
}
