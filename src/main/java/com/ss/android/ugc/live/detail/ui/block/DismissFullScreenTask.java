/*
 * Runnable that calls dismissFullScreen on a progress guide when run, so the dismissal can be
 * posted or scheduled as a task.
 */
package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class DismissFullScreenTask implements Runnable {
    public static IMoss changeQuickRedirect;
    private final DetailGuideBlock.ProgressGuide panel;

    DismissFullScreenTask(DetailGuideBlock.ProgressGuide panel) {
        this.panel = panel;
    }

    @Override
    public void run() {
        // If the check is true, MossProxy.aD runs with no arguments and dismissFullScreen is not
        // called.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6400, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6400, new Class[0], Void.TYPE);
        } else {
            this.panel.dismissFullScreen();
        }
    }
}
