/*
 * A click listener that holds a specific Music, given at construction. On each click it calls
 * HashTagToolbarBlock.onShareMusicClick with that Music and the clicked View.
 */
package com.ss.android.ugc.live.hashtag.union.block;

import android.view.View;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.music.Music;

public final class HashTagToolbarMusicClickListener implements View.OnClickListener {
    public static IMoss changeQuickRedirect;
    private final HashTagToolbarBlock block;
    /**
     * The Music is captured when the listener is created, so later clicks keep using it even if
     * the block binds a different Music afterwards.
     */
    private final Music music;

    HashTagToolbarMusicClickListener(HashTagToolbarBlock block, Music music) {
        this.block = block;
        this.music = music;
    }

    @Override
    public void onClick(View view) {
        if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 9186, new Class[]{View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 9186, new Class[]{View.class}, Void.TYPE);
            return;
        }
        // The clicked View is passed through together with the captured Music.
        this.block.onShareMusicClick(this.music, view);
    }
}
