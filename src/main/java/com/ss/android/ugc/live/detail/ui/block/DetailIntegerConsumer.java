/*
 * Adapts DetailGuideBlock.onUpSlideDelayEnd to RxJava's Consumer interface, so an Integer stream
 * can be subscribed with this object.
 */
package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

/**
 * Forwards each Integer to the owner's onUpSlideDelayEnd.
 */
public final class DetailIntegerConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final DetailGuideBlock owner;

    DetailIntegerConsumer(DetailGuideBlock owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Object value) {
        // If this check is true, the value goes to MossProxy.aD and the owner is not called.
        if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 6385, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 6385, new Class[]{Object.class}, Void.TYPE);
        } else {
            // A value that is not an Integer throws ClassCastException here; null reaches
            // onUpSlideDelayEnd as is.
            this.owner.onUpSlideDelayEnd((Integer) value);
        }
    }
}
