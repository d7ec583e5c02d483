/*
 * Captures a flag and a raw Set, and when run passes both to
 * PreloadManager.preloadSetIfNetworkAllowed. MossProxy can replace the run body.
 */
package com.ss.android.ugc.live.player;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.util.Set;

public final class SetFlagRunnable implements Runnable {
    public static IMoss changeQuickRedirect;
    private final PreloadManager preloadManager;
    private final boolean flag;
    private final Set items;

    /**
     * The Set is stored by reference, so changes made to it after construction but before run are
     * what the manager sees.
     */
    SetFlagRunnable(PreloadManager preloadManager, boolean flag, Set items) {
        this.preloadManager = preloadManager;
        this.flag = flag;
        this.items = items;
    }

    @Override
    public void run() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11136, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11136, new Class[0], Void.TYPE);
        } else {
            this.preloadManager.preloadSetIfNetworkAllowed(this.flag, this.items);
        }
    }
}
