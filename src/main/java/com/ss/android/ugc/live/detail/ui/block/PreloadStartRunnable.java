/*
 * Runnable that calls reportLeaveWithDelay on the DetailVideoBlock given at construction; when
 * MossProxy.iS returns true, MossProxy.aD handles run instead, and the block stays referenced
 * while the runnable is held.
 */
package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class PreloadStartRunnable implements Runnable {
    public static IMoss changeQuickRedirect;
    private final DetailVideoBlock owner;

    PreloadStartRunnable(DetailVideoBlock owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6273, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6273, new Class[0], Void.TYPE);
        } else {
            this.owner.reportLeaveWithDelay();
        }
    }
}
