/*
 * Consumer that forwards each Boolean from a stream to DetailGuideBlock.onProgressGuideRequested,
 * so the stream can trigger the progress guide.
 */
package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class ProgressGuideConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final DetailGuideBlock owner;

    ProgressGuideConsumer(DetailGuideBlock owner2) {
        this.owner = owner2;
    }

    @Override
    public void accept(Object obj) {
        // A true result diverts the value to MossProxy.aD, and the owner is not called.
        if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 6390, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 6390, new Class[]{Object.class}, Void.TYPE);
        } else {
            // A value of another type throws ClassCastException; null passes the cast unchanged.
            this.owner.onProgressGuideRequested((Boolean) obj);
        }
    }
}
