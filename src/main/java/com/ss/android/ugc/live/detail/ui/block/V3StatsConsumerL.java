/*
 * ValueAction that passes each received EventBuilder and the MediaItem captured at construction to
 * the static DetailBottomActionBlock.putHashtagFields.
 */
package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.media.MediaItem;
import com.ss.android.ugc.core.rxutils.ValueAction;
import com.ss.android.ugc.core.utils.V3Utils;

public final class V3StatsConsumerL implements ValueAction {
    public static IMoss changeQuickRedirect;
    private final MediaItem media;

    V3StatsConsumerL(MediaItem media) {
        this.media = media;
    }

    @Override
    public void call(Object e) {
        if (MossProxy.iS(new Object[]{e}, this, changeQuickRedirect, false, 5768, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{e}, this, changeQuickRedirect, false, 5768, new Class[]{Object.class}, Void.TYPE);
        } else {
            // No block reference is needed since the helper is static. A MossProxy redirect skips
            // putHashtagFields, and a wrong-typed value throws ClassCastException.
            DetailBottomActionBlock.putHashtagFields(this.media, (V3Utils.EventBuilder)e);
        }
    }
}
