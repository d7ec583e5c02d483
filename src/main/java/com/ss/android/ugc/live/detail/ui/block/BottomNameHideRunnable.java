/*
 * Runnable bound to one DetailBottomNameBlock that calls its dismissFollowGuideOnEvent each time
 * it runs.
 */
package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class BottomNameHideRunnable implements Runnable {
    public static IMoss changeQuickRedirect;
    /**
     * Set once in the constructor; a posted or delayed run still targets this block.
     */
    private final DetailBottomNameBlock bottomNameBlock;

    BottomNameHideRunnable(DetailBottomNameBlock detailBottomNameBlock) {
        this.bottomNameBlock = detailBottomNameBlock;
    }

    @Override
    public void run() {
        // The redirect for id 5889 takes no arguments; if accepted, dismissFollowGuideOnEvent is
        // skipped.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5889, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5889, new Class[0], Void.TYPE);
        } else {
            this.bottomNameBlock.dismissFollowGuideOnEvent();
        }
    }
}
