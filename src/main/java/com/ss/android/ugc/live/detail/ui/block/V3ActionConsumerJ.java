/*
 * ValueAction that hands each incoming EventBuilder and the MediaItem captured at construction to
 * the static DetailBottomActionBlock.putAuthorIdForLike.
 */
package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.media.MediaItem;
import com.ss.android.ugc.core.rxutils.ValueAction;
import com.ss.android.ugc.core.utils.V3Utils;

public final class V3ActionConsumerJ implements ValueAction {
    public static IMoss changeQuickRedirect;
    private final MediaItem media;

    V3ActionConsumerJ( MediaItem media) {
        this.media = media;
    }

    @Override
    public void call(Object e) {
        if (MossProxy.iS(new Object[]{e}, this, changeQuickRedirect, false, 5771, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{e}, this, changeQuickRedirect, false, 5771, new Class[]{Object.class}, Void.TYPE);
        } else {
            // The helper is static, so only the media and the builder reach it. When MossProxy
            // redirects, putAuthorIdForLike is skipped.
            DetailBottomActionBlock.putAuthorIdForLike(this.media, (V3Utils.EventBuilder)e);
        }
    }
}
