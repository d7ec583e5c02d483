/*
 * Callback that FeedDataManagerImpl.onItemFilter invokes with a mix id, a batch of feed items,
 * their CacheExtra and a pull flag.
 */
package com.ss.android.ugc.live.feed.cache;

import com.ss.android.ugc.core.model.CacheExtra;
import com.ss.android.ugc.core.model.feed.FeedItem;

import java.util.List;

public interface ItemFilter {
    void onItemFilter(String mixId, List<FeedItem> feedBeans, CacheExtra extra, boolean pull);
}
