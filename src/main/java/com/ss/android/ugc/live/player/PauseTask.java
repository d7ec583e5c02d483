/*
 * ThreadMediaPlayer.pause posts this Runnable to its worker handler. When the worker looper
 * reaches it, run calls applyPause on that player, unless MossProxy.iS reports a redirect, in
 * which case MossProxy.aD takes the call.
 */
package com.ss.android.ugc.live.player;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class PauseTask implements Runnable {
    public static IMoss changeQuickRedirect;
    private final ThreadMediaPlayer player;

    PauseTask(ThreadMediaPlayer player) {
        this.player = player;
    }

    public void run() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11238, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11238, new Class[0], Void.TYPE);
        } else {
            this.player.applyPause();
        }
    }
}
