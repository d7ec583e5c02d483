/*
 * Per-cover click handler created in VideoGalleryAdapter.convert. It captures the adapter, the
 * full result list and the tapped MediaItem. On a click it passes them with the view to
 * onVideoClick, which opens video detail, unless MossProxy.iS redirects the call.
 */
package com.ss.android.ugc.live.search.adapter;

import android.view.View;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.media.MediaItem;

import java.util.List;

public final class VideoItemClickListener implements View.OnClickListener {
    public static IMoss changeQuickRedirect;
    private final SearchVideoListViewHolder.VideoGalleryAdapter adapter;
    /**
     * Holds the adapter's full list, not only the eight shown covers, so the detail feed includes
     * every result.
     */
    private final List videos;
    private final MediaItem video;

    VideoItemClickListener(SearchVideoListViewHolder.VideoGalleryAdapter adapter, List videos, MediaItem video) {
        this.adapter = adapter;
        this.videos = videos;
        this.video = video;
    }

    @Override
    public void onClick(View view) {
        if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 12891, new Class[]{View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 12891, new Class[]{View.class}, Void.TYPE);
        } else {
            adapter.onVideoClick(videos, video, view);
        }
    }
}
