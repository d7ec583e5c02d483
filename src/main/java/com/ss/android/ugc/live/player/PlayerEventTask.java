/*
 * A Runnable that holds an owner player, two ints and an object, and when run passes all three,
 * unchanged and in the same order, to the owner's notifyError.
 */
package com.ss.android.ugc.live.player;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class PlayerEventTask implements Runnable {
    public static IMoss changeQuickRedirect;
    private final AbstractMediaPlayer owner;
    private final int firstArg;
    private final int secondArg;
    private final Object payload;

    PlayerEventTask(AbstractMediaPlayer owner, int firstArg, int secondArg, Object payload) {
        this.owner = owner;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.payload = payload;
    }

    public void run() {
        // If MossProxy.iS returns true, MossProxy.aD is called with the same arguments instead,
        // and notifyError does not run.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11057, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11057, new Class[0], Void.TYPE);
        } else {
            this.owner.notifyError(this.firstArg, this.secondArg, this.payload);
        }
    }
}
