/*
 * Block that listens for cache-hit reports from the preload manager while its view exists, and
 * publishes a single mutable VideoCacheHit record into the block's shared data. onViewCreated
 * registers the listener and publishes the record in its initial state; onDestroyView unregisters
 * it. A report updates and republishes the record only when all of these hold: the
 * FRAGMENT_USE_VISIBLE_HINT flag is set, the current FeedCard has a video model, and the key is
 * non-empty, differs from the last stored key and contains the video URI.
 */
package com.ss.android.ugc.live.detail.ui.block;

import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.lightblock.InjectableBlock;
import com.ss.android.ugc.core.model.feed.FeedCard;
import com.ss.android.ugc.core.player.PreloadManager;
import com.ss.android.ugc.live.detail.event.VideoCacheHit;

public class VideoCacheHitBlock extends InjectableBlock implements PreloadManager.CacheHitListener {
    public static IMoss changeQuickRedirect;
    /**
     * One record is reused and mutated; the same object is passed to every putData call.
     */
    private final VideoCacheHit cacheHitInfo = new VideoCacheHit();
    /**
     * Set by the members injector. It must be set before onViewCreated, or the listener calls here
     * throw NullPointerException.
     */
    PreloadManager preloadService;

    @Override
    public boolean createAsync() {
        return false;
    }

    @Override
    public void onDestroyView() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6192, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6192, new Class[0], Void.TYPE);
            return;
        }
        // Unregistering here pairs with the registration in onViewCreated, so reports stop
        // arriving once the view is gone.
        this.preloadService.removeOnVideoCacheHitListener(this);
    }

    @Override
    public void onViewCreated() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6191, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6191, new Class[0], Void.TYPE);
            return;
        }
        this.preloadService.addOnVideoCacheHitListener(this);
        // Published before any hit arrives, so readers find a record right after the view is
        // created.
        putData(this.cacheHitInfo);
    }

    @Override
    public void onCacheHit(String key, boolean ishit, int hitSize, int totalSize) {
        if (!MossProxy.iS(new Object[]{key, new Byte(ishit ? (byte) 1 : (byte) 0), new Integer(hitSize), new Integer(totalSize)}, this, changeQuickRedirect, false, 6193, new Class[]{String.class, Boolean.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
            // Reports are ignored unless the boolean stored under FRAGMENT_USE_VISIBLE_HINT is
            // true.
            if (getBoolean("FRAGMENT_USE_VISIBLE_HINT")) {
                FeedCard feedItem = getData(FeedCard.class);
                if (feedItem != null && feedItem.getVideoModel() != null) {
                    String videoUri = feedItem.getVideoModel().getUri();
                    // Example: with video URI abc and no stored key, key cache/abc/1 is accepted.
                    // A second report with the same key cache/abc/1 is dropped as a repeat, and an
                    // empty key or one not containing abc is dropped too.
                    if (!(TextUtils.isEmpty(key) || TextUtils.equals(key, this.cacheHitInfo.getHitKey()) || !key.contains(videoUri))) {
                        this.cacheHitInfo.setCacheHit(ishit);
                        this.cacheHitInfo.setCacheSize(hitSize);
                        this.cacheHitInfo.setTotalSize(totalSize);
                        this.cacheHitInfo.setHitKey(key);
                        // Republished after each accepted update so data readers see the new hit
                        // values.
                        putData(this.cacheHitInfo);
                    }
                }
            }
        } else {
            MossProxy.aD(new Object[]{key, new Byte(ishit ? (byte) 1 : (byte) 0), new Integer(hitSize), new Integer(totalSize)}, this, changeQuickRedirect, false, 6193, new Class[]{String.class, Boolean.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE);
        }
    }
}
