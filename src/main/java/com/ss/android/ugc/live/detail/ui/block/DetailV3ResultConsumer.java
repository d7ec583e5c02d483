/*
 * ValueAction that passes each incoming V3Utils.EventBuilder and one MediaItem captured at
 * construction to the static DetailTitleBlock.putMusic.
 */
package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.media.MediaItem;
import com.ss.android.ugc.core.rxutils.ValueAction;
import com.ss.android.ugc.core.utils.V3Utils;

public final class DetailV3ResultConsumer implements ValueAction {
    public static IMoss changeQuickRedirect;
    private final MediaItem mediaItem;

    /**
     * Every later call uses this same item, since the item is never replaced.
     */
    DetailV3ResultConsumer(MediaItem mediaItem) {
        this.mediaItem = mediaItem;
    }

    @Override
    public void call(Object value) {
        if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 6328, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 6328, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        // Static call, so no block is needed. A value that is not an EventBuilder throws
        // ClassCastException before putMusic runs.
        DetailTitleBlock.putMusic(this.mediaItem, (V3Utils.EventBuilder) value);
    }
}
