/*
 * A Runnable that holds an owner player and an int, and when run forwards that int to the owner's
 * notifyBufferUpdate.
 */
package com.ss.android.ugc.live.player;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class IndexTask implements Runnable {
    public static IMoss changeQuickRedirect;
    private final AbstractMediaPlayer owner;
    private final int index;

    IndexTask(AbstractMediaPlayer owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    public void run() {
        // A true result from MossProxy.iS routes the call to MossProxy.aD, and notifyBufferUpdate
        // is then not called.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11058, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11058, new Class[0], Void.TYPE);
        } else {
            this.owner.notifyBufferUpdate(this.index);
        }
    }
}
