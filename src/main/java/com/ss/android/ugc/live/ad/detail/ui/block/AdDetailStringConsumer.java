/*
 * Sends each String emission to AdVideoTrackingBlock.sendAdsStats, unless a MossProxy check at the
 * start of accept takes the call.
 */
package com.ss.android.ugc.live.ad.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class AdDetailStringConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final AdVideoTrackingBlock block;

    AdDetailStringConsumer(AdVideoTrackingBlock adVideoTrackingBlock) {
        this.block = adVideoTrackingBlock;
    }

    @Override
    public void accept(Object value) {
        // On a true result from MossProxy.iS, MossProxy.aD gets the value and the block is
        // skipped.
        if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 3466, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 3466, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        // A null String passes this cast and reaches the block unchanged.
        this.block.sendAdsStats((String) value);
    }
}
