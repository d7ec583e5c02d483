/*
 * Runnable that calls fadeOut on a ProgressBlock when run, so the fade-out can be scheduled as a
 * task.
 */
package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class ProgressFadeOutTask implements Runnable {
    public static IMoss changeQuickRedirect;
    /**
     * Target block; it is set once in the constructor.
     */
    private final ProgressBlock progressBlock;

    ProgressFadeOutTask(ProgressBlock progressBlock) {
        this.progressBlock = progressBlock;
    }

    @Override
    public void run() {
        // A true check sends the call to MossProxy.aD with no arguments, so fadeOut does not run.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6440, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6440, new Class[0], Void.TYPE);
        } else {
            this.progressBlock.fadeOut();
        }
    }
}
