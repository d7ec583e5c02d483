/*
 * ValueAction that passes the EventBuilder it receives, together with the MediaItem captured at
 * construction, to the static DetailBottomActionBlock.putHashtagBasic.
 */
package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.media.MediaItem;
import com.ss.android.ugc.core.rxutils.ValueAction;
import com.ss.android.ugc.core.utils.V3Utils;

public final class V3ActionConsumerA implements ValueAction {
    public static IMoss changeQuickRedirect;
    private final MediaItem media;

    V3ActionConsumerA(MediaItem media) {
        this.media = media;
    }

    @Override
    public void call(Object e) {
        if (MossProxy.iS(new Object[]{e}, this, changeQuickRedirect, false, 5783, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{e}, this, changeQuickRedirect, false, 5783, new Class[]{Object.class}, Void.TYPE);
        } else {
            // Because the helper is static, no block reference is kept. Only the captured media
            // and the incoming builder reach it, unless MossProxy redirects the call.
            DetailBottomActionBlock.putHashtagBasic(this.media, (V3Utils.EventBuilder)e);
        }
    }
}
