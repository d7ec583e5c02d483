/*
 * ValueAction that hands each incoming EventBuilder and the MediaItem captured at construction to
 * the static DetailBottomActionBlock.putMusicDetails.
 */
package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.media.MediaItem;
import com.ss.android.ugc.core.rxutils.ValueAction;
import com.ss.android.ugc.core.utils.V3Utils;

public final class V3ActionConsumerH implements ValueAction {
    public static IMoss changeQuickRedirect;
    private final MediaItem media;

    V3ActionConsumerH(MediaItem media) {
        this.media = media;
    }

    @Override
    public void call(Object e) {
        if (MossProxy.iS(new Object[]{e}, this, changeQuickRedirect, false, 5776, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{e}, this, changeQuickRedirect, false, 5776, new Class[]{Object.class}, Void.TYPE);
        } else {
            // Only the captured media and the builder reach the static helper. A MossProxy
            // redirect replaces the call entirely.
            DetailBottomActionBlock.putMusicDetails(this.media, (V3Utils.EventBuilder)e);
        }
    }
}
