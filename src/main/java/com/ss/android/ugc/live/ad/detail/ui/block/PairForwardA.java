/*
 * Relays each value from an RxJava stream to AdVideoPlayTrackBlock.onPlayStarted, cast to
 * android.util.Pair, so any other type throws ClassCastException. When MossProxy.iS reports a
 * redirect, MossProxy.aD handles the call instead.
 */
package com.ss.android.ugc.live.ad.detail.ui.block;

import android.util.Pair;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class PairForwardA implements Consumer {
    public static IMoss changeQuickRedirect;
    private final AdVideoPlayTrackBlock block;

    PairForwardA(AdVideoPlayTrackBlock block) {
        this.block = block;
    }

    @Override
    public void accept(Object value) {
        if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 3386, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 3386, new Class[]{Object.class}, Void.TYPE);
        } else {
            this.block.onPlayStarted((Pair) value);
        }
    }
}
