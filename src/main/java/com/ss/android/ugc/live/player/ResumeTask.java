/*
 * ThreadMediaPlayer.resume posts this Runnable. It holds the FeedCard passed at call time, and run
 * hands that item to applyResume on the worker thread. When MossProxy.iS reports a redirect,
 * MossProxy.aD handles the call instead.
 */
package com.ss.android.ugc.live.player;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.feed.FeedCard;

public final class ResumeTask implements Runnable {
    public static IMoss changeQuickRedirect;
    private final ThreadMediaPlayer player;
    private final FeedCard item;

    ResumeTask(ThreadMediaPlayer player, FeedCard item) {
        this.player = player;
        this.item = item;
    }

    public void run() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11239, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11239, new Class[0], Void.TYPE);
        } else {
            this.player.applyResume(this.item);
        }
    }
}
