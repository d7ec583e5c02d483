package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.media.MediaItem;
import com.ss.android.ugc.core.rxutils.Action;

/**
 * No-argument action that copies the share link of the item captured at construction, not of any
 * item chosen later.
 */
public final class MediaRunnableB implements Action {
    public static IMoss changeQuickRedirect;
    private final DetailBottomActionBlock block;
    private final MediaItem media;

    MediaRunnableB(DetailBottomActionBlock block, MediaItem media) {
        this.block = block;
        this.media = media;
    }

    @Override
    public void call() {
        // The empty Object and Class arrays match the zero-parameter call; keep them empty while
        // call takes no arguments.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5773, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5773, new Class[0], Void.TYPE);
        } else {
            this.block.saveMediaToLocal(this.media);
        }
    }
}
