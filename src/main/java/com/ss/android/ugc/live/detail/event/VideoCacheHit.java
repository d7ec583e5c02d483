/*
 * Records the outcome of one video cache lookup: whether it hit, the hit key, the cached size and
 * the total size. The hit percentage is derived from the two sizes on each call. reset returns
 * every field to a miss so one instance can be reused, and toString prints all values using the
 * derived percentage.
 */
package com.ss.android.ugc.live.detail.event;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class VideoCacheHit {
    public static IMoss changeQuickRedirect;
    private long cacheSize;
    private String hitKey;
    private boolean isCacheHit;
    private long totalSize;
    private float hitPercent;

    public VideoCacheHit() {
    }

    public long getCacheSize() {
        return cacheSize;
    }

    public String getHitKey() {
        return hitKey;
    }

    public long getTotalSize() {
        return totalSize;
    }

    public boolean isCacheHit() {
        return isCacheHit;
    }

    /**
     * Divides as longs before converting to float, so the result is truncated: cacheSize 3 and
     * totalSize 7 give 300 / 7 = 42, returned as 42.0. If either size is 0 it returns 0, which
     * also avoids dividing by zero.
     */
    public float getHitPercent() {
        return totalSize == 0 || cacheSize == 0 ? 0 : (cacheSize * 100) / totalSize;
    }

    public void reset() {
        isCacheHit = false;
        cacheSize = 0L;
        totalSize = 0L;
        hitPercent = 0;
        hitKey = "";
    }

    @Override
    public String toString() {
        // When MossProxy.iS returns true, the string comes from MossProxy.aD instead of the local
        // builder below.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5590, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5590, new Class[0], String.class);
        } else {
            return "VideoCacheHit{"
                    + "isCacheHit=" + isCacheHit
                    + ", cacheSize=" + cacheSize
                    + ", totalSize=" + totalSize
                    + ", hitPercent=" + getHitPercent()
                    + ", hitKey='" + hitKey + '\''
                    + '}';
        }
    }

    public void setCacheHit(boolean cacheHit) {
        isCacheHit = cacheHit;
    }

    public void setCacheSize(long cacheSize) {
        this.cacheSize = cacheSize;
    }

    public void setHitKey(String hitKey) {
        this.hitKey = hitKey;
    }

    public void setTotalSize(long totalSize) {
        this.totalSize = totalSize;
    }
}
