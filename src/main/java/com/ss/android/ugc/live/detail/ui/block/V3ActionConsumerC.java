/*
 * ValueAction that passes each received EventBuilder and the MediaItem captured at construction to
 * the static DetailBottomActionBlock.putAuthorId.
 */
package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.media.MediaItem;
import com.ss.android.ugc.core.rxutils.ValueAction;
import com.ss.android.ugc.core.utils.V3Utils;

public final class V3ActionConsumerC implements ValueAction {
    public static IMoss changeQuickRedirect;
    private final MediaItem media;

    V3ActionConsumerC(MediaItem media) {
        this.media = media;
    }

    @Override
    public void call(Object e) {
        if (MossProxy.iS(new Object[]{e}, this, changeQuickRedirect, false, 5781, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{e}, this, changeQuickRedirect, false, 5781, new Class[]{Object.class}, Void.TYPE);
        } else {
            // No block reference is held because putAuthorId is static. A non-EventBuilder value
            // throws ClassCastException before the helper runs.
            DetailBottomActionBlock.putAuthorId(this.media, (V3Utils.EventBuilder)e);
        }
    }
}
