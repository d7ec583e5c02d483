// Stand-in for the maker's video proxy SDK settings: the disk cache, the event listener and network switches.
package com.toutiao.proxyserver;

import android.content.Context;

public class ProxyConfig {
    public static volatile boolean useTtnet;
    public static volatile boolean useTtnetDnsLookup;
    private static volatile VideoDiskLruCache sCache;
    private static volatile NetworkStatusReporter sReporter;

    public static void setVideoDiskLruCache(VideoDiskLruCache cache, Context context) {
        sCache = cache;
    }

    public static void setNetworkStatusRepoter(NetworkStatusReporter reporter) {
        sReporter = reporter;
    }

    static VideoDiskLruCache getCache() {
        return sCache;
    }

    static NetworkStatusReporter getReporter() {
        return sReporter;
    }
}
