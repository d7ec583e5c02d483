/*
 * RxJava Consumer that hands each emitted MediaItem to onMediaChanged on the
 * DetailBottomHashTagInfoBlock it was built with.
 */
package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.media.MediaItem;

import io.reactivex.functions.Consumer;

public final class HashTagInfoMediaConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final DetailBottomHashTagInfoBlock hashTagInfoBlock;

    HashTagInfoMediaConsumer(DetailBottomHashTagInfoBlock hashTagInfoBlock) {
        this.hashTagInfoBlock = hashTagInfoBlock;
    }

    @Override
    public void accept(Object value) {
        // MossProxy.iS decides first; on true, the value goes to MossProxy.aD with the number 5808
        // and onMediaChanged does not run.
        if (MossProxy.iS(new Object[] {value}, this,
                changeQuickRedirect, false, 5808, new Class[] {Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[] {value}, this, changeQuickRedirect, false,
                    5808, new Class[] {Object.class}, Void.TYPE);
        } else {
            // A value that is not a MediaItem throws ClassCastException.
            hashTagInfoBlock.onMediaChanged((MediaItem) value);}
    }
}
