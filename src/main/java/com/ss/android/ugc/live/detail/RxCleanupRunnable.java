/*
 * Runnable that holds one Action and, on run, hands it to SaveCallback.runCallback, unless
 * MossProxy.iS claims the call for MossProxy.aD.
 */
package com.ss.android.ugc.live.detail;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.rxutils.Action;

public final class RxCleanupRunnable implements Runnable {
    public static IMoss changeQuickRedirect;
    private final Action action;

    RxCleanupRunnable(Action action) {
        // The same Action is passed on each time run is called.
        this.action = action;
    }

    @Override
    public void run() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5032, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5032, new Class[0], Void.TYPE);
        } else {
            SaveCallback.runCallback(this.action);
        }
    }
}
