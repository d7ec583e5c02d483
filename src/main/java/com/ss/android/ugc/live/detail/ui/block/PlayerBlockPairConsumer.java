/*
 * Lets an RxJava stream of android.util.Pair values drive a single DetailPlayerBlock. The pair is
 * passed on as a raw type.
 */
package com.ss.android.ugc.live.detail.ui.block;

import android.util.Pair;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

/**
 * Consumer that hands each emitted android.util.Pair to the captured block's onFocusChangeEvent.
 */
public final class PlayerBlockPairConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final DetailPlayerBlock block;

    PlayerBlockPairConsumer(DetailPlayerBlock detailPlayerBlock) {
        this.block = detailPlayerBlock;
    }

    @Override
    public void accept(Object value) {
        // If MossProxy.iS accepts the call, MossProxy.aD runs in its place and onFocusChangeEvent
        // is skipped.
        if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 6169, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 6169, new Class[]{Object.class}, Void.TYPE);
        } else {
            // The raw Pair cast checks nothing about the types of first and second; null passes
            // through.
            this.block.onFocusChangeEvent((Pair) value);
        }
    }
}
