/*
 * RxJava consumer that casts each emitted value to Boolean and passes it to
 * onDrawVisibilityChanged of the DetailVideoBlock given at construction; a value of another type
 * throws ClassCastException.
 */
package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import io.reactivex.functions.Consumer;

public final class DetailBooleanConsumer implements Consumer<Object> {
    public static IMoss changeQuickRedirect;
    private final DetailVideoBlock owner;

    DetailBooleanConsumer(DetailVideoBlock owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Object value) {
        // When MossProxy.iS returns true, MossProxy.aD handles the value instead.
        if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 6272, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 6272, new Class[]{Object.class}, Void.TYPE);
        } else {
            this.owner.onDrawVisibilityChanged((Boolean)value);
        }
    }
}
