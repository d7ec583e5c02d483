/*
 * A Runnable that holds an owner player and a boolean, and when run passes that boolean to the
 * owner's notifySeekCompletion.
 */
package com.ss.android.ugc.live.player;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class PlayFlagTask implements Runnable {
    public static IMoss changeQuickRedirect;
    private final AbstractMediaPlayer owner;
    private final boolean enabled;

    PlayFlagTask(AbstractMediaPlayer owner, boolean enabled) {
        this.owner = owner;
        this.enabled = enabled;
    }

    public void run() {
        // When MossProxy.iS returns true, MossProxy.aD is called instead, and the seek-completion
        // notification is not sent.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11062, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11062, new Class[0], Void.TYPE);
        } else {
            this.owner.notifySeekCompletion(this.enabled);
        }
    }
}
