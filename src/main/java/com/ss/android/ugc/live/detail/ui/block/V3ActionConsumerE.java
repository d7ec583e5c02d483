/*
 * ValueAction that passes the EventBuilder it receives, along with the MediaItem fixed at
 * construction, to the static DetailBottomActionBlock.putMusicIdentity.
 */
package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.media.MediaItem;
import com.ss.android.ugc.core.rxutils.ValueAction;
import com.ss.android.ugc.core.utils.V3Utils;

public final class V3ActionConsumerE implements ValueAction {
    public static IMoss changeQuickRedirect;
    private final MediaItem media;

    V3ActionConsumerE(MediaItem media) {
        this.media = media;
    }

    @Override
    public void call(Object e) {
        if (MossProxy.iS(new Object[]{e}, this, changeQuickRedirect, false, 5779, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{e}, this, changeQuickRedirect, false, 5779, new Class[]{Object.class}, Void.TYPE);
        } else {
            // No block instance is kept because the helper is static. A value that is not an
            // EventBuilder throws ClassCastException here.
            DetailBottomActionBlock.putMusicIdentity(this.media, (V3Utils.EventBuilder)e);
        }
    }
}
