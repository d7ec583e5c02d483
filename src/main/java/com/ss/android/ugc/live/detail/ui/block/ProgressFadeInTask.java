/*
 * Runnable that calls fadeIn on its ProgressBlock when run, so the fade-in can be posted or
 * delayed as a task.
 */
package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class ProgressFadeInTask implements Runnable {
    public static IMoss changeQuickRedirect;
    /**
     * Block that is faded in; it is fixed at construction.
     */
    private final ProgressBlock progressBlock;

    ProgressFadeInTask(ProgressBlock progressBlock) {
        this.progressBlock = progressBlock;
    }

    @Override
    public void run() {
        // If this check is true, MossProxy.aD runs with no arguments and fadeIn is skipped.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6441, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6441, new Class[0], Void.TYPE);
        } else {
            this.progressBlock.fadeIn();
        }
    }
}
