package com.ss.android.ugc.live.feed.image;

/**
 * Supplies strings attached to ad requests; the shown implementation may return null.
 */
public interface AdInfoProvider {
    /**
     * 获取gaid
     */
    String getGaid();

    /**
     * 获取Header Bidding参数
     */
    String getHBInfo();

    /**
     * 获取广告用的user agent
     */
    String getAdUserAgent();
}
