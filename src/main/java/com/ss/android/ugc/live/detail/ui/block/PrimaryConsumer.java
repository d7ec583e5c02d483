/*
 * Casts each FRAGMENT_PRIMARY value to Boolean and stores it through setPrimary, which decides
 * whether the block reports a leave when it stops. A value of another type throws
 * ClassCastException, and a MossProxy redirect replaces the call.
 */
package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class PrimaryConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final DetailVideoBlock block;

    PrimaryConsumer(DetailVideoBlock block) {
        this.block = block;
    }

    @Override
    public void accept(Object value) {
        if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 6268, new Class[]{Object.class}, void.class)) {
            MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 6268, new Class[]{Object.class}, void.class);
        } else {
            this.block.setPrimary((Boolean) value);
        }
    }
}
