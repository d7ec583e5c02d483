/*
 * Consumer that passes each Boolean state event from a stream to ProgressBlock.onStateEvent.
 */
package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class ProgressStateConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    /**
     * Block that receives every state value accepted here; it is set in the constructor.
     */
    private final ProgressBlock progressBlock;

    ProgressStateConsumer(ProgressBlock progressBlock2) {
        this.progressBlock = progressBlock2;
    }

    @Override
    public void accept(Object obj) {
        // If this check is true, MossProxy.aD takes the value and onStateEvent does not run.
        if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 6447, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 6447, new Class[]{Object.class}, Void.TYPE);
        } else {
            // A non-Boolean value throws ClassCastException here; null is handed on as is.
            this.progressBlock.onStateEvent((Boolean) obj);
        }
    }
}
