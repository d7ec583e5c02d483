/*
 * ValueAction that passes each received EventBuilder, with the MediaItem fixed at construction, to
 * the block's putAllowDownload, unless MossProxy redirects the call first.
 */
package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.media.MediaItem;
import com.ss.android.ugc.core.rxutils.ValueAction;
import com.ss.android.ugc.core.utils.V3Utils;

public final class V3ActionConsumerK implements ValueAction {
    public static IMoss changeQuickRedirect;
   private final DetailBottomActionBlock block;
    private final MediaItem media;

    V3ActionConsumerK(DetailBottomActionBlock block,  MediaItem media) {
        this.block = block;
        this.media = media;
    }

    @Override
    public void call(Object e) {
        if (MossProxy.iS(new Object[]{e}, this, changeQuickRedirect, false, 5770, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{e}, this, changeQuickRedirect, false, 5770, new Class[]{Object.class}, Void.TYPE);
        } else {
            // Unlike the static put helpers, putAllowDownload is called on a block instance, so
            // this consumer keeps the block reference alongside the media. A non-EventBuilder
            // value throws ClassCastException.
            this.block.putAllowDownload(this.media, (V3Utils.EventBuilder)e);
        }
    }
}
