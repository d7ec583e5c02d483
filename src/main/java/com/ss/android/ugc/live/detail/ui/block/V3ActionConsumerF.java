/*
 * ValueAction that passes the EventBuilder it receives, along with the MediaItem fixed at
 * construction, to the static DetailBottomActionBlock.putAuthorUserId.
 */
package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.media.MediaItem;
import com.ss.android.ugc.core.rxutils.ValueAction;
import com.ss.android.ugc.core.utils.V3Utils;

public final class V3ActionConsumerF implements ValueAction {
    public static IMoss changeQuickRedirect;
    private final MediaItem media;

    V3ActionConsumerF(MediaItem media) {
        this.media = media;
    }

    @Override
    public void call(Object e) {
        if (MossProxy.iS(new Object[]{e}, this, changeQuickRedirect, false, 5778, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{e}, this, changeQuickRedirect, false, 5778, new Class[]{Object.class}, Void.TYPE);
        } else {
            // The helper is static, so the media and builder are its only inputs. When MossProxy
            // redirects, putAuthorUserId is never called.
            DetailBottomActionBlock.putAuthorUserId(this.media, (V3Utils.EventBuilder)e);
        }
    }
}
