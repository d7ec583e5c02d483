package com.ss.android.ugc.core.player;

import android.content.Context;

import com.bytedance.moss.IMoss;

import java.io.File;

import org.json.JSONObject;

public interface VideoPreloader {

    public static interface PreloadListener {

        /**
         * Every callback is a no-op, so a subclass overrides only the ones it needs.
         */
        public static class EmptyPreloadListener implements PreloadListener {
            public static IMoss changeQuickRedirect;

            public void onCacheInfo(String str, boolean z, int i, int i2, int i3, int i4, String str2) {
            }

            public void on416(JSONObject jSONObject) {
            }

            public void onSpeedInfo(String str, int i, long j, long j2) {
            }
        }

        void onCacheInfo(String str, boolean z, int i, int i2, int i3, int i4, String str2);

        void on416(JSONObject jSONObject);

        void onSpeedInfo(String str, int i, long j, long j2);
    }

    void addNetworkStatusObserver(PreloadListener preloadListener);

    void cancelAll();

    void cancelPreload(String str);

    void clearCache(String str);

    /**
     * The trailing String argument may be left out, and an empty array then arrives.
     */
    PlayItem getPreloadCache(boolean z, String str, int i, String str2, String... strArr);

    long getPreloadLength(String str);

    long getVideoLength(String str);

    void init(File file, long j, int i, Context context);

    void preload(int i, String str, int i2, String str2, String... strArr);

    void releaseCacheRefCount(String str);

    void retainCacheRefCount(String str);

    void start();
}
