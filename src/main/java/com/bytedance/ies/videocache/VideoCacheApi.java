/*
 * Declares the operations the VideoCache singleton offers: start and stop, preloading and
 * cancelling, building proxy URLs, removing cached data, registering cache-progress listeners and
 * reading bandwidth estimates.
 */
package com.bytedance.ies.videocache;

/**
 * 服务层接口
 */
public interface VideoCacheApi {

    interface CacheInfoListener {
        /**
         * VideoCache calls this on the main thread with the bytes cached so far and the content
         * length the cache reports.
         */
        void onCacheInfo(String key, long downloadBytes, long totalBytes);
    }

    void start(VideoCacheConfig config);

    VideoCacheConfig getConfig();

    void stop();

    void preload(String url, String[] backupUrls, long start, long bytes);

    void cancelPreload(String url);

    void cancelAllPreload();

    String proxyUrl(String url, String[] backupUrls);

    void removeCache(String url);

    void removeAllCache();

    void addListener(CacheInfoListener listener);

    void removeListener(CacheInfoListener listener);

    long getBitrateEstimate();

    long getFacebookBitrate();
}
