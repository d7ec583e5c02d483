/*
 * ThreadMediaPlayer.setMute posts this Runnable. It fixes the mute flag when the call is made, and
 * run gives that flag to applyMute on the worker thread. When MossProxy.iS reports a redirect,
 * MossProxy.aD handles the call instead.
 */
package com.ss.android.ugc.live.player;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class SetMuteTask implements Runnable {
    public static IMoss changeQuickRedirect;
    private final ThreadMediaPlayer player;
    private final boolean mute;

    SetMuteTask(ThreadMediaPlayer player, boolean mute) {
        this.player = player;
        this.mute = mute;
    }

    public void run() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11242, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11242, new Class[0], Void.TYPE);
        } else {
            this.player.applyMute(this.mute);
        }
    }
}
