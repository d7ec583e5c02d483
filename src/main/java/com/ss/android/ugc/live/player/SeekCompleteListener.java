/*
 * Carries the result of one engine seek back to the player that requested it. seekToPlay creates
 * an instance bound to that player, and the engine's completion callback passes the success flag
 * to dispatchOnSeekComplete, unless MossProxy.iS returns true for index 11204.
 */
package com.ss.android.ugc.live.player;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.ttvideoengine.SeekCompletionListener;

public final class SeekCompleteListener implements SeekCompletionListener {
    public static IMoss changeQuickRedirect;
    private final FeedVideoPlayer player;

    /**
     * Package-private, so only classes in this package, such as FeedVideoPlayer, can create one.
     */
    SeekCompleteListener(FeedVideoPlayer feedVideoPlayer) {
        this.player = feedVideoPlayer;
    }

    @Override
    public void onCompletion(boolean success) {
        if (MossProxy.iS(new Object[]{new Byte(success ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 11204, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Byte(success ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 11204, new Class[]{Boolean.TYPE}, Void.TYPE);
            return;
        }
        this.player.dispatchOnSeekComplete(success);
    }
}
