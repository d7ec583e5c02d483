/*
 * Shared stateless consumer that hands each emitted value unchanged to the static
 * DetailBottomNameBlock.onFollowSkipped.
 */
package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class BottomNameFollowSkippedConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    /**
     * Only instance, because the constructor is private, so every subscriber uses this object.
     */
    static final Consumer INSTANCE = new BottomNameFollowSkippedConsumer();

    private BottomNameFollowSkippedConsumer() {
    }

    @Override
    public void accept(Object value) {
        // If MossProxy.iS accepts id 5901, aD receives the value and onFollowSkipped is not
        // called.
        if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 5901, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 5901, new Class[]{Object.class}, Void.TYPE);
        } else {
            DetailBottomNameBlock.onFollowSkipped(value);
        }
    }
}
