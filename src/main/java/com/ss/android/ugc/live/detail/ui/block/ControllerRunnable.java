/*
 * Runnable bound to a DetailPlayerControllerBlock whose run calls hideContainer, so the hide can
 * be run wherever a Runnable is accepted. A true MossProxy check routes the call to MossProxy.aD
 * instead.
 */
package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class ControllerRunnable implements Runnable {
    public static IMoss changeQuickRedirect;
    private final DetailPlayerControllerBlock controllerBlock;

    ControllerRunnable(DetailPlayerControllerBlock controllerBlock) {
        this.controllerBlock = controllerBlock;
    }

    @Override
    public void run() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6219, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6219, new Class[0], Void.TYPE);
            return;
        }
        this.controllerBlock.hideContainer();
    }
}
