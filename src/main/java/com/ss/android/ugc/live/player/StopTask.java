/*
 * ThreadMediaPlayer.stop posts this Runnable. When the worker looper reaches it, run calls
 * applyStop, unless MossProxy.iS reports a redirect, which sends the call to MossProxy.aD.
 */
package com.ss.android.ugc.live.player;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class StopTask implements Runnable {
    public static IMoss changeQuickRedirect;
    private final ThreadMediaPlayer player;

    StopTask(ThreadMediaPlayer player) {
        this.player = player;
    }

    public void run() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11240, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11240, new Class[0], Void.TYPE);
        } else {
            this.player.applyStop();
        }
    }
}
