/*
 * Adapts a local caching proxy and its preloader to the VideoPreloader interface. init does its
 * setup only once. It copies three player settings into the proxy config, opens a size-limited
 * disk LRU cache in the given directory, sets the preload limit and installs a network-status
 * reporter. That reporter passes speed, cache-info and on416 events to the listeners in observers,
 * and sends on416 and content-length mismatch events to monitor. start, preload, cancel and the
 * length queries go to the shared ProxyServer and Preloader instances, and clearCache does nothing
 * until init has opened the disk cache.
 */
package com.ss.android.ugc.live.player;

import android.content.Context;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.monitor.AppMonitor;
import com.ss.android.ugc.core.player.PlayItem;
import com.ss.android.ugc.core.player.VideoPreloader;
import com.ss.android.ugc.core.utils.JsonBuilder;
import com.ss.android.ugc.core.utils.NoNullRepeatList;
import com.toutiao.proxyserver.NetworkStatusReporter;
import com.toutiao.proxyserver.Preloader;
import com.toutiao.proxyserver.ProxyConfig;
import com.toutiao.proxyserver.ProxyServer;
import com.toutiao.proxyserver.VideoDiskLruCache;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

public class VideoCacheManager implements VideoPreloader {
    public static IMoss changeQuickRedirect;
    /**
     * The first init call sets this flag so that later calls return without reconfiguring.
     * compareAndSet keeps this true even if two threads call init at once.
     */
    private final AtomicBoolean initialized = new AtomicBoolean(false);
    /**
     * Null until init runs, and still null if opening the directory throws IOException; clearCache
     * and init check for that.
     */
    private VideoDiskLruCache diskCache = null;
    /**
     * Holds the listeners added by addNetworkStatusObserver. It is read through
     * VideoCacheManager.this by the anonymous reporter on each event.
     */
    public final List<VideoPreloader.PreloadListener> observers = new NoNullRepeatList();

    public VideoCacheManager() {
    }

    public void addNetworkStatusObserver(PreloadListener listener) {
        // As in most methods here, if MossProxy.iS returns true the body is skipped and
        // MossProxy.aD is called with the same arguments. Methods that return a value return the
        // result of MossProxy.aD instead.
        if (MossProxy.iS(new Object[]{listener}, this, changeQuickRedirect, false, 11245, new Class[]{PreloadListener.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{listener}, this, changeQuickRedirect, false, 11245, new Class[]{PreloadListener.class}, Void.TYPE);
        } else {
            // A listener added after init still gets later events, because each reporter callback
            // iterates this list afresh.
            this.observers.add(listener);
        }
    }

    public void monitor(JSONObject json) {
        if (MossProxy.iS(new Object[]{json}, this, changeQuickRedirect, false, 11246, new Class[]{JSONObject.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{json}, this, changeQuickRedirect, false, 11246, new Class[]{JSONObject.class}, Void.TYPE);
        } else {
            // An exception thrown by the logging call is swallowed, so a monitor failure does not
            // propagate into the reporter callbacks that use this.
            try {
                AppMonitor.monitorCommonLog("hotsoon_video_cache_log", "log_video_cache", json);
            } catch (Exception ignored) {
            }

        }
    }

    public void start() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11247, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11247, new Class[0], Void.TYPE);
        } else {
            // Delegates to the shared ProxyServer instance; this class keeps no server state of
            // its own.
            ProxyServer.getInstance().start();
        }
    }

    public void init(File directory, long cacheSize, int preloadSize, Context context) {
        if (MossProxy.iS(new Object[]{directory, new Long(cacheSize), new Integer(preloadSize), context}, this, changeQuickRedirect, false, 11248, new Class[]{File.class, Long.TYPE, Integer.TYPE, Context.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{directory, new Long(cacheSize), new Integer(preloadSize), context}, this, changeQuickRedirect, false, 11248, new Class[]{File.class, Long.TYPE, Integer.TYPE, Context.class}, Void.TYPE);
        } else {
            // Only the call that flips the flag from false to true configures anything. Every
            // later call is ignored whatever its arguments, so a different directory or size
            // passed later has no effect.
            if (this.initialized.compareAndSet(false, true)) {
                boolean parallel = VideoPlayerSettings.VIDEO_PRELOAD_PARALLEL.getValue();
                // With the parallel setting off, the preload config is set to 1; with it on, the
                // preloader keeps whatever config it already had.
                if (!parallel) {
                    Preloader.setPreloadConfig(1);
                }

                boolean placeHolderDns = VideoPlayerSettings.VIDEO_CACHE_PRELOAD_DNS_ENABLE.getValue();
                // Both settings are copied into static ProxyConfig fields, so they apply
                // process-wide, and this code does not re-read them after init.
                ProxyConfig.useTtnetDnsLookup = placeHolderDns;
                boolean ttnet = VideoPlayerSettings.VIDEO_CACHE_TTNET_ENABLE.getValue();
                ProxyConfig.useTtnet = ttnet;

                // If the cache directory cannot be opened, the IOException is swallowed and init
                // goes on without a disk cache; the preload limit and the reporter are still set.
                try {
                    this.diskCache = new VideoDiskLruCache(directory);
                } catch (IOException ignored) {
                }

                if (this.diskCache != null) {
                    // cacheSize becomes the LRU limit before the cache is handed to ProxyConfig
                    // together with the context.
                    this.diskCache.setMaxSize(cacheSize);
                    ProxyConfig.setVideoDiskLruCache(this.diskCache, context);
                }

                // preloadSize is passed through unchanged as the preloader's maximum.
                Preloader.getInstance().setMaxPreloadSize(preloadSize);
                // The anonymous reporter holds an implicit reference to this manager and reaches
                // observers and monitor through VideoCacheManager.this.
                ProxyConfig.setNetworkStatusRepoter(new NetworkStatusReporter() {
                    public static IMoss changeQuickRedirect;

                    public void on416(JSONObject msg) {
                        if (MossProxy.iS(new Object[]{msg}, this, changeQuickRedirect, false, 11257, new Class[]{JSONObject.class}, Void.TYPE)) {
                            MossProxy.aD(new Object[]{msg}, this, changeQuickRedirect, false, 11257, new Class[]{JSONObject.class}, Void.TYPE);
                        } else {
                            // Each observer gets the raw message first, then one monitor event is
                            // built with msg_type on416 and the message under error_desc.
                            Iterator iterator = VideoCacheManager.this.observers.iterator();

                            while (iterator.hasNext()) {
                                PreloadListener observer = (PreloadListener) iterator.next();
                                observer.on416(msg);
                            }

                            JSONObject params = JsonBuilder.with("msg_type", "on416").add("error_desc", msg).create();
                            VideoCacheManager.this.monitor(params);
                        }
                    }

                    // Download progress is accepted but not passed to observers or logged.
                    public void onDownloadProgessUpdate(boolean isH265, String key, int downloadedHlsSegs, int totalHlsSegs) {
                    }

                    public void onSpeedInfo(boolean isH265, String key, int speed, long downloadedBytes, long elapsedMs) {
                        if (MossProxy.iS(new Object[]{new Byte(isH265 ? (byte) 1 : (byte) 0), key, new Integer(speed), new Long(downloadedBytes), new Long(elapsedMs)}, this, changeQuickRedirect, false, 11258, new Class[]{Boolean.TYPE, String.class, Integer.TYPE, Long.TYPE, Long.TYPE}, Void.TYPE)) {
                            MossProxy.aD(new Object[]{new Byte(isH265 ? (byte) 1 : (byte) 0), key, new Integer(speed), new Long(downloadedBytes), new Long(elapsedMs)}, this, changeQuickRedirect, false, 11258, new Class[]{Boolean.TYPE, String.class, Integer.TYPE, Long.TYPE, Long.TYPE}, Void.TYPE);
                        } else {
                            // Forwards to each observer without the isH265 flag, which the
                            // listener's onSpeedInfo does not take.
                            Iterator iterator = VideoCacheManager.this.observers.iterator();

                            while (iterator.hasNext()) {
                                PreloadListener observer = (PreloadListener) iterator.next();
                                observer.onSpeedInfo(key, speed, downloadedBytes, elapsedMs);
                            }
                        }

                    }

                    public void onContentLengthNotMatch(boolean isH265, String key, int cacheBytes, int contentLength, String url, String ip) {
                        if (MossProxy.iS(new Object[]{new Byte(isH265 ? (byte) 1 : (byte) 0), key, new Integer(cacheBytes), new Integer(contentLength), url, ip}, this, changeQuickRedirect, false, 11259, new Class[]{Boolean.TYPE, String.class, Integer.TYPE, Integer.TYPE, String.class, String.class}, Void.TYPE)) {
                            MossProxy.aD(new Object[]{new Byte(isH265 ? (byte) 1 : (byte) 0), key, new Integer(cacheBytes), new Integer(contentLength), url, ip}, this, changeQuickRedirect, false, 11259, new Class[]{Boolean.TYPE, String.class, Integer.TYPE, Integer.TYPE, String.class, String.class}, Void.TYPE);
                        } else {
                            // Only logged, not sent to observers. For example, key k with 900
                            // cached bytes and a Content-Length of 1000 yields msg_type
                            // onContentLengthNotMatch, key k, Cache-Length 900, Content-Length
                            // 1000; url and ip are not included.
                            JSONObject params = JsonBuilder.with("msg_type", "onContentLengthNotMatch").add("key", key).add("Cache-Length", cacheBytes).add("Content-Length", contentLength).create();
                            VideoCacheManager.this.monitor(params);
                        }
                    }

                    public void onCompleteStream(String key, String uri) {
                    }

                    public void onCacheInfo(boolean isH265, String key, boolean complete, int length, int videoLength, int disRange, int durationMs, String ip) {
                        if (MossProxy.iS(new Object[]{new Byte(isH265 ? (byte) 1 : (byte) 0), key, new Byte(complete ? (byte) 1 : (byte) 0), new Integer(length), new Integer(videoLength), new Integer(disRange), new Integer(durationMs), ip}, this, changeQuickRedirect, false, 11256, new Class[]{Boolean.TYPE, String.class, Boolean.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, String.class}, Void.TYPE)) {
                            MossProxy.aD(new Object[]{new Byte(isH265 ? (byte) 1 : (byte) 0), key, new Byte(complete ? (byte) 1 : (byte) 0), new Integer(length), new Integer(videoLength), new Integer(disRange), new Integer(durationMs), ip}, this, changeQuickRedirect, false, 11256, new Class[]{Boolean.TYPE, String.class, Boolean.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, String.class}, Void.TYPE);
                        } else {
                            // Passes every field except isH265 to each observer, in the same
                            // order; nothing is logged for cache info.
                            Iterator iterator = VideoCacheManager.this.observers.iterator();

                            while (iterator.hasNext()) {
                                PreloadListener observer = (PreloadListener) iterator.next();
                                observer.onCacheInfo(key, complete, length, videoLength, disRange, durationMs, ip);
                            }
                        }

                    }
                });
            }

        }
    }

    public void preload(int socketReadTimeoutMs, String key, int level, String url, String... uris) {
        if (MossProxy.iS(new Object[]{new Integer(socketReadTimeoutMs), key, new Integer(level), url, uris}, this, changeQuickRedirect, false, 11249, new Class[]{Integer.TYPE, String.class, Integer.TYPE, String.class, String[].class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(socketReadTimeoutMs), key, new Integer(level), url, uris}, this, changeQuickRedirect, false, 11249, new Class[]{Integer.TYPE, String.class, Integer.TYPE, String.class, String[].class}, Void.TYPE);
        } else {
            // Only the read timeout, url and extra uris are forwarded to the shared Preloader
            // instance.
            Preloader.getInstance().preload(socketReadTimeoutMs, url, uris);
        }
    }

    public void cancelPreload(String key) {
        if (MossProxy.iS(new Object[]{key}, this, changeQuickRedirect, false, 11250, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{key}, this, changeQuickRedirect, false, 11250, new Class[]{String.class}, Void.TYPE);
        } else {
            // Cancels by key on the shared Preloader instance.
            Preloader.getInstance().cancel(key);
        }
    }

    public void cancelAll() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11251, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11251, new Class[0], Void.TYPE);
        } else {
            // Acts on the shared Preloader instance; this manager keeps no list of its own
            // preloads.
            Preloader.getInstance().cancelAll();
        }
    }

    public PlayItem getPreloadCache(boolean isH265, String key, int level, String url, String... matches) {
        PlayItem item;
        if (MossProxy.iS(new Object[]{new Byte(isH265 ? (byte) 1 : (byte) 0), key, new Integer(level), url, matches}, this, changeQuickRedirect, false, 11252, new Class[]{Boolean.TYPE, String.class, Integer.TYPE, String.class, String[].class}, PlayItem.class)) {
            item = (PlayItem) MossProxy.aD(new Object[]{new Byte(isH265 ? (byte) 1 : (byte) 0), key, new Integer(level), url, matches}, this, changeQuickRedirect, false, 11252, new Class[]{Boolean.TYPE, String.class, Integer.TYPE, String.class, String[].class}, PlayItem.class);
        } else {
            // Asks the proxy server for a local URL that serves url, passing the match strings
            // along.
            String cachedUrl = ProxyServer.getInstance().proxyUrl(url, matches);
            // The type records only which codec the caller asked for: isH265 true gives
            // CACHE_H265, and false gives CACHE_H264.
            PlayItem.Type type = !isH265 ? PlayItem.Type.CACHE_H264 : PlayItem.Type.CACHE_H265;
            // A null proxy URL makes the method return null, so callers must handle null.
            // Otherwise the item pairs the proxied URL with the original url.
            item = cachedUrl != null ? new PlayItem(cachedUrl, url, type) : null;
        }

        return item;
    }

    public long getPreloadLength(String key) {
        // When MossProxy.iS returns true, the Long from MossProxy.aD is unboxed. Otherwise the
        // shared preloader's tryGetPreloadLength value for the key is returned.
        return MossProxy.iS(new Object[]{key}, this, changeQuickRedirect, false, 11253, new Class[]{String.class}, Long.TYPE) ? ((Long) MossProxy.aD(new Object[]{key}, this, changeQuickRedirect, false, 11253, new Class[]{String.class}, Long.TYPE)).longValue() : Preloader.getInstance().tryGetPreloadLength(key);
    }

    public long getVideoLength(String key) {
        // Same pattern as getPreloadLength, but reads tryGetVideoLength.
        return MossProxy.iS(new Object[]{key}, this, changeQuickRedirect, false, 11254, new Class[]{String.class}, Long.TYPE) ? ((Long) MossProxy.aD(new Object[]{key}, this, changeQuickRedirect, false, 11254, new Class[]{String.class}, Long.TYPE)).longValue() : Preloader.getInstance().tryGetVideoLength(key);
    }

    public void clearCache(String key) {
        if (MossProxy.iS(new Object[]{key}, this, changeQuickRedirect, false, 11255, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{key}, this, changeQuickRedirect, false, 11255, new Class[]{String.class}, Void.TYPE);
        } else {
            // Does nothing before init, or when the disk cache failed to open, since diskCache is
            // then null.
            if (this.diskCache != null) {
                this.diskCache.clear(key);
            }

        }
    }

    public void releaseCacheRefCount(String url) {
    }

    public void retainCacheRefCount(String url) {
    }
}
