/*
 * ValueAction that passes each received EventBuilder and the MediaItem captured at construction to
 * the static DetailBottomActionBlock.putMusicMeta.
 */
package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.media.MediaItem;
import com.ss.android.ugc.core.rxutils.ValueAction;
import com.ss.android.ugc.core.utils.V3Utils;

public final class V3StatsConsumerM implements ValueAction {
    public static IMoss changeQuickRedirect;
    private final MediaItem media;

    V3StatsConsumerM(MediaItem media) {
        this.media = media;
    }

    @Override
    public void call(Object e) {
        if (MossProxy.iS(new Object[]{e}, this, changeQuickRedirect, false, 5767, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{e}, this, changeQuickRedirect, false, 5767, new Class[]{Object.class}, Void.TYPE);
        } else {
            // The helper is static, so the media and builder are its only inputs. When MossProxy
            // redirects, putMusicMeta is never called.
            DetailBottomActionBlock.putMusicMeta(this.media, (V3Utils.EventBuilder)e);
        }
    }
}
