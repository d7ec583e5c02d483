/*
 * Turns AdActionGuideBlock.showGuideAfterFirstPlay into an RxJava Consumer, so each feed id a
 * stream emits is handed to the block.
 */
package com.ss.android.ugc.live.ad.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class AdActionGuideFirstPlayConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final AdActionGuideBlock block;

    AdActionGuideFirstPlayConsumer(AdActionGuideBlock block) {
        this.block = block;
    }

    @Override
    public void accept(Object feedId) {
        // A true MossProxy.iS sends the call to MossProxy.aD and returns without touching the
        // block; otherwise the value must be a Long, or the cast throws ClassCastException.
        if (MossProxy.iS(new Object[]{feedId}, this, changeQuickRedirect, false, 3293, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{feedId}, this, changeQuickRedirect, false, 3293, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        this.block.showGuideAfterFirstPlay((Long) feedId);
    }
}
