/*
 * Adapts the VideoCache singleton to the VideoPreloader interface. init stores the default preload
 * length and builds a VideoCacheConfig. start hands that config to VideoCache, so init must come
 * first. Preloading, cancelling, cache removal and proxy-URL lookups are forwarded to the same
 * singleton. Reference counting and network observation do nothing, and both length queries return
 * 0.
 */
package com.ss.android.ugc.live.player;

import android.content.Context;

import com.bytedance.ies.videocache.VideoCache;
import com.bytedance.ies.videocache.VideoCacheConfig;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.player.PlayItem;
import com.ss.android.ugc.core.player.VideoPreloader;

import java.io.File;

public class VideoCachePreloader implements VideoPreloader {

  public static IMoss changeQuickRedirect;

  /**
   * Built by init and null until then; start passes it on without checking.
   */
  private VideoCacheConfig videoCache;
  /**
   * Default preload length, set from init's argument and used by preload() when the caller's
   * length is 0 or less.
   */
  private int preloadSize;

  @Override
  public void init(File cacheDir, long cacheSize, int preloadSize, Context context) {
    if (MossProxy.iS(
        new Object[]{cacheDir, new Long(cacheSize), new Integer(preloadSize), context}, this,
        changeQuickRedirect, false, 11068,
        new Class[]{File.class, Long.TYPE, Integer.TYPE, Context.class}, Void.TYPE)) {
      MossProxy.aD(new Object[]{cacheDir, new Long(cacheSize), new Integer(preloadSize), context},
          this, changeQuickRedirect, false, 11068,
          new Class[]{File.class, Long.TYPE, Integer.TYPE, Context.class}, Void.TYPE);
      return;
    }
    this.preloadSize = preloadSize;
    // The app's internal cache directory is set as the backup location beside the given cacheDir.
    // The HTTP DNS flag is read from VIDEO_CACHE_PRELOAD_DNS_ENABLE once, when init runs.
    videoCache = new VideoCacheConfig.Builder(context).cacheDir(cacheDir)
        .backupCacheDir(context.getCacheDir())
        .maxCacheSize(cacheSize)
        .useHttpDns(VideoPlayerSettings.VIDEO_CACHE_PRELOAD_DNS_ENABLE.getValue())
        .build();
  }

  @Override public void start() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11067, new Class[0],
        Void.TYPE)) {
      MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11067, new Class[0],
          Void.TYPE);
      return;
    }
    // Calling start before init passes a null config, since videoCache is assigned only in init.
    VideoCache.getInstance().start(videoCache);
  }

  @Override public void cancelAll() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11071, new Class[0],
        Void.TYPE)) {
      MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11071, new Class[0],
          Void.TYPE);
      return;
    }
    VideoCache.getInstance().cancelAllPreload();
  }

  @Override public void cancelPreload(String url) {
    if (MossProxy.iS(new Object[]{url}, this, changeQuickRedirect, false, 11070,
        new Class[]{String.class}, Void.TYPE)) {
      MossProxy.aD(new Object[]{url}, this, changeQuickRedirect, false, 11070,
          new Class[]{String.class}, Void.TYPE);
      return;
    }
    VideoCache.getInstance().cancelPreload(url);
  }

  /**
   * Reference counting has no effect in this class, so retain and release calls leave cache
   * entries as they are.
   */
  @Override public void retainCacheRefCount(String url) {
    // noOp
  }

  @Override public void releaseCacheRefCount(String url) {
    // noOp
  }

  @Override public void clearCache(String key) {
    if (MossProxy.iS(new Object[]{key}, this, changeQuickRedirect, false, 11073,
        new Class[]{String.class}, Void.TYPE)) {
      MossProxy.aD(new Object[]{key}, this, changeQuickRedirect, false, 11073,
          new Class[]{String.class}, Void.TYPE);
      return;
    }
    VideoCache.getInstance().removeCache(key);
  }

  /**
   * The listener is neither stored nor called, so observers such as PlayerInfoMonitor's speed
   * listener get no reports through this class.
   */
  @Override public void addNetworkStatusObserver(VideoPreloader.PreloadListener listener) {

  }

  /**
   * Returns 0 for every URL; getPreloadLength below likewise returns 0 for every key.
   */
  @Override public long getVideoLength(String proxyUrl) {
    return 0;
  }

  @Override public long getPreloadLength(String key) {
    return 0;
  }

  @Override public PlayItem getPreloadCache(boolean isH265, String key, int bitrateRatio,
      String proxyUrl, String... preloadKeys) {
    if (MossProxy.iS(new Object[]{new Byte(isH265 ? (byte) 1 : (byte) 0), key,
        new Integer(bitrateRatio), proxyUrl, preloadKeys}, this, changeQuickRedirect, false, 11072,
        new Class[]{boolean.class, String.class, Integer.TYPE, String.class, String[].class},
        PlayItem.class)) {
      return (PlayItem) MossProxy.aD(
          new Object[]{new Byte(isH265 ? (byte) 1 : (byte) 0), key, new Integer(bitrateRatio),
              proxyUrl, preloadKeys}, this, changeQuickRedirect, false, 11072,
          new Class[]{boolean.class, String.class, Integer.TYPE, String.class, String[].class},
          PlayItem.class);
    }
    // Only proxyUrl and preloadKeys reach VideoCache. A non-null proxied URL yields a PlayItem
    // holding that URL, the source URL, and a CACHE_H265 or CACHE_H264 type picked by isH265.
    // Otherwise the method returns null.
    String cacheUrl = VideoCache.getInstance().proxyUrl(proxyUrl, preloadKeys);
    PlayItem.Type type = isH265 ? PlayItem.Type.CACHE_H265 : PlayItem.Type.CACHE_H264;
    return cacheUrl != null ? new PlayItem(cacheUrl, proxyUrl, type) : null;
  }

  @Override public void preload(int length, String key, int bitrateRatio, String proxyUrl,
      String... preloadKeys) {
    if (MossProxy.iS(
        new Object[]{new Integer(length), key, new Integer(bitrateRatio), proxyUrl, preloadKeys},
        this, changeQuickRedirect, false, 11069,
        new Class[]{Integer.TYPE, String.class, Integer.TYPE, String.class, String[].class},
        Void.TYPE)) {
      MossProxy.aD(
          new Object[]{new Integer(length), key, new Integer(bitrateRatio), proxyUrl, preloadKeys},
          this, changeQuickRedirect, false, 11069,
          new Class[]{Integer.TYPE, String.class, Integer.TYPE, String.class, String[].class},
          Void.TYPE);
      return;
    }
    // A positive length wins; otherwise init's preloadSize is used. For example, length 0 with
    // preloadSize 307,200 preloads 307,200 starting from offset 0.
    VideoCache.getInstance().preload(proxyUrl, preloadKeys, 0, length > 0 ? length : preloadSize);
  }
}
