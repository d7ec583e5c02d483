/*
 * Preloads the opening bytes of feed videos and builds the ordered list of sources a player can
 * try for a card. Public preload and cancel calls copy their input and hand the work to a
 * single-thread executor. That thread resolves URLs, starts the preloader and records each card
 * id's preload key in preloadUris, which cancel calls later look up. A network observer registered
 * in the constructor feeds measured speeds to the bit-rate manager, cancels all preloading when
 * the speed drops below a setting, and relays cache-info events to the registered listeners on the
 * main thread.
 */
package com.ss.android.ugc.live.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.bytedance.common.utility.Lists;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.common.util.NetworkUtils;
import com.ss.android.ugc.core.model.feed.FeedCard;
import com.ss.android.ugc.core.model.media.BitRateUrls;
import com.ss.android.ugc.core.model.media.VideoModel;
import com.ss.android.ugc.core.monitor.AppMonitor;
import com.ss.android.ugc.core.player.IBitRateManager;
import com.ss.android.ugc.core.player.PlayItem;
import com.ss.android.ugc.core.player.VideoPreloader;
import com.ss.android.ugc.core.utils.NoNullRepeatList;
import com.ss.android.ugc.core.utils.UrlUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

public class PreloadManager implements com.ss.android.ugc.core.player.PreloadManager {
    /**
     * Static IMoss handle consulted by each MossProxy check in this class; each nested class
     * declares its own.
     */
    public static IMoss changeQuickRedirect;
    /**
     * Bound to the main looper, so cache-hit listeners are always called on the main thread.
     */
    public final Handler mainHandler;
    /**
     * One worker thread, so preload and cancel tasks run one at a time in submission order; a
     * cancel submitted after a preload runs after it.
     */
    private final ExecutorService executor;
    /**
     * Maps a card id to the URI key that was passed to the preloader for it; entries are added
     * only after a preload call returns normally and removed by cancelPreloadEntry.
     */
    private final ConcurrentHashMap<Long, String> preloadUris;
    private final VideoPreloader preloader;
    private final Context context;
    /**
     * Adapter handed to bitRateManager.regulate so it can ask the preloader how much of a URI is
     * cached and how long the whole video is.
     */
    private final IBitRateManager.VideoSizeProvider regulateCallback;
    public final IBitRateManager bitRateManager;

    @Override
    public VideoPreloader getPreloader() {
        return this.preloader;
    }

    /**
     * Listeners notified from notifyCacheHit on the main thread.
     */
    public final List<CacheHitListener> mCallbacks = new NoNullRepeatList<>();
    /**
     * Registered with the preloader in the constructor; it turns speed samples into bit-rate data
     * and a possible global cancel.
     */
    private final VideoPreloader.PreloadListener networkListener = new VideoPreloader.PreloadListener.EmptyPreloadListener() {
        public static IMoss changeQuickRedirect;

        @Override
        public void on416(JSONObject jsonObject) {
            // Every method here opens with the same MossProxy.iS check: when it returns true, the
            // same arguments go to MossProxy.aD, with booleans boxed as bytes 1 or 0, and the body
            // below is skipped.
            if (MossProxy.iS(new Object[]{jsonObject}, this, changeQuickRedirect, false, 11141, new Class[] { JSONObject.class }, Void.TYPE)) {
                MossProxy.aD(new Object[] { jsonObject }, this, changeQuickRedirect, false, 11141, new Class[] { JSONObject.class }, Void.TYPE);
            } else {
                // The 416 payload is passed through unchanged to the common monitor log.
                AppMonitor.monitorCommonLog("hotsoon_video_cache_log", "log_416", jsonObject);
            }
        }

        @Override
        public void onSpeedInfo(String key, int size, long readElapsed, long timeElapsed) {
            if (MossProxy.iS(new Object[]{key, size, readElapsed, timeElapsed}, this, changeQuickRedirect, false, 11142, new Class[] { String.class, Integer.TYPE, Long.TYPE, Long.TYPE }, Void.TYPE)) {
                MossProxy.aD(new Object[] { key, size, readElapsed, timeElapsed }, this, changeQuickRedirect, false, 11142, new Class[] { String.class, Integer.TYPE, Long.TYPE, Long.TYPE }, Void.TYPE);
            } else {
                // Zero or negative sizes carry no usable sample and are ignored.
                if (size > 0) {
                    long el = readElapsed;
                    // The setting picks which elapsed time is the divisor: the read time when it
                    // is on, the total time otherwise.
                    if (VideoPlayerSettings.VIDEO_USE_READ_DATA_SPEED.getValue()) {
                        el = readElapsed;
                    } else {
                        el = timeElapsed;
                    }

                    // A zero or negative elapsed time is skipped, so the division below never
                    // divides by zero.
                    if (el > 0L) {
                        // bits per second
                        double speed = (double)((long)size * 8L) / ((double)el / 1000.0D);
                        PreloadManager.this.bitRateManager.monitorVideoSpeed(speed, size);
                        // Dividing bits per second by 8192 gives kilobytes per second; the example
                        // above becomes 512.0, which is then compared with the minimum-speed
                        // setting.
                        double kbSpeed = speed / 8192.0D;
                        // network too slow: stop preloading so playback gets the bandwidth
                        if (kbSpeed <= (double)((Integer)VideoPlayerSettings.VIDEO_PRELOAD_MIN_SPEED.getValue())) {
                            // This only queues a cancel on the executor, so a preload already
                            // waiting in the queue still runs before it.
                            PreloadManager.this.cancelAllPreload();
                        }
                    }
                }

            }
        }

        // Runs on the main thread, because onCacheInfo posts it there. It calls every registered
        // listener in iteration order with the same arguments.
        final void notifyCacheHit(String key, boolean redirect, int size, int autoCache) {
            if (MossProxy.iS(new Object[]{key, Byte.valueOf(redirect ? (byte) 1 : (byte) 0), size, autoCache}, this, changeQuickRedirect, false, 11143, new Class[] { String.class, Boolean.TYPE, Integer.TYPE, Integer.TYPE }, Void.TYPE)) {
                MossProxy.aD(new Object[] { key, Byte.valueOf(redirect ? (byte) 1 : (byte) 0), size, autoCache }, this, changeQuickRedirect, false, 11143, new Class[] { String.class, Boolean.TYPE, Integer.TYPE, Integer.TYPE }, Void.TYPE);
            } else {
                Iterator iterator = PreloadManager.this.mCallbacks.iterator();

                while(iterator.hasNext()) {
                    CacheHitListener itemCallback = (CacheHitListener)iterator.next();
                    itemCallback.onCacheHit(key, redirect, size, autoCache);
                }

            }
        }

        @Override
        public void onCacheInfo(String key, final boolean bitRate, final int width, int duration, int height, int cacheSize, String requestId) {
            if (MossProxy.iS(new Object[]{key, Byte.valueOf(bitRate ? (byte) 1 : (byte) 0), width, duration, height, cacheSize, requestId}, this, changeQuickRedirect, false, 11140, new Class[] { String.class, Boolean.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, String.class }, Void.TYPE)) {
                MossProxy.aD(new Object[] { key, Byte.valueOf(bitRate ? (byte) 1 : (byte) 0), width, duration, height, cacheSize, requestId }, this, changeQuickRedirect, false, 11140, new Class[] { String.class, Boolean.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, String.class }, Void.TYPE);
            } else {
                // The listener call is posted to the main looper instead of running on whichever
                // thread the preloader used to report.
                PreloadManager.this.mainHandler.post(new Runnable() {
                    public static IMoss changeQuickRedirect;

                    public void run() {
                        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11144, new Class[0], Void.TYPE)) {
                            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11144, new Class[0], Void.TYPE);
                        } else {
                            notifyCacheHit(key, bitRate, width, duration);
                        }
                    }
                });
            }
        }
    };

    /**
     * Runs on the executor thread. Callers make sure the card and its video model are not null,
     * because resolvePlayUrls returns null for those and ps.isInvalid() would then throw.
     */
    private void preloadItem(FeedCard item) {
        if (MossProxy.iS(new Object[]{item}, this, changeQuickRedirect, false, 11118, new Class[] { FeedCard.class }, Void.TYPE)) {
            MossProxy.aD(new Object[] { item }, this, changeQuickRedirect, false, 11118, new Class[] { FeedCard.class }, Void.TYPE);
        } else {
            // Regulation happens before URL resolution; for bit-rate cards both steps go through
            // bitRateManager.
            this.checkRegulated(item);
            // Passing true lets an H265 source be chosen when the setting allows it.
            PreloadSource ps = this.resolvePlayUrls(item, true);
            if (!ps.isInvalid()) {
                boolean isBitRate = item.isBitRate();
                // Stays -1 for non-bit-rate cards, or when the manager has no bit rate for the
                // video model.
                int br = -1;
                if (isBitRate) {
                    Integer bitRateInteger = this.bitRateManager.getBitRateInteger(item.getVideoModel());
                    br = bitRateInteger == null ? -1 : bitRateInteger;
                }

                try {
                    // Any exception from the preloader is swallowed. preloadUris is then not
                    // updated, so a later cancel for this card does nothing.
                    this.preloader.preload(item.getVideoModel().getPreloadSize(), ps.uri, br, ps.uri, ps.urls);
                    // Stores the resolved URI, which may be the H265 or bit-rate URI, not the
                    // model's plain one. cancelPreloadEntry and getPreloadSize rely on this stored
                    // key.
                    this.preloadUris.put(item.getId(), ps.uri);
                } catch (Exception e) {
                }

            }
        }
    }

    /**
     * Executor-side step for a single card. preload(FeedCard, boolean) has already checked the
     * card, so only the network rule is applied here.
     */
    final void preloadIfNetworkAllowed(boolean wifi, FeedCard item) {
        if (MossProxy.iS(new Object[]{Byte.valueOf(wifi ? (byte) 1 : (byte) 0), item}, this, changeQuickRedirect, false, 11134, new Class[] { Boolean.TYPE, FeedCard.class }, Void.TYPE)) {
            MossProxy.aD(new Object[] { Byte.valueOf(wifi ? (byte) 1 : (byte) 0), item }, this, changeQuickRedirect, false, 11134, new Class[] { Boolean.TYPE, FeedCard.class }, Void.TYPE);
        } else if (this.isNetworkAllowed(wifi)) {
            this.preloadItem(item);
        }
    }

    /**
     * Executor-side step for a batch. The network rule is checked once for the whole set, then
     * each card is filtered and preloaded in the set's iteration order.
     */
    final void preloadSetIfNetworkAllowed(boolean wifi, Set<FeedCard> items) {
        if (MossProxy.iS(new Object[]{Byte.valueOf(wifi ? (byte) 1 : (byte) 0), items}, this, changeQuickRedirect, false, 11133, new Class[] { Boolean.TYPE, Set.class }, Void.TYPE)) {
            MossProxy.aD(new Object[] { Byte.valueOf(wifi ? (byte) 1 : (byte) 0), items }, this, changeQuickRedirect, false, 11133, new Class[] { Boolean.TYPE, Set.class }, Void.TYPE);
        } else if (this.isNetworkAllowed(wifi)) {
            Iterator iterator = items.iterator();

            while(true) {
                FeedCard item;
                // The nested loops skip null cards and cards with no video model before anything
                // else reads them.
                do {
                    do {
                        if (!iterator.hasNext()) {
                            return;
                        }

                        item = (FeedCard)iterator.next();
                    } while(item == null);
                } while(item.getVideoModel() == null);

                // Same admission rule as preload(FeedCard, boolean): caching must be allowed and
                // the preload size must be positive.
                if (item.getVideoModel().isAllowCache() && item.getVideoModel().getPreloadSize() > 0) {
                    this.preloadItem(item);
                }
            }
        }
    }

    /**
     * Runs on the executor thread; an exception from the preloader is swallowed, so one failed
     * cancel does not stop the worker.
     */
    final void cancelAll() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11132, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11132, new Class[0], Void.TYPE);
        } else {
            try {
                this.preloader.cancelAll();
            } catch (Exception e) {
            }

        }
    }

    /**
     * Executor-side wrapper; the lookup and removal are done in cancelPreloadEntry.
     */
    final void cancelItemPreload(FeedCard item) {
        if (MossProxy.iS(new Object[]{item}, this, changeQuickRedirect, false, 11130, new Class[] { FeedCard.class }, Void.TYPE)) {
            MossProxy.aD(new Object[] { item }, this, changeQuickRedirect, false, 11130, new Class[] { FeedCard.class }, Void.TYPE);
        } else {
            this.cancelPreloadEntry(item);
        }
    }

    /**
     * Cancels each card in turn; null entries are handled by cancelPreloadEntry.
     */
    final void cancelItemsPreload(Set<FeedCard> items) {
        if (MossProxy.iS(new Object[]{items}, this, changeQuickRedirect, false, 11131, new Class[] { Set.class }, Void.TYPE)) {
            MossProxy.aD(new Object[] { items }, this, changeQuickRedirect, false, 11131, new Class[] { Set.class }, Void.TYPE);
        } else {
            Iterator iterator = items.iterator();

            while(iterator.hasNext()) {
                FeedCard item = (FeedCard)iterator.next();
                this.cancelPreloadEntry(item);
            }

        }
    }

    /**
     * Returns at once. The cancel runs later on the executor, so it is ordered after any preload
     * tasks queued before it. onSpeedInfo also calls this when the network is slow.
     */
    @Override
    public void cancelAllPreload() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11113, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11113, new Class[0], Void.TYPE);
        } else {
            this.executor.execute(new Runnable() {
                public static IMoss changeQuickRedirect;

                public void run() {
                    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11135, new Class[0], Void.TYPE)) {
                        MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11135, new Class[0], Void.TYPE);
                    } else {
                        PreloadManager.this.cancelAll();
                    }
                }
            });
        }
    }

    @Override
    public void addOnVideoCacheHitListener(CacheHitListener vh) {
        if (MossProxy.iS(new Object[]{vh}, this, changeQuickRedirect, false, 11121, new Class[] { CacheHitListener.class }, Void.TYPE)) {
            MossProxy.aD(new Object[] { vh }, this, changeQuickRedirect, false, 11121, new Class[] { CacheHitListener.class }, Void.TYPE);
        } else {
            // Adds to mCallbacks; the listener is called only for events posted after this point.
            this.mCallbacks.add(vh);
        }
    }

    @Override
    public void removeOnVideoCacheHitListener(CacheHitListener vh) {
        if (MossProxy.iS(new Object[]{vh}, this, changeQuickRedirect, false, 11122, new Class[] { CacheHitListener.class }, Void.TYPE)) {
            MossProxy.aD(new Object[] { vh }, this, changeQuickRedirect, false, 11122, new Class[] { CacheHitListener.class }, Void.TYPE);
        } else {
            this.mCallbacks.remove(vh);
        }
    }

    /**
     * Reference-counts the cache entry under the video model's plain URI. Null cards or cards
     * without a model are ignored; pair each call with releaseCache.
     */
    @Override
    public void retainCache(FeedCard item) {
        if (MossProxy.iS(new Object[]{item}, this, changeQuickRedirect, false, 11123, new Class[] { FeedCard.class }, Void.TYPE)) {
            MossProxy.aD(new Object[] { item }, this, changeQuickRedirect, false, 11123, new Class[] { FeedCard.class }, Void.TYPE);
        } else {
            if (item != null && item.getVideoModel() != null) {
                this.preloader.retainCacheRefCount(item.getVideoModel().getUri());
            }

        }
    }

    /**
     * Counterpart of retainCache, using the same plain-URI key.
     */
    @Override
    public void releaseCache(FeedCard item) {
        if (MossProxy.iS(new Object[]{item}, this, changeQuickRedirect, false, 11124, new Class[] { FeedCard.class }, Void.TYPE)) {
            MossProxy.aD(new Object[] { item }, this, changeQuickRedirect, false, 11124, new Class[] { FeedCard.class }, Void.TYPE);
        } else {
            if (item != null && item.getVideoModel() != null) {
                this.preloader.releaseCacheRefCount(item.getVideoModel().getUri());
            }

        }
    }

    /**
     * Builds the card's full source list and clears only the entries whose isCache() is true. The
     * local file and web-only entries are left alone.
     */
    @Override
    public void deleteCache(FeedCard item) {
        if (MossProxy.iS(new Object[]{item}, this, changeQuickRedirect, false, 11125, new Class[] { FeedCard.class }, Void.TYPE)) {
            MossProxy.aD(new Object[] { item }, this, changeQuickRedirect, false, 11125, new Class[] { FeedCard.class }, Void.TYPE);
        } else {
            if (item != null) {
                List<PlayItem> items = this.getAllPlayItems(item);
                Iterator iterator = items.iterator();

                while(iterator.hasNext()) {
                    PlayItem playItem = (PlayItem)iterator.next();
                    if (playItem.isCache()) {
                        this.preloader.clearCache(playItem.getUri());
                    }
                }
            }

        }
    }

    /**
     * Builds sources in the order they should be tried. A local file comes first when its path
     * exists. Next is the preferred cache-or-web item, with an extra H264 cache-or-web item when
     * the preferred one is H265. The last is a web-only H264 item. Example: with H265 enabled and
     * available the result is [local?, H265, H264, H264 web]; without H265 it is [local?, H264,
     * H264 web].
     */
    @Override
    public List<PlayItem> getAllPlayItems(FeedCard feedCard) {
        if (MossProxy.iS(new Object[]{feedCard}, this, changeQuickRedirect, false, 11126, new Class[] { FeedCard.class }, List.class)) {
            return (List)MossProxy.aD(new Object[]{feedCard}, this, changeQuickRedirect, false, 11126, new Class[] { FeedCard.class }, List.class);
        } else {
            List<PlayItem> list = new ArrayList<>();
            if (feedCard != null && feedCard.getVideoModel() != null) {
                String localPath = feedCard.getVideoModel().getVideoLocalPath();
                // An empty path or a missing file adds no local entry.
                if (!TextUtils.isEmpty(localPath)) {
                    File file = new File(localPath);
                    if (file.exists()) {
                        list.add(new PlayItem(localPath, feedCard.getVideoModel().getUri(), PlayItem.Type.LOCAL_SOURCE));
                    }
                }
            }

            // If this is null the card has no usable URLs, so only the local entry, if any, is
            // returned.
            PlayItem cache = this.buildPlayItem(feedCard, true, true);
            if (cache != null) {
                if (cache.isH265()) {
                    PlayItem h264Cache = this.buildPlayItem(feedCard, false, true);
                    list.add(cache);
                    list.add(h264Cache);
                } else {
                    list.add(cache);
                }

                // isCache false skips the cache lookup, so this entry always points at a raw web
                // URL.
                PlayItem h264 = this.buildPlayItem(feedCard, false, false);
                list.add(h264);
            }

            return list;
        }
    }

    /**
     * Null cards or cards without a model are dropped here; everything else is cancelled later on
     * the executor.
     */
    @Override
    public void cancelPreload(FeedCard item) {
        if (MossProxy.iS(new Object[]{item}, this, changeQuickRedirect, false, 11115, new Class[] { FeedCard.class }, Void.TYPE)) {
            MossProxy.aD(new Object[] { item }, this, changeQuickRedirect, false, 11115, new Class[] { FeedCard.class }, Void.TYPE);
        } else {
            if (item != null && item.getVideoModel() != null) {
                this.executor.execute(new Runnable() {
                    public static IMoss changeQuickRedirect;

                    public void run() {
                        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11139, new Class[0], Void.TYPE)) {
                            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11139, new Class[0], Void.TYPE);
                        } else {
                            PreloadManager.this.cancelItemPreload(item);
                        }
                    }
                });
            }

        }
    }

    /**
     * The set is copied on the caller's thread, so the caller may change its own set after this
     * returns.
     */
    @Override
    public void cancelPreload(Set<FeedCard> items) {
        if (MossProxy.iS(new Object[]{items}, this, changeQuickRedirect, false, 11114, new Class[] { Set.class }, Void.TYPE)) {
            MossProxy.aD(new Object[] { items }, this, changeQuickRedirect, false, 11114, new Class[] { Set.class }, Void.TYPE);
        } else {
            if (items != null && !items.isEmpty()) {
                final Set<FeedCard> cancel = new HashSet<>(items);
                this.executor.execute(new Runnable() {
                    public static IMoss changeQuickRedirect;

                    public void run() {
                        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11136, new Class[0], Void.TYPE)) {
                            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11136, new Class[0], Void.TYPE);
                        } else {
                            PreloadManager.this.cancelItemsPreload(cancel);
                        }
                    }
                });
            }

        }
    }

    /**
     * Does anything only if this manager recorded a preload key for the card. The entry is removed
     * before the preloader is told, and any exception is swallowed.
     */
    private void cancelPreloadEntry(FeedCard item) {
        if (MossProxy.iS(new Object[]{item}, this, changeQuickRedirect, false, 11116, new Class[] { FeedCard.class }, Void.TYPE)) {
            MossProxy.aD(new Object[] { item }, this, changeQuickRedirect, false, 11116, new Class[] { FeedCard.class }, Void.TYPE);
        } else {
            try {
                if (item != null && this.preloadUris.containsKey(item.getId())) {
                    String key = (String)this.preloadUris.remove(item.getId());
                    this.preloader.cancelPreload(key);
                }
            } catch (Exception e) {
            }

        }
    }

    /**
     * The constructor must finish wiring regulateCallback and the executor before registering the
     * listener, because speed callbacks can call cancelAllPreload right away.
     */
    PreloadManager(Context context, VideoPreloader preloader, IBitRateManager bitRateManager) {
        this.context = context;
        this.preloader = preloader;
        this.bitRateManager = bitRateManager;
        this.preloadUris = new ConcurrentHashMap<>();
        // A fixed pool of one thread gives the serial ordering that preloadUris and the preloader
        // calls depend on.
        this.executor = Executors.newFixedThreadPool(1);
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.regulateCallback = new IBitRateManager.VideoSizeProvider() {
            public static IMoss changeQuickRedirect;

            @Override
            public long getPreloadedSize(String uri) {
                // Reports the preloaded length for the URI that regulate asks about.
                return MossProxy.iS(new Object[]{uri}, this, changeQuickRedirect, false, 11145, new Class[] { String.class }, Long.TYPE) ? ((Long)MossProxy.aD(new Object[]{uri}, this, changeQuickRedirect, false, 11145, new Class[] { String.class }, Long.TYPE)).longValue() : preloader.getPreloadLength(uri);
            }

            @Override
            public long getVideoSize(String uri) {
                return MossProxy.iS(new Object[]{uri}, this, changeQuickRedirect, false, 11146, new Class[] { String.class }, Long.TYPE) ? ((Long)MossProxy.aD(new Object[]{uri}, this, changeQuickRedirect, false, 11146, new Class[] { String.class }, Long.TYPE)).longValue() : preloader.getVideoLength(uri);
            }
        };
        // From here on, network events from the preloader reach networkListener.
        this.preloader.addNetworkStatusObserver(this.networkListener);
    }

    /**
     * Asks bitRateManager to regulate only for bit-rate cards. Null cards are ignored, but a
     * bit-rate card is assumed to have a video model.
     */
    @Override
    public void checkRegulated(FeedCard feedCard) {
        if (MossProxy.iS(new Object[]{feedCard}, this, changeQuickRedirect, false, 11120, new Class[] { FeedCard.class }, Void.TYPE)) {
            MossProxy.aD(new Object[] { feedCard }, this, changeQuickRedirect, false, 11120, new Class[] { FeedCard.class }, Void.TYPE);
        } else {
            boolean isBitRate = feedCard != null && feedCard.isBitRate();
            if (isBitRate) {
                this.bitRateManager.regulate(feedCard.getVideoModel(), this.regulateCallback);
            }

        }
    }

    /**
     * Empty or null sets are ignored. A non-empty set is copied and all filtering happens later on
     * the executor thread.
     */
    @Override
    public void preload(final Set<FeedCard> items, final boolean wifi) {
        if (MossProxy.iS(new Object[]{items, Byte.valueOf(wifi ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 11112, new Class[] { Set.class, Boolean.TYPE }, Void.TYPE)) {
            MossProxy.aD(new Object[] { items, Byte.valueOf(wifi ? (byte) 1 : (byte) 0) }, this, changeQuickRedirect, false, 11112, new Class[] { Set.class, Boolean.TYPE }, Void.TYPE);
        } else {
            if (items != null && !items.isEmpty()) {
                final Set<FeedCard> ps = new HashSet<>(items);
                this.executor.execute(new Runnable() {
                    public static IMoss changeQuickRedirect;

                    public void run() {
                        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11138, new Class[0], Void.TYPE)) {
                            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11138, new Class[0], Void.TYPE);
                        } else {
                            PreloadManager.this.preloadSetIfNetworkAllowed(wifi, ps);
                        }
                    }
                });
            }

        }
    }

    /**
     * Filters on the caller's thread: the card must have a model, allow caching and have a
     * positive preload size. Only the network check is left to the executor.
     */
    @Override
    public void preload(final FeedCard item, final boolean wifi) {
        if (MossProxy.iS(new Object[]{item, Byte.valueOf(wifi ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 11111, new Class[] { FeedCard.class, Boolean.TYPE }, Void.TYPE)) {
            MossProxy.aD(new Object[] { item, Byte.valueOf(wifi ? (byte) 1 : (byte) 0) }, this, changeQuickRedirect, false, 11111, new Class[] { FeedCard.class, Boolean.TYPE }, Void.TYPE);
        } else {
            if (item != null && item.getVideoModel() != null && item.getVideoModel().isAllowCache() && item.getVideoModel().getPreloadSize() > 0) {
                this.executor.execute(new Runnable() {
                    public static IMoss changeQuickRedirect;

                    public void run() {
                        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11137, new Class[0], Void.TYPE)) {
                            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11137, new Class[0], Void.TYPE);
                        } else {
                            PreloadManager.this.preloadIfNetworkAllowed(wifi, item);
                        }
                    }
                });
            }

        }
    }

    /**
     * Returns 0 for a null card. Otherwise it asks the preloader for the length under the key
     * recorded at preload time, which may be absent if the card was never preloaded or was
     * cancelled.
     */
    @Override
    public long getPreloadSize(FeedCard item) {
        if (MossProxy.iS(new Object[]{item}, this, changeQuickRedirect, false, 11119, new Class[] { FeedCard.class }, Long.TYPE)) {
            return ((Long)MossProxy.aD(new Object[]{item}, this, changeQuickRedirect, false, 11119, new Class[] { FeedCard.class }, Long.TYPE)).longValue();
        } else {
            long result = 0L;
            if (item != null && this.preloader != null) {
                String uri = (String)this.preloadUris.get(item.getId());
                result = this.preloader.getPreloadLength(uri);
            }

            return result;
        }
    }

    /**
     * When wifi is false any network passes. When it is true, only Wi-Fi or 4G passes; for
     * example, 3G with wifi true returns false.
     */
    private boolean isNetworkAllowed(boolean wifi) {
        if (MossProxy.iS(new Object[]{Byte.valueOf(wifi ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 11117, new Class[] { Boolean.TYPE }, Boolean.TYPE)) {
            return ((Boolean)MossProxy.aD(new Object[]{Byte.valueOf(wifi ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 11117, new Class[] { Boolean.TYPE }, Boolean.TYPE)).booleanValue();
        } else {
            NetworkUtils.NetworkType networkType = NetworkUtils.getNetworkType(this.context);
            if (wifi) {
                if (networkType != NetworkUtils.NetworkType.MOBILE_4G && !NetworkUtils.isWifi(this.context)) {
                    return false;
                }
            }

            return true;
        }
    }

    /**
     * Resolves the card's URLs with the given codec preference. It returns null for a missing
     * card, a missing model, or URLs that fail isInvalid().
     */
    private PlayItem buildPlayItem(FeedCard feedCard, boolean prefH265, boolean isCache) {
        if (MossProxy.iS(new Object[]{feedCard, Byte.valueOf(prefH265 ? (byte) 1 : (byte) 0), Byte.valueOf(isCache ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 11127, new Class[] { FeedCard.class, Boolean.TYPE, Boolean.TYPE }, PlayItem.class)) {
            return (PlayItem)MossProxy.aD(new Object[]{feedCard, Byte.valueOf(prefH265 ? (byte) 1 : (byte) 0), Byte.valueOf(isCache ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 11127, new Class[] { FeedCard.class, Boolean.TYPE, Boolean.TYPE }, PlayItem.class);
        } else if (feedCard != null && feedCard.getVideoModel() != null) {
            PreloadSource ps = this.resolvePlayUrls(feedCard, prefH265);
            return ps.isInvalid() ? null : this.buildPlayItemFromUrls(feedCard, ps, isCache);
        } else {
            return null;
        }
    }

    /**
     * Chooses the preloader's cached item when caching is allowed and requested. Otherwise, or
     * when the cache lookup returns null, it falls back to a web item on the first resolved URL.
     */
    private PlayItem buildPlayItemFromUrls(FeedCard feedCard, PreloadSource ps, boolean isCache) {
        if (MossProxy.iS(new Object[]{feedCard, ps, Byte.valueOf(isCache ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 11129, new Class[] { FeedCard.class, PreloadSource.class, Boolean.TYPE }, PlayItem.class)) {
            return (PlayItem)MossProxy.aD(new Object[]{feedCard, ps, Byte.valueOf(isCache ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 11129, new Class[] { FeedCard.class, PreloadSource.class, Boolean.TYPE }, PlayItem.class);
        } else {
            PlayItem cache = null;
            PlayItem raw = null;
            if (feedCard != null && feedCard.getVideoModel() != null && ps != null && !ps.isInvalid()) {
                VideoModel vm = feedCard.getVideoModel();
                boolean isBitRate = feedCard.isBitRate();
                Integer bitRateInteger = this.bitRateManager.getBitRateInteger(vm);
                // The bit rate is fetched for every card but used only for bit-rate cards;
                // otherwise it is -1.
                int br = isBitRate && bitRateInteger != null ? bitRateInteger : -1;
                if (vm.isAllowCache() && isCache) {
                    cache = this.preloader.getPreloadCache(ps.h265, ps.uri, br, ps.uri, ps.urls);
                }

                // A missing cache entry is not an error; the web URL stands in for it.
                if (cache == null) {
                    PlayItem.Type type = ps.h265 ? PlayItem.Type.WEB_H265 : PlayItem.Type.WEB_H264;
                    // isInvalid() was checked above, so urls has at least one element here.
                    String url = ps.urls[0];
                    raw = new PlayItem(url, ps.uri, type);
                }

                return (PlayItem)(cache != null ? cache : raw);
            } else {
                return null;
            }
        }
    }

    /**
     * H265 is used only when it is preferred and the global setting is on. Bit-rate cards take the
     * manager's prepared URLs, keyed by the card id as a string. Other cards need both a non-empty
     * H265 list and an H265 URI. Every other case falls back to the plain list and URI with h265
     * false.
     */
    private PreloadSource resolvePlayUrls(FeedCard feedCard, boolean pref265) {
        if (MossProxy.iS(new Object[]{feedCard, Byte.valueOf(pref265 ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 11128, new Class[] { FeedCard.class, Boolean.TYPE }, PreloadSource.class)) {
            return (PreloadSource)MossProxy.aD(new Object[]{feedCard, Byte.valueOf(pref265 ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 11128, new Class[] { FeedCard.class, Boolean.TYPE }, PreloadSource.class);
        } else if (feedCard != null && feedCard.getVideoModel() != null) {
            VideoModel vm = feedCard.getVideoModel();
            boolean isBitRate = feedCard.isBitRate();
            boolean enableH265 = pref265 && VideoPlayerSettings.ANDROID_VIDEO_ENABLE_H265.getValue();
            if (enableH265) {
                if (isBitRate) {
                    BitRateUrls urls = this.bitRateManager.getBRPrepareUrls(String.valueOf(feedCard.getId()), vm);
                    if (urls != null) {
                        // The codec flag comes from the manager, so a bit-rate source reached
                        // through the H265 path can still be H264 when getUseH265() is not 1.
                        return new PreloadSource(urls.getUrls(), urls.getUri(), urls.getUseH265() == 1);
                    }
                } else if (Lists.notEmpty(vm.getH265UrlList()) && !TextUtils.isEmpty(vm.getH265Uri())) {
                    return new PreloadSource(vm.getH265UrlList(), vm.getH265Uri(), true);
                }
            }

            // Also reached when a bit-rate card gets null prepared URLs, or the H265 list or URI
            // is empty.
            return new PreloadSource(vm.getUrlList(), vm.getUri(), false);
        } else {
            return null;
        }
    }

    /**
     * Immutable result of URL resolution: the cleaned URL array, the URI used as the cache and
     * preload key, and whether the source is H265.
     */
    public static class PreloadSource {
        public static IMoss changeQuickRedirect;
        public final String[] urls;
        public final String uri;
        public final boolean h265;

        private PreloadSource(List<String> urls, String uri, boolean h265) {
            this.urls = toUrlArray(urls);
            this.uri = uri;
            this.h265 = h265;
        }

        /**
         * Drops null or empty entries and passes each remaining one through UrlUtils.getFinalUrl,
         * keeping their order. A null or empty list gives null, while a list of only empty strings
         * gives a zero-length array; isInvalid rejects both.
         */
        private static String[] toUrlArray(List<String> urls) {
            if (MossProxy.iS(new Object[]{urls}, null, changeQuickRedirect, true, 11147, new Class[] { List.class }, String[].class)) {
                return (String[])MossProxy.aD(new Object[]{urls}, null, changeQuickRedirect, true, 11147, new Class[] { List.class }, String[].class);
            } else if (urls != null && urls.size() > 0) {
                List<String> finalUrls = new ArrayList<>();

                for(int i = 0; i < urls.size(); ++i) {
                    String url = (String)urls.get(i);
                    if (!TextUtils.isEmpty(url)) {
                        String finalUrl = UrlUtils.getFinalUrl(url);
                        finalUrls.add(finalUrl);
                    }
                }

                return (String[])finalUrls.toArray(new String[finalUrls.size()]);
            } else {
                return null;
            }
        }

        public boolean isInvalid() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11148, new Class[0], Boolean.TYPE)) {
                return (Boolean)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11148, new Class[0], Boolean.TYPE);
            } else {
                // Invalid when there are no URLs or the key URI is empty. For example, one URL
                // with a null URI is invalid, so it is never preloaded or turned into a play item.
                return this.urls == null || this.urls.length == 0 || TextUtils.isEmpty(this.uri);
            }
        }
    }
}
