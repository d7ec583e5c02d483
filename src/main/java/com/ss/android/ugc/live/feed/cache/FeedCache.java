/*
 * Contract for storing and fetching media items and feed items by string id; DefaultFeedCache
 * implements it.
 */
package com.ss.android.ugc.live.feed.cache;

import com.ss.android.ugc.core.model.feed.FeedItem;
import com.ss.android.ugc.core.model.media.MediaItem;

public interface FeedCache {
    void cacheMedia(MediaItem mediaItem);

    FeedItem getFeedItem(String mixId);

    MediaItem getMedia(String id);

    void cacheFeedItem(String mixId, FeedItem item);
}
