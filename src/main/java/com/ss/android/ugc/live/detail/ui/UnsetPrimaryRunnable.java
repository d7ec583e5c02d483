/*
 * onUnsetAsPrimaryFragment posts this, and it later calls DetailFragment.clearPrimaryFlag on the
 * main thread, after any SetPrimaryRunnable queued earlier. MossProxy.aD runs instead when
 * MossProxy.iS returns true.
 */
package com.ss.android.ugc.live.detail.ui;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class UnsetPrimaryRunnable implements Runnable {
    public static IMoss changeQuickRedirect;
    private final DetailFragment fragment;

    UnsetPrimaryRunnable(DetailFragment fragment) {
        this.fragment = fragment;
    }

    public void run() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5628, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5628, new Class[0], Void.TYPE);
        } else {
            this.fragment.clearPrimaryFlag();
        }
    }
}
