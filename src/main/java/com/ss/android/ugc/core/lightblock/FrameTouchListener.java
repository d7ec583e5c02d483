/*
 * Touch listener that GestureBlock.build sets on the FrameLayout container for style -3; it hands
 * each event to the owning block's dispatchFrameTouch, which feeds the block's secondary gesture
 * detector.
 */
package com.ss.android.ugc.core.lightblock;

import android.view.MotionEvent;
import android.view.View;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class FrameTouchListener implements View.OnTouchListener {
    public static IMoss changeQuickRedirect;
    private final GestureBlock block;

    FrameTouchListener(GestureBlock block) {
        this.block = block;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (MossProxy.iS(new Object[]{v, event}, this, changeQuickRedirect, false, 1243, new Class[]{View.class, MotionEvent.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{v, event}, this, changeQuickRedirect, false, 1243, new Class[]{View.class, MotionEvent.class}, Boolean.TYPE)).booleanValue();
        }
        // The block returns true unless its method is redirected, so the event counts as consumed
        // and the frame's own onTouchEvent does not run.
        return this.block.dispatchFrameTouch(v, event);
    }
}
