/*
 * Touch listener that GestureBlock.build sets on the horizontal LinearLayout for style -1; it
 * hands each event to dispatchLinearTouch, which feeds the block's secondary gesture detector.
 */
package com.ss.android.ugc.core.lightblock;

import android.view.MotionEvent;
import android.view.View;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class LinearTouchListener implements View.OnTouchListener {
    public static IMoss changeQuickRedirect;
    private final GestureBlock block;

    LinearTouchListener(GestureBlock block) {
        this.block = block;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (MossProxy.iS(new Object[]{v, event}, this, changeQuickRedirect, false, 1242, new Class[]{View.class, MotionEvent.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{v, event}, this, changeQuickRedirect, false, 1242, new Class[]{View.class, MotionEvent.class}, Boolean.TYPE)).booleanValue();
        }
        // The block's true result marks the event consumed, so the layout's onTouchEvent does not
        // run; redirect index 1242 can replace that result.
        return this.block.dispatchLinearTouch(v, event);
    }
}
