/*
 * Forwards each Boolean emission to SymphonySdkMediaBlock.onPrimaryVisibility as a primitive, with
 * an opening MossProxy check that can replace the call.
 */
package com.ss.android.ugc.live.ad.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class SymphonySdkMediaBooleanConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final SymphonySdkMediaBlock block;

    SymphonySdkMediaBooleanConsumer(SymphonySdkMediaBlock symphonySdkMediaBlock) {
        this.block = symphonySdkMediaBlock;
    }

    @Override
    public void accept(Object value) {
        // MossProxy.iS returning true sends the value to MossProxy.aD and skips the block.
        if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 3493, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 3493, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        // Unboxing throws NullPointerException on a null emission before the block runs.
        this.block.onPrimaryVisibility(((Boolean) value).booleanValue());
    }
}
