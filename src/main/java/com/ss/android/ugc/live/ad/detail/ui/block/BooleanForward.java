/*
 * Relays visibility values from an RxJava stream to AdVideoPlayTrackBlock.onVisibilityChanged,
 * unboxing each Boolean, so a null value throws on unboxing. When MossProxy.iS reports a redirect,
 * MossProxy.aD handles the call instead.
 */
package com.ss.android.ugc.live.ad.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class BooleanForward implements Consumer {
    public static IMoss changeQuickRedirect;
    private final AdVideoPlayTrackBlock block;

    BooleanForward(AdVideoPlayTrackBlock block) {
        this.block = block;
    }

    @Override
    public void accept(Object value) {
        if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 3390, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 3390, new Class[]{Object.class}, Void.TYPE);
        } else {
            this.block.onVisibilityChanged(((Boolean) value).booleanValue());
        }
    }
}
