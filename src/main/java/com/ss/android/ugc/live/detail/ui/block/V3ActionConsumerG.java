/*
 * ValueAction that hands each incoming EventBuilder and the MediaItem captured at construction to
 * the static DetailBottomActionBlock.putHashtagDetails.
 */
package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.media.MediaItem;
import com.ss.android.ugc.core.rxutils.ValueAction;
import com.ss.android.ugc.core.utils.V3Utils;

public final class V3ActionConsumerG implements ValueAction {
    public static IMoss changeQuickRedirect;
    private final MediaItem media;

    V3ActionConsumerG(MediaItem media) {
        this.media = media;
    }

    @Override
    public void call(Object e) {
        if (MossProxy.iS(new Object[]{e}, this, changeQuickRedirect, false, 5777, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{e}, this, changeQuickRedirect, false, 5777, new Class[]{Object.class}, Void.TYPE);
        } else {
            // The helper is static, so no block reference is needed. A wrong-typed value throws
            // ClassCastException before putHashtagDetails runs.
            DetailBottomActionBlock.putHashtagDetails(this.media, (V3Utils.EventBuilder)e);
        }
    }
}
