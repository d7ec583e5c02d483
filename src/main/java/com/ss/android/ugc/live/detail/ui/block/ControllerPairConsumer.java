/*
 * Consumer bound to a DetailPlayerControllerBlock that hands each emitted android.util.Pair to
 * onPlayStatus. The cast is to the raw Pair type, so the types of the pair's elements are not
 * checked here.
 */
package com.ss.android.ugc.live.detail.ui.block;

import android.util.Pair;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class ControllerPairConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final DetailPlayerControllerBlock controllerBlock;

    ControllerPairConsumer(DetailPlayerControllerBlock controllerBlock) {
        this.controllerBlock = controllerBlock;
    }

    @Override
    public void accept(Object value) {
        // If this check returns true, MossProxy.aD takes the pair and onPlayStatus is not called.
        if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 6223, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 6223, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        this.controllerBlock.onPlayStatus((Pair) value);
    }
}
