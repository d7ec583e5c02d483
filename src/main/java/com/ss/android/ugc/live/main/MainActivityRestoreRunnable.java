/*
 * Runnable that holds a MainActivity and a Bundle and, when run, hands the Bundle to
 * restoreFromBundle. A true result from MossProxy.iS sends the call to MossProxy.aD instead.
 */
package com.ss.android.ugc.live.main;

import android.os.Bundle;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class MainActivityRestoreRunnable implements Runnable {
    public static IMoss changeQuickRedirect;
    private final MainActivity activity;
    /**
     * Only the reference is kept, so restoreFromBundle sees whatever the Bundle holds when run()
     * executes, including changes made after construction.
     */
    private final Bundle bundle;

    MainActivityRestoreRunnable(MainActivity activity, Bundle bundle) {
        this.activity = activity;
        this.bundle = bundle;
    }

    @Override
    public void run() {
        if(!MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9459, new Class[0], Void.TYPE)) {
            this.activity.restoreFromBundle(this.bundle);
        } else {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9459, new Class[0], Void.TYPE);
        }
    }
}
