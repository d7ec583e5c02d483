/*
 * No-argument Action that passes the MediaItem fixed at construction to the block's
 * saveVideoToLocal, unless MossProxy redirects the call.
 */
package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.media.MediaItem;
import com.ss.android.ugc.core.rxutils.Action;

public final class MediaRunnableA implements Action {
    public static IMoss changeQuickRedirect;
    private final DetailBottomActionBlock block;
    /**
     * Set once in the constructor, so every call passes this same item.
     */
    private final MediaItem media;

    MediaRunnableA(DetailBottomActionBlock block, MediaItem media) {
        this.block = block;
        this.media = media;
    }

    @Override
    public void call() {
        // The empty argument and type arrays describe call, which takes no parameters.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5774, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5774, new Class[0], Void.TYPE);
        } else {
            this.block.saveVideoToLocal(this.media);
        }
    }
}
