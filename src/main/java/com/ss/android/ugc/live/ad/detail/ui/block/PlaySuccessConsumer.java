/*
 * Consumer for the play success stream, subscribed in AdVideoPlayTrackBlock.onViewCreated. It
 * casts each value to Long and calls onPlaySuccessEvent on that block, which reports the play only
 * when the id matches the current card.
 */
package com.ss.android.ugc.live.ad.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class PlaySuccessConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final AdVideoPlayTrackBlock block;

    PlaySuccessConsumer(AdVideoPlayTrackBlock block) {
        this.block = block;
    }

    @Override
    public void accept(Object id) {
        if (MossProxy.iS(new Object[]{id}, this, changeQuickRedirect, false, 3383, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{id}, this, changeQuickRedirect, false, 3383, new Class[]{Object.class}, Void.TYPE);
        } else {
            block.onPlaySuccessEvent((Long) id);
        }
    }
}
