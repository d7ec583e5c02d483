/*
 * Consumer bound to a DetailLikeGestureBlock that forwards each emitted MotionEvent to
 * onSingleClickShowLike. If the MossProxy check returns true, MossProxy.aD receives the event and
 * the gesture block is not called.
 */
package com.ss.android.ugc.live.detail.ui.block;

import android.view.MotionEvent;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class TouchEventConsumer2 implements Consumer {
    public static IMoss changeQuickRedirect;
    private final DetailLikeGestureBlock touchHandler;

    TouchEventConsumer2(DetailLikeGestureBlock touchHandler) {
        this.touchHandler = touchHandler;
    }

    @Override
    public void accept(Object value) {
        if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 5660, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 5660, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        // The stream must emit MotionEvent objects; any other type fails this cast with
        // ClassCastException.
        this.touchHandler.onSingleClickShowLike((MotionEvent) value);
    }
}
