/*
 * Wraps a MediaItem in a new FeedItem of type 3, the type FeedItemDeserializer treats as a media
 * entry. When MossProxy.iS returns true, the result of MossProxy.aD is returned instead and no
 * FeedItem is built.
 */
package com.ss.android.ugc.live.feed2;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.feed.FeedItem;
import com.ss.android.ugc.core.model.media.MediaItem;

public class FeedItemConverter {
    public static IMoss changeQuickRedirect;

    public static FeedItem toFeedItem(MediaItem item) {
        if (MossProxy.iS(new Object[]{item}, null, changeQuickRedirect, true, 10389, new Class[]{MediaItem.class}, FeedItem.class)) {
            return (FeedItem) MossProxy.aD(new Object[]{item}, null, changeQuickRedirect, true, 10389, new Class[]{MediaItem.class}, FeedItem.class);
        }
        FeedItem feedItem = new FeedItem();
        feedItem.type = 3;
        feedItem.item = item;
        return feedItem;
    }
}
