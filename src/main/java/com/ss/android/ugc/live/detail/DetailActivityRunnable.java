/*
 * Runnable bound to one DetailActivity that calls its startZoomOutAnimation when run. It adds
 * nothing but the MossProxy gate, which can skip that call.
 */
package com.ss.android.ugc.live.detail;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

/**
 * Holds a strong reference to the activity until the runnable itself is released.
 */
public final class DetailActivityRunnable implements Runnable {
    public static IMoss changeQuickRedirect;
    private final DetailActivity activity;

    DetailActivityRunnable(DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4935, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4935, new Class[0], Void.TYPE);
            return;
        }
        this.activity.startZoomOutAnimation();
    }
}
