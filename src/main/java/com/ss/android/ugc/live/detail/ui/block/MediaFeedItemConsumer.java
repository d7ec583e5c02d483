/*
 * ValueAction that holds one MediaItem and, for each FeedItem it receives, passes both to
 * DetailInfoBlock.copyCommentSettings, with the captured item first.
 */
package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.feed.FeedItem;
import com.ss.android.ugc.core.model.media.MediaItem;
import com.ss.android.ugc.core.rxutils.ValueAction;

public final class MediaFeedItemConsumer implements ValueAction {
    public static IMoss changeQuickRedirect;
    private final MediaItem mediaItem;

    MediaFeedItemConsumer(MediaItem mediaItem) {
        this.mediaItem = mediaItem;
    }

    @Override
    public void call(Object value) {
        if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 6105, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 6105, new Class[]{Object.class}, Void.TYPE);
        } else {
            // A non-FeedItem value throws ClassCastException here; null passes the cast and
            // reaches copyCommentSettings.
            DetailInfoBlock.copyCommentSettings(this.mediaItem, (FeedItem) value);
        }
    }
}
