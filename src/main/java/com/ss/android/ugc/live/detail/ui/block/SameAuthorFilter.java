/*
 * Matches feed cache elements whose media has the same author id as the captured MediaItem, using
 * DetailInfoBlock.isSameAuthor. Elements are cast to FeedItem, and null or non-media items never
 * match.
 */
package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.cache.ElementPredicate;
import com.ss.android.ugc.core.model.feed.FeedItem;
import com.ss.android.ugc.core.model.media.MediaItem;

public final class SameAuthorFilter implements ElementPredicate {
    public static IMoss changeQuickRedirect;

    /**
     * The merged item from updateMediaData, which has already checked that its author exists.
     */
    private final MediaItem mediaItem;

    SameAuthorFilter(MediaItem mediaItem) {
        this.mediaItem = mediaItem;
    }

    @Override
    public boolean test(Object value) {
        return MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 6104, new Class[]{Object.class}, Boolean.TYPE) ? ((Boolean) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 6104, new Class[]{Object.class}, Boolean.TYPE)).booleanValue() : DetailInfoBlock.isSameAuthor(this.mediaItem, (FeedItem) value);
    }
}
