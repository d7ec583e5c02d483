/*
 * Turns AdActionGuideBlock.showFullScreenGuideOnce into an RxJava Consumer, so each feed item id a
 * stream emits is handed to the block.
 */
package com.ss.android.ugc.live.ad.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class AdActionGuideLongConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final AdActionGuideBlock block;

    AdActionGuideLongConsumer(AdActionGuideBlock block) {
        this.block = block;
    }

    @Override
    public void accept(Object feedItemId) {
        // A true MossProxy.iS sends the call to MossProxy.aD and returns early; otherwise the
        // value must be a Long, or the cast throws ClassCastException. Any limit to a single
        // showing is up to the block.
        if (MossProxy.iS(new Object[]{feedItemId}, this, changeQuickRedirect, false, 3287, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{feedItemId}, this, changeQuickRedirect, false, 3287, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        this.block.showFullScreenGuideOnce((Long) feedItemId);
    }
}
