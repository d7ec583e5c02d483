/*
 * RxJava Consumer bound to one DetailPlayerBlock that forwards each emitted Integer, still boxed,
 * to that block's onGoDetailErrorRetry.
 */
package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class PlayerBlockIntegerConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final DetailPlayerBlock block;

    PlayerBlockIntegerConsumer(DetailPlayerBlock detailPlayerBlock) {
        this.block = detailPlayerBlock;
    }

    @Override
    public void accept(Object value) {
        // If MossProxy.iS accepts the call, MossProxy.aD handles it and onGoDetailErrorRetry is
        // not called.
        if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 6171, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 6171, new Class[]{Object.class}, Void.TYPE);
        } else {
            // Null passes the cast unchanged; a non-Integer throws ClassCastException.
            this.block.onGoDetailErrorRetry((Integer) value);
        }
    }
}
