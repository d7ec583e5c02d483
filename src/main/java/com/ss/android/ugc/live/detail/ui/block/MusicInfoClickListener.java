/*
 * Click listener holding a DetailBottomMusicInfoBlock, a MediaItem and a Music. Each click calls
 * onMusicClick with the MediaItem, the Music and the clicked view.
 */
package com.ss.android.ugc.live.detail.ui.block;

import android.view.View;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.media.MediaItem;
import com.ss.android.ugc.core.model.music.Music;

public final class MusicInfoClickListener implements View.OnClickListener {
    public static IMoss changeQuickRedirect;
    private final DetailBottomMusicInfoBlock musicInfoBlock;
    private final MediaItem mediaItem;
    private final Music music;

    MusicInfoClickListener(DetailBottomMusicInfoBlock musicInfoBlock, MediaItem mediaItem,
                           Music music) {
        this.musicInfoBlock = musicInfoBlock;
        this.mediaItem = mediaItem;
        this.music = music;
    }

    @Override
    public void onClick(View view) {
        // When MossProxy.iS returns true, MossProxy.aD gets the view with the number 5825 and
        // onMusicClick is not reached.
        if (MossProxy.iS(new Object[] {view}, this,
                changeQuickRedirect, false, 5825, new Class[] {View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[] {view}, this, changeQuickRedirect, false,
                    5825, new Class[] {View.class}, Void.TYPE);
        } else {
            // The MediaItem and Music are fixed when the listener is made, so binding different
            // values needs a new listener.
            musicInfoBlock.onMusicClick(mediaItem, music, view);}
    }
}
