/*
 * Shared stateless consumer that hands each emitted value unchanged to the static
 * DetailBottomNameBlock.onRefreshSkipped.
 */
package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class BottomNameRefreshSkippedConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    /**
     * Only instance, because the constructor is private, so every subscriber uses this object.
     */
    static final Consumer INSTANCE = new BottomNameRefreshSkippedConsumer();

    private BottomNameRefreshSkippedConsumer() {
    }

    @Override
    public void accept(Object value) {
        // If MossProxy.iS accepts id 5897, aD receives the value and onRefreshSkipped is not
        // called.
        if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 5897, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 5897, new Class[]{Object.class}, Void.TYPE);
        } else {
            DetailBottomNameBlock.onRefreshSkipped(value);
        }
    }
}
