/*
 * RxJava Consumer that feeds each Integer to setMusicInfoMaxEms of the DetailBottomMusicInfoBlock
 * passed to its constructor.
 */
package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class MusicInfoIntegerConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final DetailBottomMusicInfoBlock musicInfoBlock;

    MusicInfoIntegerConsumer(DetailBottomMusicInfoBlock musicInfoBlock) {
        this.musicInfoBlock = musicInfoBlock;
    }

    @Override
    public void accept(Object value) {
        // A true MossProxy.iS result routes the value to MossProxy.aD with the number 5823
        // instead.
        if (MossProxy.iS(new Object[] {value}, this,
                changeQuickRedirect, false, 5823, new Class[] {Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[] {value}, this, changeQuickRedirect, false,
                    5823, new Class[] {Object.class}, Void.TYPE);
        } else {
            // Other types throw ClassCastException; null is passed through.
            musicInfoBlock.setMusicInfoMaxEms((Integer) value);}
    }
}
