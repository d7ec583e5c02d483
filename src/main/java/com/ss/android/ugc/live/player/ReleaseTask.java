/*
 * ThreadMediaPlayer.release posts this Runnable. When the worker looper reaches it, run calls
 * applyRelease, after every task posted before it, unless MossProxy.iS reports a redirect handled
 * by MossProxy.aD.
 */
package com.ss.android.ugc.live.player;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class ReleaseTask implements Runnable {
    public static IMoss changeQuickRedirect;
    private final ThreadMediaPlayer player;

    ReleaseTask(ThreadMediaPlayer player) {
        this.player = player;
    }

    public void run() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11243, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11243, new Class[0], Void.TYPE);
        } else {
            this.player.applyRelease();
        }
    }
}
