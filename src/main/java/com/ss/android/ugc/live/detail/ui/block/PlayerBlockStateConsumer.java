package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

/**
 * Consumer that hands each emitted DetailPlayerBlock.VideoSize to the captured block's
 * onResize.
 */
public final class PlayerBlockStateConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final DetailPlayerBlock block;

    PlayerBlockStateConsumer(DetailPlayerBlock detailPlayerBlock) {
        this.block = detailPlayerBlock;
    }

    @Override
    public void accept(Object value) {
        if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 6167, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 6167, new Class[]{Object.class}, Void.TYPE);
        } else {
            // Any other type throws ClassCastException. A null value passes the cast and reaches
            // onResize.
            this.block.onResize((DetailPlayerBlock.VideoSize) value);
        }
    }
}
