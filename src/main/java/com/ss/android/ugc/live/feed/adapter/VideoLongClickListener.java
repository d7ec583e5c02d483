/*
 * Forwards a long press to the VideoViewHolder's onCoverLongClick and returns its boolean as the
 * consumed flag. If MossProxy.iS returns true for index 7983, the unboxed result of MossProxy.aD
 * is returned instead.
 */
package com.ss.android.ugc.live.feed.adapter;

import android.view.View;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class VideoLongClickListener implements View.OnLongClickListener {
    public static IMoss changeQuickRedirect;

    private final VideoViewHolder holder;

    VideoLongClickListener(VideoViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View view) {

        if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 7983, new Class[]{View.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 7983, new Class[]{View.class}, Boolean.TYPE)).booleanValue();
        }
        return holder.onCoverLongClick(view);
    }
}
