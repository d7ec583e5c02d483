/*
 * RxJava Consumer bound to one DetailLikeGestureBlock that hands each emitted MotionEvent to that
 * block's onTapUp.
 */
package com.ss.android.ugc.live.detail.ui.block;

import android.view.MotionEvent;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class TouchEventConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final DetailLikeGestureBlock gestureBlock;

    TouchEventConsumer(DetailLikeGestureBlock detailLikeGestureBlock) {
        this.gestureBlock = detailLikeGestureBlock;
    }

    @Override
    public void accept(Object value) {
        // If MossProxy.iS accepts the call, MossProxy.aD handles it and onTapUp is not called.
        if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 5659, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 5659, new Class[]{Object.class}, Void.TYPE);
        } else {
            // A non-MotionEvent value throws ClassCastException; null passes the cast and reaches
            // onTapUp.
            this.gestureBlock.onTapUp((MotionEvent) value);
        }
    }
}
