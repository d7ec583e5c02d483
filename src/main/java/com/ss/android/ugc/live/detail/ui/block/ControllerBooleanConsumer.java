/*
 * Adapts an RxJava Consumer for the owning DetailPlayerControllerBlock: each emitted value is cast
 * to Boolean and passed to setSeekbarVisible. A MossProxy check runs first, and when it returns
 * true the value goes to MossProxy.aD instead.
 */
package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class ControllerBooleanConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final DetailPlayerControllerBlock controllerBlock;

    ControllerBooleanConsumer(DetailPlayerControllerBlock controllerBlock) {
        this.controllerBlock = controllerBlock;
    }

    @Override
    public void accept(Object value) {
        if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 6229, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 6229, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        // The cast throws ClassCastException if the stream emits anything other than a Boolean.
        this.controllerBlock.setSeekbarVisible((Boolean) value);
    }
}
