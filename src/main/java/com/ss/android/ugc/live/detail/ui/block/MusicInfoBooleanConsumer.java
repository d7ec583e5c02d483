/*
 * RxJava Consumer that passes each Boolean to limitMusicInfoWidth of the
 * DetailBottomMusicInfoBlock captured at construction.
 */
package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class MusicInfoBooleanConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final DetailBottomMusicInfoBlock musicInfoBlock;

    MusicInfoBooleanConsumer(DetailBottomMusicInfoBlock musicInfoBlock) {
        this.musicInfoBlock = musicInfoBlock;
    }

    @Override
    public void accept(Object value) {
        // On a true MossProxy.iS result, the value goes to MossProxy.aD with the number 5824 and
        // the width call is skipped.
        if (MossProxy.iS(new Object[] {value}, this,
                changeQuickRedirect, false, 5824, new Class[] {Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[] {value}, this, changeQuickRedirect, false,
                    5824, new Class[] {Object.class}, Void.TYPE);
        } else {
            // Values that are not Booleans throw ClassCastException.
            musicInfoBlock.limitMusicInfoWidth((Boolean) value);}
    }
}
