/*
 * Click listener that binds a MediaItem and a Challenge at construction. On each click it passes
 * both, with the clicked view, to onHashTagClick of the owning DetailBottomHashTagInfoBlock.
 */
package com.ss.android.ugc.live.detail.ui.block;

import android.view.View;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.challenge.Challenge;
import com.ss.android.ugc.core.model.media.MediaItem;

public final class HashTagInfoClickListener implements View.OnClickListener {
    public static IMoss changeQuickRedirect;
    private final DetailBottomHashTagInfoBlock hashTagInfoBlock;
    private final MediaItem mediaItem;
    private final Challenge info;

    HashTagInfoClickListener(DetailBottomHashTagInfoBlock hashTagInfoBlock, MediaItem mediaItem,
                             Challenge info) {
        this.hashTagInfoBlock = hashTagInfoBlock;
        this.mediaItem = mediaItem;
        this.info = info;
    }

    @Override
    public void onClick(View view) {
        // A true result from MossProxy.iS sends the view to MossProxy.aD with the number 5811, and
        // the block is not called.
        if (MossProxy.iS(new Object[] {view}, this,
                changeQuickRedirect, false, 5811, new Class[] {View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[] {view}, this, changeQuickRedirect, false,
                    5811, new Class[] {View.class}, Void.TYPE);
        } else {
            // The item and challenge are the ones captured when the listener was built, not ones
            // read at click time.
            hashTagInfoBlock.onHashTagClick(mediaItem, info, view);}
    }
}
