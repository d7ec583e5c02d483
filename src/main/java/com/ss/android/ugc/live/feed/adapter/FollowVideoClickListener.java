/*
 * Opens video detail on click: the MediaItem captured at construction and the clicked view go to
 * the holder's openVideoDetail. When MossProxy.iS returns true for index 7934, MossProxy.aD takes
 * the click instead.
 */
package com.ss.android.ugc.live.feed.adapter;

import android.view.View;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.media.MediaItem;

public final class FollowVideoClickListener implements View.OnClickListener {
    public static IMoss changeQuickRedirect;

    private final FollowVideoViewHolder holder;
    private final MediaItem media;

    FollowVideoClickListener(FollowVideoViewHolder holder, MediaItem media) {
        this.holder = holder;
        this.media = media;
    }

    @Override
    public void onClick(View view) {

        if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 7934, new Class[]{View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 7934, new Class[]{View.class}, Void.TYPE);
        } else {
            holder.openVideoDetail(media, view);
        }
    }
}
