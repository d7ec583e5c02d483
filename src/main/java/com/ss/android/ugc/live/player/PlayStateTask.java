/*
 * A Runnable bound to one owner player that, when run, calls the owner's notifyRender with no
 * arguments.
 */
package com.ss.android.ugc.live.player;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class PlayStateTask implements Runnable {
    public static IMoss changeQuickRedirect;
    private final AbstractMediaPlayer owner;

    PlayStateTask(AbstractMediaPlayer owner) {
        this.owner = owner;
    }

    public void run() {
        // When MossProxy.iS returns true, MossProxy.aD is called instead and notifyRender is
        // skipped.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11053, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11053, new Class[0], Void.TYPE);
        } else {
            this.owner.notifyRender();
        }
    }
}
