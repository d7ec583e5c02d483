/*
 * Bridges VideoPlayer's prepared callback to HashTagMusicBlock: once the player reports it is
 * prepared, the block shows its status icon.
 */
package com.ss.android.ugc.live.hashtag.union.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.player.VideoPlayer;

public final class HashTagMusicPlayerPreparedListener implements VideoPlayer.PreparedListener {
    public static IMoss changeQuickRedirect;
    private final HashTagMusicBlock block;

    HashTagMusicPlayerPreparedListener(HashTagMusicBlock block) {
        this.block = block;
    }

    @Override
    public void onPrepared() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9148, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9148, new Class[0], Void.TYPE);
            return;
        }
        // This runs only from onPrepared, so the icon appears only after the player has signalled
        // readiness, not when loading begins.
        this.block.showStatusIcon();
    }
}
