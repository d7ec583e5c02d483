/*
 * Delivers each android.util.Pair emission to AdVideoTrackingBlock.handlePlayFailed, after a
 * MossProxy check that can take the call over.
 */
package com.ss.android.ugc.live.ad.detail.ui.block;

import android.util.Pair;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class AdDetailPairConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final AdVideoTrackingBlock block;

    AdDetailPairConsumer(AdVideoTrackingBlock adVideoTrackingBlock) {
        this.block = adVideoTrackingBlock;
    }

    @Override
    public void accept(Object value) {
        // MossProxy.iS returning true routes the value to MossProxy.aD and returns early.
        if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 3469, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 3469, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        // The Pair is raw, so its element types are not checked here; whatever the block reads
        // from it must match what the source emits.
        this.block.handlePlayFailed((Pair) value);
    }
}
