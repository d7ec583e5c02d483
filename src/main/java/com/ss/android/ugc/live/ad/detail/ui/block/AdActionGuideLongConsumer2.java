/*
 * Forwards each Long value emitted to this RxJava consumer into AdActionGuideBlock.onEachPlayEnd,
 * unless the MossProxy check at the top of accept takes the call first.
 */
package com.ss.android.ugc.live.ad.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class AdActionGuideLongConsumer2 implements Consumer {
    public static IMoss changeQuickRedirect;
    private final AdActionGuideBlock block;

    AdActionGuideLongConsumer2(AdActionGuideBlock adActionGuideBlock) {
        this.block = adActionGuideBlock;
    }

    @Override
    public void accept(Object value) {
        // When MossProxy.iS returns true, MossProxy.aD receives the same arguments and accept
        // returns without touching the block.
        if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 3273, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 3273, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        // A value that is not a Long fails at this cast with ClassCastException.
        this.block.onEachPlayEnd((Long) value);
    }
}
