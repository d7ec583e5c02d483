/*
 * RxJava Consumer that calls bindMusicInfo on its DetailBottomMusicInfoBlock with every MediaItem
 * emitted.
 */
package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.media.MediaItem;

import io.reactivex.functions.Consumer;

public final class MusicInfoMediaConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final DetailBottomMusicInfoBlock musicInfoBlock;

    MusicInfoMediaConsumer(DetailBottomMusicInfoBlock musicInfoBlock) {
        this.musicInfoBlock = musicInfoBlock;
    }

    @Override
    public void accept(Object value) {
        // MossProxy.iS is asked first; on true, MossProxy.aD handles the value with the number
        // 5822 and bindMusicInfo is skipped.
        if (MossProxy.iS(new Object[] {value}, this,
                changeQuickRedirect, false, 5822, new Class[] {Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[] {value}, this, changeQuickRedirect, false,
                    5822, new Class[] {Object.class}, Void.TYPE);
        } else {
            // A value that is not a MediaItem throws ClassCastException; null reaches
            // bindMusicInfo.
            musicInfoBlock.bindMusicInfo((MediaItem) value);}
    }
}
