/*
 * RxJava Consumer bound to one DetailPlayerBlock that forwards each emitted Integer, still boxed,
 * to that block's onPauseOrPlaySignal.
 */
package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class PlayerBlockIndexConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final DetailPlayerBlock block;

    PlayerBlockIndexConsumer(DetailPlayerBlock detailPlayerBlock) {
        this.block = detailPlayerBlock;
    }

    @Override
    public void accept(Object value) {
        // When MossProxy.iS accepts the call, MossProxy.aD handles it and the block is skipped.
        if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 6166, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 6166, new Class[]{Object.class}, Void.TYPE);
        } else {
            // Null passes the cast and reaches onPauseOrPlaySignal; a non-Integer throws
            // ClassCastException.
            this.block.onPauseOrPlaySignal((Integer) value);
        }
    }
}
