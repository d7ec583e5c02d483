/*
 * ValueAction that pairs each V3Utils.EventBuilder it receives with one captured MediaItem and
 * passes both to the static DetailTitleBlock.putHashTag.
 */
package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.media.MediaItem;
import com.ss.android.ugc.core.rxutils.ValueAction;
import com.ss.android.ugc.core.utils.V3Utils;

public final class DetailV3ActionConsumer implements ValueAction {
    public static IMoss changeQuickRedirect;
    private final MediaItem mediaItem;

    /**
     * The item is fixed here, so every builder passed to call is paired with this same item.
     */
    DetailV3ActionConsumer(MediaItem mediaItem) {
        this.mediaItem = mediaItem;
    }

    @Override
    public void call(Object value) {
        if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 6329, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 6329, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        // Goes through a static method, not a block instance. A value that is not an EventBuilder
        // throws ClassCastException.
        DetailTitleBlock.putHashTag(this.mediaItem, (V3Utils.EventBuilder) value);
    }
}
