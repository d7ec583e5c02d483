/*
 * ValueAction that passes the EventBuilder it receives, together with the MediaItem captured at
 * construction, to the static DetailBottomActionBlock.putMusicInfo.
 */
package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.media.MediaItem;
import com.ss.android.ugc.core.rxutils.ValueAction;
import com.ss.android.ugc.core.utils.V3Utils;

public final class V3ActionConsumerB implements ValueAction {
    public static IMoss changeQuickRedirect;
    private final MediaItem media;

    V3ActionConsumerB(MediaItem media) {
        this.media = media;
    }

    @Override
    public void call(Object e) {
        if (MossProxy.iS(new Object[]{e}, this, changeQuickRedirect, false, 5782, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{e}, this, changeQuickRedirect, false, 5782, new Class[]{Object.class}, Void.TYPE);
        } else {
            // The helper is static, so no block instance is needed. When MossProxy redirects the
            // call, putMusicInfo does not run at all.
            DetailBottomActionBlock.putMusicInfo(this.media, (V3Utils.EventBuilder)e);
        }
    }
}
