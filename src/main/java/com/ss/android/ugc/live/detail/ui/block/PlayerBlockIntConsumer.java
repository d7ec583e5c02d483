package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

/**
 * Consumer that forwards each emitted Integer to the captured block's onSeek as a primitive
 * int.
 */
public final class PlayerBlockIntConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final DetailPlayerBlock block;

    PlayerBlockIntConsumer(DetailPlayerBlock detailPlayerBlock) {
        this.block = detailPlayerBlock;
    }

    @Override
    public void accept(Object value) {
        if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 6164, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 6164, new Class[]{Object.class}, Void.TYPE);
        } else {
            // intValue() unboxes, so a null element throws NullPointerException here and never
            // reaches onSeek.
            this.block.onSeek(((Integer) value).intValue());
        }
    }
}
