/*
 * Runnable bound to one DetailBottomNameBlock that calls its dismissProfileGuideOnEvent each time
 * it runs.
 */
package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class BottomNameRunnable implements Runnable {
    public static IMoss changeQuickRedirect;
    /**
     * Set once in the constructor; a posted or delayed run still targets this block.
     */
    private final DetailBottomNameBlock bottomNameBlock;

    BottomNameRunnable(DetailBottomNameBlock detailBottomNameBlock) {
        this.bottomNameBlock = detailBottomNameBlock;
    }

    @Override
    public void run() {
        // The redirect for id 5885 takes no arguments; if accepted, dismissProfileGuideOnEvent is
        // skipped.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5885, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5885, new Class[0], Void.TYPE);
        } else {
            this.bottomNameBlock.dismissProfileGuideOnEvent();
        }
    }
}
