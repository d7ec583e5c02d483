/*
 * Captures a raw Set, and when run asks the PreloadManager to cancelItemsPreload for it, unless
 * MossProxy supplies a replacement run body.
 */
package com.ss.android.ugc.live.player;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.util.Set;

public final class SetRunnable implements Runnable {
    public static IMoss changeQuickRedirect;
    private final PreloadManager preloadManager;
    private final Set items;

    /**
     * The Set is kept by reference, not copied, so the items cancelled are those in the set when
     * run executes.
     */
    SetRunnable(PreloadManager preloadManager, Set items) {
        this.preloadManager = preloadManager;
        this.items = items;
    }

    @Override
    public void run() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11138, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11138, new Class[0], Void.TYPE);
        } else {
            this.preloadManager.cancelItemsPreload(this.items);
        }
    }
}
