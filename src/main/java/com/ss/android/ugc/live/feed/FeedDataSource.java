/*
 * Declares what a feed source must supply: a view pager binder, an event bundle and a feed data
 * key.
 */
package com.ss.android.ugc.live.feed;

import android.os.Bundle;

import com.ss.android.ugc.core.model.feed.FeedDataKey;

public interface FeedDataSource {
    BannerSwipeRefreshLayout.ViewPagerBinder bindListener();

    Bundle eventBundle();

    FeedDataKey feedDataKey();
}
