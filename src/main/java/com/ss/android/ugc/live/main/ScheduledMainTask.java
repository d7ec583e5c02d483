/*
 * Runnable that, when run, calls callSuperOnResume on the MainActivity captured at construction.
 * If MossProxy.iS returns true, MossProxy.aD is called instead.
 */
package com.ss.android.ugc.live.main;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class ScheduledMainTask implements Runnable {
    public static IMoss changeQuickRedirect;
    private final MainActivity activity;

    ScheduledMainTask(MainActivity activity) {
        this.activity = activity;
    }

    public void run() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9470, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9470, new Class[0], Void.TYPE);
            return;
        }
        this.activity.callSuperOnResume();
    }
}
