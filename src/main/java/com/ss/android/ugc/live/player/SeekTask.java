/*
 * ThreadMediaPlayer.seekToPlay posts this Runnable. It copies the int position when the call is
 * made, so each seek call queues its own task. run passes that position to applySeek, or to
 * MossProxy.aD when MossProxy.iS redirects.
 */
package com.ss.android.ugc.live.player;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class SeekTask implements Runnable {
    public static IMoss changeQuickRedirect;
    private final ThreadMediaPlayer player;
    private final int position;

    SeekTask(ThreadMediaPlayer player, int position) {
        this.player = player;
        this.position = position;
    }

    public void run() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11241, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11241, new Class[0], Void.TYPE);
        } else {
            this.player.applySeek(this.position);
        }
    }
}
