package com.ss.android.ugc.live.feed.filter;

import com.ss.android.ugc.core.model.feed.FeedDataKey;
import com.ss.android.ugc.core.model.feed.FeedItem;

/**
 * Says whether a feed item fetched under a key is dropped before it is shown.
 */
public interface DiscardCheckStrategy {
    boolean discard(FeedDataKey key, FeedItem feedItem);
}
