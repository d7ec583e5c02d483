/*
 * Shared RxJava Consumer, reached through its static instance, that calls the static
 * DetailBottomNameBlock.onDetailSkipped with each value and so needs no block reference.
 */
package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class NameBlockStaticConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    final static Consumer instance = new NameBlockStaticConsumer();

    private NameBlockStaticConsumer() {}

    @Override
    public void accept(Object value) {
        // A true MossProxy.iS result forwards the value to MossProxy.aD with the number 5878
        // instead.
        if (MossProxy.iS(new Object[] {value}, this,
                changeQuickRedirect, false, 5878, new Class[] {Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[] {value}, this, changeQuickRedirect, false,
                    5878, new Class[] {Object.class}, Void.TYPE);
        } else {
            // The value is passed on uncast.
            DetailBottomNameBlock.onDetailSkipped(value);}
    }
}
