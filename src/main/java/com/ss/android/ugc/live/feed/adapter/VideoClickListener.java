/*
 * Forwards clicks to the VideoViewHolder's onCoverClick with the clicked view. When MossProxy.iS
 * returns true for index 7982, MossProxy.aD handles the click and the holder is skipped.
 */
package com.ss.android.ugc.live.feed.adapter;

import android.view.View;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class VideoClickListener implements View.OnClickListener {
    public static IMoss changeQuickRedirect;

    private final VideoViewHolder holder;

    VideoClickListener(VideoViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {

        if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 7982, new Class[]{View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 7982, new Class[]{View.class}, Void.TYPE);
        } else {
            holder.onCoverClick(view);
        }
    }
}
