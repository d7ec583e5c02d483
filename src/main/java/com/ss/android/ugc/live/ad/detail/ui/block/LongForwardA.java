/*
 * Relays each value from an RxJava stream to AdVideoPlayTrackBlock.onPlayerPause after casting it
 * to Long, so any other type throws ClassCastException. A redirect reported by MossProxy.iS sends
 * the call to MossProxy.aD instead.
 */
package com.ss.android.ugc.live.ad.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class LongForwardA implements Consumer {
    public static IMoss changeQuickRedirect;
    private final AdVideoPlayTrackBlock block;

    LongForwardA(AdVideoPlayTrackBlock block) {
        this.block = block;
    }

    @Override
    public void accept(Object value) {
        if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 3388, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 3388, new Class[]{Object.class}, Void.TYPE);
        } else {
            this.block.onPlayerPause((Long) value);
        }
    }
}
