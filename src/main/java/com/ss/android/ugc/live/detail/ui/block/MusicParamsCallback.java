/*
 * ValueAction that keeps one MediaItem and, on each call, passes it with the received
 * V3Utils.EventBuilder to the static DetailBottomMusicInfoBlock.putMusicParams.
 */
package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.media.MediaItem;
import com.ss.android.ugc.core.rxutils.ValueAction;
import com.ss.android.ugc.core.utils.V3Utils;

public final class MusicParamsCallback implements ValueAction {
    public static IMoss changeQuickRedirect;
    private final MediaItem mediaItem;

    MusicParamsCallback(MediaItem mediaItem) {
        this.mediaItem = mediaItem;
    }

    @Override
    public void call(Object value) {
        // On a true MossProxy.iS result, the builder goes to MossProxy.aD with the number 5827
        // instead.
        if (MossProxy.iS(new Object[] {value}, this,
                changeQuickRedirect, false, 5827, new Class[] {Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[] {value}, this, changeQuickRedirect, false,
                    5827, new Class[] {Object.class}, Void.TYPE);
        } else {
            // A value that is not an EventBuilder throws ClassCastException.
            DetailBottomMusicInfoBlock.putMusicParams(mediaItem, (V3Utils.EventBuilder) value);}
    }
}
