/*
 * Holds one MediaItem and, when called with a V3Utils.EventBuilder, passes both to
 * DetailBottomActionBlock.putAuthorIdForSave; a value of any other type throws ClassCastException.
 * When MossProxy.iS returns true, MossProxy.aD runs with the same arguments instead and the static
 * call is skipped.
 */
package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.media.MediaItem;
import com.ss.android.ugc.core.rxutils.ValueAction;
import com.ss.android.ugc.core.utils.V3Utils;

public final class V3EventCallback implements ValueAction {
    public static IMoss changeQuickRedirect;
    private final MediaItem media;

    V3EventCallback(MediaItem media) {
        this.media = media;
    }

    @Override
    public void call(Object value) {
        if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 5766, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 5766, new Class[]{Object.class}, Void.TYPE);
        } else {
            DetailBottomActionBlock.putAuthorIdForSave(media, (V3Utils.EventBuilder) value);
        }
    }
}
