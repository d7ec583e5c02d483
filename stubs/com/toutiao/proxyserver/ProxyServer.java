// Stand-in for the maker's local video proxy server: a video wholly in the disk cache plays from its file, others direct.
package com.toutiao.proxyserver;

import android.net.Uri;

import java.io.File;

public class ProxyServer {
    private static final ProxyServer INSTANCE = new ProxyServer();
    private volatile boolean started;

    public static ProxyServer getInstance() {
        return INSTANCE;
    }

    public void start() {
        started = true;
    }

    /** A file URL for a video whose bytes are all cached; null when the player should fetch it directly. */
    public String proxyUrl(String key, String... urls) {
        VideoDiskLruCache cache = ProxyConfig.getCache();
        if (!started || cache == null || key == null) {
            return null;
        }
        File file = cache.fileFor(key);
        long total = Preloader.getInstance().tryGetVideoLength(key);
        return total > 0 && file.length() >= total ? Uri.fromFile(file).toString() : null;
    }
}
