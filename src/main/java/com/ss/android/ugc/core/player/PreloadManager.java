/*
 * Declares the FeedCard-level preload service. It starts or cancels preloads for one card or a
 * set, reports preload size, and holds or releases cache through retainCache and releaseCache.
 * Cache hits go to registered CacheHitListeners, and getPreloader exposes the underlying
 * VideoPreloader.
 */
package com.ss.android.ugc.core.player;

import java.util.List;
import java.util.Set;

import com.ss.android.ugc.core.model.feed.FeedCard;

public interface PreloadManager {

    public interface CacheHitListener {
        void onCacheHit(String key, boolean isHit, int hitSize, int totalSize);
    }

    void addOnVideoCacheHitListener(CacheHitListener cacheHitListener);

    void cancelAllPreload();

    void cancelPreload(FeedCard feedCard);

    void cancelPreload(Set<FeedCard> set);

    void checkRegulated(FeedCard feedCard);

    void deleteCache(FeedCard feedCard);

    List<PlayItem> getAllPlayItems(FeedCard feedCard);

    long getPreloadSize(FeedCard feedCard);

    VideoPreloader getPreloader();

    /**
     * The wifi flag comes with each call, so the caller states the network condition per preload.
     */
    void preload(FeedCard feedCard, boolean wifi);

    void preload(Set<FeedCard> feedCards, boolean wifi);

    void releaseCache(FeedCard feedCard);

    void removeOnVideoCacheHitListener(CacheHitListener cacheHitListener);

    void retainCache(FeedCard feedCard);
}
