/*
 * onSetAsPrimaryFragment posts this to the main looper, and it later runs DetailFragment.showVideo
 * on the UI thread. MossProxy.aD runs instead when MossProxy.iS returns true.
 */
package com.ss.android.ugc.live.detail.ui;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class SetPrimaryRunnable implements Runnable {
    public static IMoss changeQuickRedirect;
    private final DetailFragment fragment;

    SetPrimaryRunnable(DetailFragment fragment) {
        this.fragment = fragment;
    }

    public void run() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5627, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5627, new Class[0], Void.TYPE);
        } else {
            this.fragment.showVideo();
        }
    }
}
