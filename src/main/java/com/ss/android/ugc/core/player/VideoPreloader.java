/*
 * Declares the string-keyed preloader behind PreloadManager. init takes the cache directory, cache
 * size, preload size and a Context. preload and the cancel methods act per key, and
 * getPreloadCache returns a PlayItem. Cache reference counts are kept per url through retain and
 * release, and PreloadListener receives cache, speed and on416 events.
 */
package com.ss.android.ugc.core.player;

import android.content.Context;

import com.bytedance.moss.IMoss;

import java.io.File;

import org.json.JSONObject;

public interface VideoPreloader {

    public static interface PreloadListener {

        /**
         * Every callback has an empty body, so a subclass overrides only the events it needs.
         */
        public static class EmptyPreloadListener implements PreloadListener {
            public static IMoss changeQuickRedirect;

            public void onCacheInfo(String key, boolean complete, int length, int videoLength, int disRange, int durationMs, String ip) {
            }

            public void on416(JSONObject msg) {
            }

            public void onSpeedInfo(String key, int speed, long downloadedBytes, long elapsedMs) {
            }
        }

        void onCacheInfo(String key, boolean complete, int length, int videoLength, int disRange, int durationMs, String ip);

        void on416(JSONObject msg);

        void onSpeedInfo(String key, int speed, long downloadedBytes, long elapsedMs);
    }

    void addNetworkStatusObserver(PreloadListener preloadListener);

    void cancelAll();

    void cancelPreload(String key);

    void clearCache(String key);

    /**
     * matches is varargs, so callers may pass zero or more strings. The returned PlayItem's Type
     * tells the caller whether it is cached and whether it is H265.
     */
    PlayItem getPreloadCache(boolean isH265, String key, int level, String url, String... matches);

    long getPreloadLength(String key);

    long getVideoLength(String key);

    void init(File directory, long cacheSize, int preloadSize, Context context);

    void preload(int socketReadTimeoutMs, String key, int level, String url, String... uris);

    /**
     * Retain and release take a url rather than the key that preload and cancelPreload use, and
     * work as a pair on the same url string.
     */
    void releaseCacheRefCount(String url);

    void retainCacheRefCount(String url);

    void start();
}
