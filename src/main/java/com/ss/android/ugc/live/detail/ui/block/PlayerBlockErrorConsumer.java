/*
 * A shared, stateless RxJava Consumer that passes each received Throwable to the static
 * DetailPlayerBlock.ignoreError.
 */
package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class PlayerBlockErrorConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    static final Consumer INSTANCE = new PlayerBlockErrorConsumer();

    private PlayerBlockErrorConsumer() {
    }

    @Override
    public void accept(Object value) {
        // When MossProxy.iS accepts the call, MossProxy.aD handles it and ignoreError is not
        // called.
        if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 6172, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 6172, new Class[]{Object.class}, Void.TYPE);
        } else {
            // A value that is not a Throwable fails the cast with ClassCastException.
            DetailPlayerBlock.ignoreError((Throwable) value);
        }
    }
}
