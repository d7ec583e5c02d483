/*
 * Touch listener that defers each touch to SymphonySdkMediaBlock.handleMaskTouch and returns its
 * answer, which Android takes as whether the event was consumed.
 */
package com.ss.android.ugc.live.ad.detail.ui.block;

import android.view.MotionEvent;
import android.view.View;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class SymphonySdkMediaTouchListener implements View.OnTouchListener {
    public static IMoss changeQuickRedirect;
    private final SymphonySdkMediaBlock block;

    SymphonySdkMediaTouchListener(SymphonySdkMediaBlock symphonySdkMediaBlock) {
        this.block = symphonySdkMediaBlock;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // When MossProxy.iS returns true, the Boolean from MossProxy.aD is unboxed and returned
        // instead of asking the block.
        return MossProxy.iS(new Object[]{view, motionEvent}, this, changeQuickRedirect, false, 3497, new Class[]{View.class, MotionEvent.class}, Boolean.TYPE) ? ((Boolean) MossProxy.aD(new Object[]{view, motionEvent}, this, changeQuickRedirect, false, 3497, new Class[]{View.class, MotionEvent.class}, Boolean.TYPE)).booleanValue() : this.block.handleMaskTouch(view, motionEvent);
    }
}
