/*
 * ThreadMediaPlayer.setVolume posts this Runnable. It copies the float volume when the call is
 * made, and run forwards it unchanged to applyVolume on the worker thread. When MossProxy.iS
 * reports a redirect, MossProxy.aD handles it instead.
 */
package com.ss.android.ugc.live.player;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class SetVolumeTask implements Runnable {
    public static IMoss changeQuickRedirect;
    private final ThreadMediaPlayer player;
    private final float volume;

    SetVolumeTask(ThreadMediaPlayer player, float volume) {
        this.player = player;
        this.volume = volume;
    }

    public void run() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11234, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11234, new Class[0], Void.TYPE);
        } else {
            this.player.applyVolume(this.volume);
        }
    }
}
