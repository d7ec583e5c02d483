/*
 * Touch listener that GestureBlock.build sets on the ScrollView for style -4; it hands each event
 * to dispatchScrollTouch, which feeds the block's secondary gesture detector.
 */
package com.ss.android.ugc.core.lightblock;

import android.view.MotionEvent;
import android.view.View;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class ScrollTouchListener implements View.OnTouchListener {
    public static IMoss changeQuickRedirect;
    private final GestureBlock block;

    ScrollTouchListener(GestureBlock block) {
        this.block = block;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (MossProxy.iS(new Object[]{v, event}, this, changeQuickRedirect, false, 1244, new Class[]{View.class, MotionEvent.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{v, event}, this, changeQuickRedirect, false, 1244, new Class[]{View.class, MotionEvent.class}, Boolean.TYPE)).booleanValue();
        }
        // The block's true result marks the event consumed, so the ScrollView's own onTouchEvent
        // does not run for it.
        return this.block.dispatchScrollTouch(v, event);
    }
}
