/*
 * Passes each MediaItem emitted by an RxJava stream to HashTagToolbarBlock.bindMediaShare, binding
 * the toolbar's share entry to that item.
 */
package com.ss.android.ugc.live.hashtag.union.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.media.MediaItem;

import io.reactivex.functions.Consumer;

public final class HashTagToolbarMediaConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final HashTagToolbarBlock block;

    HashTagToolbarMediaConsumer(HashTagToolbarBlock block) {
        this.block = block;
    }

    @Override
    public void accept(Object mediaItem) {
        // A true result routes the call to MossProxy.aD and bindMediaShare is skipped.
        if (MossProxy.iS(new Object[]{mediaItem}, this, changeQuickRedirect, false, 9187, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{mediaItem}, this, changeQuickRedirect, false, 9187, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        // The cast throws ClassCastException for any value that is not a MediaItem.
        this.block.bindMediaShare((MediaItem) mediaItem);
    }
}
