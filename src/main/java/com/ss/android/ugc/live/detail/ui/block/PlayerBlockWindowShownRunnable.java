/*
 * Runnable bound to one DetailPlayerBlock that calls that block's onWindowShown each time it runs.
 */
package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class PlayerBlockWindowShownRunnable implements Runnable {
    public static IMoss changeQuickRedirect;
    private final DetailPlayerBlock block;

    PlayerBlockWindowShownRunnable(DetailPlayerBlock detailPlayerBlock) {
        this.block = detailPlayerBlock;
    }

    @Override
    public void run() {
        // If MossProxy.iS accepts the call, MossProxy.aD runs in its place and onWindowShown is
        // skipped.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6161, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6161, new Class[0], Void.TYPE);
        } else {
            this.block.onWindowShown();
        }
    }
}
