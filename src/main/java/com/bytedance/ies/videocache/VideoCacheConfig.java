/*
 * Holds the settings VideoCache reads at setup: cache size limit, primary and backup cache
 * directories, and whether to use TTNet or an OkHttp client, optionally with HTTP DNS. Values
 * gather in the Builder, which starts from defaults, and are copied once into final fields by the
 * private constructor; the public one-argument constructor gives the defaults unchanged.
 */
package com.bytedance.ies.videocache;

import android.content.Context;

import java.io.File;

/**
 * 缓存配置
 */
public class VideoCacheConfig {

    public final Context context;
    public final long maxCacheSize;
    public final File cacheDir;
    public final File backupCacheDir;
    public final boolean useTTNet;
    public final boolean usetHttpDns;

    public VideoCacheConfig(Context context) {
        this(new Builder(context));
    }

    private VideoCacheConfig(Builder builder) {
        this.context = builder.context;
        this.maxCacheSize = builder.maxCacheSize;
        this.cacheDir = builder.cacheDir;
        this.backupCacheDir = builder.backupCacheDir;
        this.useTTNet = builder.useTTNet;
        // The builder's useHttpDns lands in the field named usetHttpDns, which VideoCache reads.
        this.usetHttpDns = builder.useHttpDns;
    }

    public static class Builder {
        final Context context;
        File cacheDir;
        File backupCacheDir;
        long maxCacheSize;
        boolean useTTNet;
        /**
         * Never set in the Builder constructor, so it starts false.
         */
        boolean useHttpDns;

        public Builder(Context context) {
            // Keeps the application context rather than the one passed, so an activity given here
            // is not held.
            this.context = context.getApplicationContext();
            // 100 × 1024 × 1024 = 104,857,600 bytes.
            this.maxCacheSize = 100 * 1024 * 1024;
            // getExternalCacheDir can return null when shared storage is unavailable;
            // backupCacheDir defaults to the internal cache directory.
            this.cacheDir = context.getExternalCacheDir();
            this.backupCacheDir = context.getCacheDir();
            this.useTTNet = false;
        }

        public Builder maxCacheSize(long maxCacheSize) {
            this.maxCacheSize = maxCacheSize;
            return this;
        }

        public Builder cacheDir(File cacheDir) {
            this.cacheDir = cacheDir;
            return this;
        }

        public Builder backupCacheDir(File cacheDir) {
            this.backupCacheDir = cacheDir;
            return this;
        }

        public Builder useTTNet(boolean useTTNet) {
            this.useTTNet = useTTNet;
            return this;
        }

        public Builder useHttpDns(boolean useDns) {
            this.useHttpDns = useDns;
            return this;
        }

        public VideoCacheConfig build() {
            return new VideoCacheConfig(this);
        }
    }

}
