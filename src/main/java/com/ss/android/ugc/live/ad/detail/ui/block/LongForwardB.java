/*
 * Relays each value from an RxJava stream to AdVideoPlayTrackBlock.onPlayerResume after casting it
 * to Long, so a value of any other type throws ClassCastException. When MossProxy.iS reports a
 * redirect, MossProxy.aD handles it.
 */
package com.ss.android.ugc.live.ad.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class LongForwardB implements Consumer {
    public static IMoss changeQuickRedirect;
    private final AdVideoPlayTrackBlock block;

    LongForwardB(AdVideoPlayTrackBlock block) {
        this.block = block;
    }

    @Override
    public void accept(Object value) {
        if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 3389, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 3389, new Class[]{Object.class}, Void.TYPE);
        } else {
            this.block.onPlayerResume((Long) value);
        }
    }
}
