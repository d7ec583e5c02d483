/*
 * Click listener bound to one MediaItem when it is built. Each click passes that media and the
 * clicked view on to HashTagToolbarBlock.onShareMediaClick.
 */
package com.ss.android.ugc.live.hashtag.union.block;

import android.view.View;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.media.MediaItem;

public final class ToolbarClickListener implements View.OnClickListener {
    public static IMoss changeQuickRedirect;
    private final HashTagToolbarBlock block;
    /**
     * Fixed at construction, so every click passes the same media; showing other media needs a new
     * listener.
     */
    private final MediaItem media;

    ToolbarClickListener(HashTagToolbarBlock block, MediaItem media) {
        this.block = block;
        this.media = media;
    }

    @Override
    public void onClick(View v) {
        if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 9194, new Class[]{View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 9194, new Class[]{View.class}, Void.TYPE);
            return;
        }
        block.onShareMediaClick(media, v);
    }
}
