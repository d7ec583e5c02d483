/*
 * Receives FRAGMENT_PRIMARY values and passes each, cast to Boolean, to onPrimaryChanged. That
 * method loads the detail only on true, and only when a query is needed.
 */
package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class PrimaryVisibleConsumer implements Consumer {
    public static IMoss changeQuickRedirect;

    private final DetailInfoBlock block;

    PrimaryVisibleConsumer(DetailInfoBlock detailInfoBlock) {
        this.block = detailInfoBlock;
    }

    @Override
    public void accept(Object value) {
        if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 6099, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 6099, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        // A non-Boolean value throws ClassCastException at this cast.
        this.block.onPrimaryChanged((Boolean) value);
    }
}
