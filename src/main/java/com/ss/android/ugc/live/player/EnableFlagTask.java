/*
 * A Runnable that holds an owner player and a boolean, and when run passes that boolean to the
 * owner's notifyBuffering.
 */
package com.ss.android.ugc.live.player;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class EnableFlagTask implements Runnable {
    public static IMoss changeQuickRedirect;
    private final AbstractMediaPlayer owner;
    private final boolean enabled;

    EnableFlagTask(AbstractMediaPlayer owner, boolean enabled) {
        this.owner = owner;
        this.enabled = enabled;
    }

    public void run() {
        // If MossProxy.iS returns true, MossProxy.aD is called with the same arguments instead,
        // and the owner is not notified.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11056, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11056, new Class[0], Void.TYPE);
        } else {
            this.owner.notifyBuffering(this.enabled);
        }
    }
}
