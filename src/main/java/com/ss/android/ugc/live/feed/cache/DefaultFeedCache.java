/*
 * Keeps two lookups for feed content: media items in a local LruCache2 keyed by each item's mix
 * id, and feed items in a Cache2 passed in through the constructor and keyed by whatever mix id
 * the caller gives. Every method first runs a MossProxy check and, when that check returns true,
 * takes its result from MossProxy and skips the local body.
 */
package com.ss.android.ugc.live.feed.cache;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.cache.Cache2;
import com.ss.android.ugc.core.cache.LruCache2;
import com.ss.android.ugc.core.model.feed.FeedItem;
import com.ss.android.ugc.core.model.media.MediaItem;

public class DefaultFeedCache implements FeedCache {
    public static IMoss changeQuickRedirect;
    /**
     * Filled only by cacheMedia and read only by getMedia, so getMedia finds an item only when its
     * id equals the getMixId value the item was stored under.
     */
    private LruCache2<String, MediaItem> mediaCache = new LruCache2<>(100);
    private Cache2<String, FeedItem> feedItemCache;

    public DefaultFeedCache(Cache2<String, FeedItem> feedItemCache) {
        this.feedItemCache = feedItemCache;
    }

    @Override
    public void cacheMedia(MediaItem mediaItem) {
        if (MossProxy.iS(new Object[]{mediaItem}, this, changeQuickRedirect, false, 8201, new Class[]{MediaItem.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{mediaItem}, this, changeQuickRedirect, false, 8201, new Class[]{MediaItem.class}, Void.TYPE);
        } else {
            // A null media item is ignored rather than stored.
            if (mediaItem != null) {
                this.mediaCache.put(mediaItem.getMixId(), mediaItem);
            }

        }
    }

    @Override
    public FeedItem getFeedItem(String mixId) {
        // Reads only the injected feed item cache; media stored through cacheMedia is never
        // consulted here.
        return MossProxy.iS(new Object[]{mixId}, this, changeQuickRedirect, false, 8200, new Class[]{String.class}, FeedItem.class) ? (FeedItem) MossProxy.aD(new Object[]{mixId}, this, changeQuickRedirect, false, 8200, new Class[]{String.class}, FeedItem.class) : this.feedItemCache.get(mixId);
    }

    @Override
    public MediaItem getMedia(String id) {
        return MossProxy.iS(new Object[]{id}, this, changeQuickRedirect, false, 8202, new Class[]{String.class}, MediaItem.class) ? (MediaItem) MossProxy.aD(new Object[]{id}, this, changeQuickRedirect, false, 8202, new Class[]{String.class}, MediaItem.class) : this.mediaCache.get(id);
    }

    @Override
    public void cacheFeedItem(String mixId, FeedItem item) {
        if (MossProxy.iS(new Object[]{mixId, item}, this, changeQuickRedirect, false, 8199, new Class[]{String.class, FeedItem.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{mixId, item}, this, changeQuickRedirect, false, 8199, new Class[]{String.class, FeedItem.class}, Void.TYPE);
        } else {
            this.feedItemCache.put(mixId, item);
        }
    }
}
