/*
 * Deferred call that, when run, tells the captured PreloadManager to cancelAll, unless MossProxy
 * supplies a replacement run body.
 */
package com.ss.android.ugc.live.player;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class ReleaseRunnable implements Runnable {
    public static IMoss changeQuickRedirect;
    private final PreloadManager preloadManager;

    ReleaseRunnable(PreloadManager preloadManager) {
        this.preloadManager = preloadManager;
    }

    @Override
    public void run() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11137, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11137, new Class[0], Void.TYPE);
        } else {
            // Nothing is captured except the manager, so whatever is pending at run time is
            // cancelled, not what was pending when this was created.
            this.preloadManager.cancelAll();
        }
    }
}
