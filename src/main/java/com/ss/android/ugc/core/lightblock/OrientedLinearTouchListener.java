/*
 * Touch listener that GestureBlock.build sets on the vertical LinearLayout for style -2; it hands
 * each event to dispatchOrientedTouch, which feeds the block's secondary gesture detector.
 */
package com.ss.android.ugc.core.lightblock;

import android.view.MotionEvent;
import android.view.View;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class OrientedLinearTouchListener implements View.OnTouchListener {
    public static IMoss changeQuickRedirect;
    private final GestureBlock block;

    OrientedLinearTouchListener(GestureBlock block) {
        this.block = block;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (MossProxy.iS(new Object[]{v, event}, this, changeQuickRedirect, false, 1241, new Class[]{View.class, MotionEvent.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{v, event}, this, changeQuickRedirect, false, 1241, new Class[]{View.class, MotionEvent.class}, Boolean.TYPE)).booleanValue();
        }
        // The block returns true unless redirected, so the event counts as consumed and the
        // layout's own onTouchEvent is skipped.
        return this.block.dispatchOrientedTouch(v, event);
    }
}
