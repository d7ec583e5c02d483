/*
 * Runnable that calls animateLightToFollow on a DetailBottomNameBlock, passing the view captured
 * at construction.
 */
package com.ss.android.ugc.live.detail.ui.block;

import android.view.View;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class BottomNameViewRunnable implements Runnable {
    public static IMoss changeQuickRedirect;
    private final DetailBottomNameBlock bottomNameBlock;
    /**
     * Captured when the runnable is built, so a later run animates this view even if the block has
     * since moved on to another.
     */
    private final View view;

    BottomNameViewRunnable(DetailBottomNameBlock detailBottomNameBlock, View view) {
        this.bottomNameBlock = detailBottomNameBlock;
        this.view = view;
    }

    @Override
    public void run() {
        // The redirect for id 5893 takes no arguments; if accepted, the animation call is skipped.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5893, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5893, new Class[0], Void.TYPE);
        } else {
            this.bottomNameBlock.animateLightToFollow(this.view);
        }
    }
}
