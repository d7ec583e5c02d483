/*
 * Bridges an RxJava stream to one DetailLikeGestureBlock: the block is fixed at construction, and
 * accept either forwards through MossProxy or calls the block.
 */
package com.ss.android.ugc.live.detail.ui.block;

import android.view.MotionEvent;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

/**
 * Feeds each emitted MotionEvent to onDoubleClickLike, keeping the gesture block alive while
 * subscribed.
 */
public final class DetailTouchEventConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final DetailLikeGestureBlock touchHandler;

    DetailTouchEventConsumer(DetailLikeGestureBlock touchHandler) {
        this.touchHandler = touchHandler;
    }

    @Override
    public void accept(Object value) {
        // If MossProxy.iS returns true, MossProxy.aD receives the value with the number 5656 and
        // onDoubleClickLike is skipped.
        if (MossProxy.iS(new Object[] {value}, this,
                changeQuickRedirect, false, 5656, new Class[] {Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[] {value}, this, changeQuickRedirect, false,
                    5656, new Class[] {Object.class}, Void.TYPE);
        } else {
            // Values that are not MotionEvents throw ClassCastException; null reaches the block
            // unchanged.
            touchHandler.onDoubleClickLike((MotionEvent) value);}
    }
}
