/*
 * Runnable that delays a call to MainActivity.onCreateDelayed until whoever holds it runs it. The
 * MossProxy.iS check comes first, and a true result sends the call to MossProxy.aD instead.
 */
package com.ss.android.ugc.live.main;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class MainActivityCreateRunnable implements Runnable {
    public static IMoss changeQuickRedirect;
    private final MainActivity activity;

    MainActivityCreateRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if(!MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9458, new Class[0], Void.TYPE)) {
            this.activity.onCreateDelayed();
        } else {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9458, new Class[0], Void.TYPE);
        }
    }
}
