package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.media.MediaItem;
import com.ss.android.ugc.core.rxutils.Action;

/**
 * Deferred call to the block's onDislikeVideo. call() takes no input, so the item used is the one
 * captured at construction.
 */
public final class DetailTitleActionC implements Action {
    public static IMoss changeQuickRedirect;
    private final DetailTitleBlock block;
    private final MediaItem mediaItem;

    DetailTitleActionC(DetailTitleBlock detailTitleBlock, MediaItem mediaItem) {
        this.block = detailTitleBlock;
        this.mediaItem = mediaItem;
    }

    @Override
    public void call() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6337, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6337, new Class[0], Void.TYPE);
            return;
        }
        this.block.onDislikeVideo(this.mediaItem);
    }
}
