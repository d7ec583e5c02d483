/*
 * Implements VideoPreloader with no behavior at all. Every void method returns at once without
 * touching its arguments, getPreloadCache returns null, and both length queries return 0, so
 * nothing is ever preloaded, cached or counted.
 */
package com.ss.android.ugc.live.player;

import android.content.Context;

import com.bytedance.moss.IMoss;
import com.ss.android.ugc.core.player.PlayItem;
import com.ss.android.ugc.core.player.VideoPreloader;

import java.io.File;

public class EmptyPlayerCache implements VideoPreloader {
    public static IMoss changeQuickRedirect;

    @Override
    public void init(File directory, long size, int count, Context context) {
    }

    @Override
    public PlayItem getPreloadCache(boolean isHighPriority, String path, int dataSize, String vid, String... urls) {
        // Null is returned for every argument combination, so a caller must check for null before
        // using the result.
        return null;
    }

    @Override
    public void preload(int position, String vid, int length, String key, String... urls) {

    }

    @Override
    public void cancelPreload(String url) {

    }

    @Override
    public void addNetworkStatusObserver(VideoPreloader.PreloadListener listener) {

    }

    @Override
    public void start() {

    }

    @Override
    public void cancelAll() {

    }

    @Override
    public long getVideoLength(String url) {
        // 0 is returned for any url, known or not; getPreloadLength below does the same.
        return 0;
    }

    @Override
    public long getPreloadLength(String url) {
        return 0;
    }

    @Override
    public void clearCache(String key) {

    }

    @Override
    public void retainCacheRefCount(String key) {

    }

    @Override
    public void releaseCacheRefCount(String key) {

    }
}
