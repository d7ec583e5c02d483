/*
 * ValueAction that captures one MediaItem and, on each call, passes it with the received
 * V3Utils.EventBuilder to the static DetailBottomMusicInfoBlock.putAuthorParams, unless MossProxy
 * diverts the call under the number 5826.
 */
package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.media.MediaItem;
import com.ss.android.ugc.core.rxutils.ValueAction;
import com.ss.android.ugc.core.utils.V3Utils;

public final class MusicAuthorParamsCallback implements ValueAction {
    public static IMoss changeQuickRedirect;
    private final MediaItem mediaItem;

    MusicAuthorParamsCallback(MediaItem mediaItem) {
        this.mediaItem = mediaItem;
    }

    /**
     * No block instance is held, so the callback depends only on the MediaItem given at
     * construction.
     */
    @Override
    public void call(Object value) {
        if (MossProxy.iS(new Object[] {value}, this,
                changeQuickRedirect, false, 5826, new Class[] {Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[] {value}, this, changeQuickRedirect, false,
                    5826, new Class[] {Object.class}, Void.TYPE);
        } else {
            // A value that is not a V3Utils.EventBuilder throws ClassCastException.
            DetailBottomMusicInfoBlock.putAuthorParams(mediaItem, (V3Utils.EventBuilder) value);}
    }
}
