/*
 * Runnable whose run calls the owning fragment's applyCorners. Under id 502 it routes to
 * MossProxy.aD instead when MossProxy.iS returns true. The fragment is held strongly until the
 * runnable is released.
 */
package com.ss.android.ugc.browser.live.fragment.halfscreen;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class DelayedRunnable implements Runnable {
    public static IMoss changeQuickRedirect;
    private final WebDialogFragment fragment;

    DelayedRunnable(WebDialogFragment fragmentref) {
        this.fragment = fragmentref;
    }

    public void run() {
        if (!MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 502, new Class[0], Void.TYPE)) {
            this.fragment.applyCorners();
        } else {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 502, new Class[0], Void.TYPE);
        }
    }
}
