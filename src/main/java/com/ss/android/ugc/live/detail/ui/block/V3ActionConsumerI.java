/*
 * ValueAction that hands each incoming EventBuilder and the MediaItem captured at construction to
 * the static DetailBottomActionBlock.putAuthorIdForShare.
 */
package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.media.MediaItem;
import com.ss.android.ugc.core.rxutils.ValueAction;
import com.ss.android.ugc.core.utils.V3Utils;

public final class V3ActionConsumerI implements ValueAction {
    public static IMoss changeQuickRedirect;
    private final MediaItem media;

    V3ActionConsumerI(MediaItem media) {
        this.media = media;
    }

    @Override
    public void call(Object e) {
        if (MossProxy.iS(new Object[]{e}, this, changeQuickRedirect, false, 5775, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{e}, this, changeQuickRedirect, false, 5775, new Class[]{Object.class}, Void.TYPE);
        } else {
            // The helper is static, so no block instance is held. A value that is not an
            // EventBuilder throws ClassCastException before the helper runs.
            DetailBottomActionBlock.putAuthorIdForShare(this.media, (V3Utils.EventBuilder)e);
        }
    }
}
