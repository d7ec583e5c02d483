/*
 * Forwards a long press to the LocationVideoViewHolder's onCoverLongClick and returns its boolean
 * as the consumed flag. MossProxy index 7959 is checked first.
 */
package com.ss.android.ugc.live.feed.adapter;

import android.view.View;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.media.MediaItem;

public final class LocationVideoLongClickListener implements View.OnLongClickListener {
    public static IMoss changeQuickRedirect;

    private final LocationVideoViewHolder holder;
    private final MediaItem media;

    LocationVideoLongClickListener(LocationVideoViewHolder holder, MediaItem media) {
        this.holder = holder;
        this.media = media;
    }

    @Override
    public boolean onLongClick(View view) {

        if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 7959, new Class[]{View.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 7959, new Class[]{View.class}, Boolean.TYPE)).booleanValue();
        }
        // The MediaItem fixed at construction is passed along with the view, so each listener
        // instance always reports the same media item.
        return holder.onCoverLongClick(media, view);
    }
}
