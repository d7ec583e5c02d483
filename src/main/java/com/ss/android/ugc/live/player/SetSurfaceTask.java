/*
 * ThreadMediaPlayer.setSurface posts this Runnable. It holds the Surface reference passed by the
 * caller, with no null check, and run hands it to applySurface on the worker thread. When
 * MossProxy.iS reports a redirect, MossProxy.aD takes the call instead.
 */
package com.ss.android.ugc.live.player;

import android.view.Surface;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class SetSurfaceTask implements Runnable {
    public static IMoss changeQuickRedirect;
    private final ThreadMediaPlayer player;
    private final Surface surface;

    SetSurfaceTask(ThreadMediaPlayer player, Surface surface) {
        this.player = player;
        this.surface = surface;
    }

    public void run() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11235, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11235, new Class[0], Void.TYPE);
        } else {
            this.player.applySurface(this.surface);
        }
    }
}
