/*
 * Hands each Long emission to AdVideoTrackingBlock.reportCurrentProgress on the block fixed at
 * construction, after a MossProxy check that may divert the call.
 */
package com.ss.android.ugc.live.ad.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class AdDetailLongConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final AdVideoTrackingBlock block;

    AdDetailLongConsumer(AdVideoTrackingBlock adVideoTrackingBlock) {
        this.block = adVideoTrackingBlock;
    }

    @Override
    public void accept(Object value) {
        // If MossProxy.iS returns true, MossProxy.aD gets the value and the block is not called.
        if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 3470, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 3470, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        // A non-Long value fails at this cast; a null Long passes through to the block.
        this.block.reportCurrentProgress((Long) value);
    }
}
