/*
 * Click handler that VideoGalleryAdapter.convert installs on the tile at position 7 or later,
 * replacing that tile's per-video listener. A click goes to the adapter's onMoreClick, which opens
 * the page for the searched user, hashtag or music, unless MossProxy.iS redirects the call.
 */
package com.ss.android.ugc.live.search.adapter;

import android.view.View;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class MoreVideosClickListener implements View.OnClickListener {
    public static IMoss changeQuickRedirect;
    private final SearchVideoListViewHolder.VideoGalleryAdapter adapter;

    MoreVideosClickListener(SearchVideoListViewHolder.VideoGalleryAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 12892, new Class[]{View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 12892, new Class[]{View.class}, Void.TYPE);
        } else {
            adapter.onMoreClick(view);
        }
    }
}
