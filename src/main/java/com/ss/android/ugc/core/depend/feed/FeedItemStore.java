/*
 * Stores feed items under a FeedDataKey and looks one up by key and id. getSingleWithIdKey yields
 * a key chosen by the implementation.
 */
package com.ss.android.ugc.core.depend.feed;

import com.ss.android.ugc.core.model.feed.FeedDataKey;
import com.ss.android.ugc.core.model.feed.FeedItem;

public interface FeedItemStore {
    FeedItem getFeedItem(FeedDataKey feedDataKey, String id);

    void storeItem(FeedDataKey feedDataKey, FeedItem feedItem);

    FeedDataKey getSingleWithIdKey();
}
