/*
 * Runnable that calls reportLeave on the DetailVideoBlock it was built with, unless MossProxy.iS
 * returns true, in which case MossProxy.aD runs instead; the block stays referenced for as long as
 * the runnable is held.
 */
package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class PreloadCancelRunnable implements Runnable {
    public static IMoss changeQuickRedirect;
    private final DetailVideoBlock owner;

    PreloadCancelRunnable(DetailVideoBlock owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6274, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6274, new Class[0], Void.TYPE);
        } else {
            this.owner.reportLeave();
        }
    }
}
