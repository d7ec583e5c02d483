/*
 * Runnable that, when run, calls cancelIfNotStarted on the LaunchMonitorImpl it was built with; if
 * MossProxy.iS returns true, MossProxy.aD runs instead.
 */
package com.ss.android.ugc.live.godetail.rx;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class CallbackRunnable implements Runnable {
    public static IMoss changeQuickRedirect;
    private final LaunchMonitorImpl source;

    CallbackRunnable(LaunchMonitorImpl source) {
        this.source = source;
    }

    @Override
    public void run() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9353, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9353, new Class[0], Void.TYPE);
        } else {
            source.cancelIfNotStarted();
        }
    }
}
