/*
 * Runnable that calls AdBottomActionNewBlock.resetDividerMargin, so the reset can be posted or
 * scheduled as a task.
 */
package com.ss.android.ugc.live.ad.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class AdBottomActionRefreshRunnable implements Runnable {
    public static IMoss changeQuickRedirect;
    private final AdBottomActionNewBlock block;

    AdBottomActionRefreshRunnable(AdBottomActionNewBlock adBottomActionNewBlock) {
        this.block = adBottomActionNewBlock;
    }

    @Override
    public void run() {
        // The MossProxy check gets an empty argument array. A true result means MossProxy.aD runs
        // in place of resetDividerMargin.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3324, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3324, new Class[0], Void.TYPE);
            return;
        }
        this.block.resetDividerMargin();
    }
}
