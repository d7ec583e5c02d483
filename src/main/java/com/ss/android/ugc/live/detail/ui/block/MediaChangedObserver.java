/*
 * Observes the view model's media detail data for the block's lifecycle owner. It passes each new
 * value, cast to MediaItem, to updateMediaData, which merges it into the stored item.
 */
package com.ss.android.ugc.live.detail.ui.block;

import android.arch.lifecycle.Observer;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.media.MediaItem;

public final class MediaChangedObserver implements Observer {
    public static IMoss changeQuickRedirect;

    private final DetailInfoBlock block;

    MediaChangedObserver(DetailInfoBlock detailInfoBlock) {
        this.block = detailInfoBlock;
    }

    @Override
    public void onChanged(Object value) {
        if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 6103, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 6103, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        // A value that is not a MediaItem throws ClassCastException here.
        this.block.updateMediaData((MediaItem) value);
    }
}
