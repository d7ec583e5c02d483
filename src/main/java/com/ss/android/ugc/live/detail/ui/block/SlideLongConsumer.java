/*
 * Consumer that casts each emitted value to Long and passes it to DetailGuideBlock.onPlayEnd.
 */
package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class SlideLongConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final DetailGuideBlock owner;

    SlideLongConsumer(DetailGuideBlock owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Object value) {
        // When this check is true, MossProxy.aD gets the value and onPlayEnd is not called.
        if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 6382, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 6382, new Class[]{Object.class}, Void.TYPE);
        } else {
            // Only Long values pass; an Integer or other type throws ClassCastException, and null
            // passes the cast.
            this.owner.onPlayEnd((Long) value);
        }
    }
}
