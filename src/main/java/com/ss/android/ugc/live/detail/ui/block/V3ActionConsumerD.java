/*
 * ValueAction that passes each received EventBuilder and the MediaItem captured at construction to
 * the static DetailBottomActionBlock.putHashtagInfo.
 */
package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.media.MediaItem;
import com.ss.android.ugc.core.rxutils.ValueAction;
import com.ss.android.ugc.core.utils.V3Utils;

public final class V3ActionConsumerD implements ValueAction {
    public static IMoss changeQuickRedirect;
    private final MediaItem media;

    V3ActionConsumerD(MediaItem media) {
        this.media = media;
    }

    @Override
    public void call(Object e) {
        if (MossProxy.iS(new Object[]{e}, this, changeQuickRedirect, false, 5780, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{e}, this, changeQuickRedirect, false, 5780, new Class[]{Object.class}, Void.TYPE);
        } else {
            // The helper is static, so only the captured media and the builder reach it. A
            // MossProxy redirect skips it entirely.
            DetailBottomActionBlock.putHashtagInfo(this.media, (V3Utils.EventBuilder)e);
        }
    }
}
