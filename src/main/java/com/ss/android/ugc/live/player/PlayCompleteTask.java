/*
 * A Runnable bound to one owner player that, when run, calls the owner's notifyEachPlayEnd with no
 * arguments.
 */
package com.ss.android.ugc.live.player;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class PlayCompleteTask implements Runnable {
    public static IMoss changeQuickRedirect;
    private final AbstractMediaPlayer owner;

    PlayCompleteTask(AbstractMediaPlayer owner) {
        this.owner = owner;
    }

    public void run() {
        // If MossProxy.iS returns true, MossProxy.aD handles the call and notifyEachPlayEnd is
        // skipped.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11060, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11060, new Class[0], Void.TYPE);
        } else {
            this.owner.notifyEachPlayEnd();
        }
    }
}
