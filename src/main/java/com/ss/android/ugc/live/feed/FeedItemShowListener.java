/*
 * Receives a feed item together with the time at which it was shown.
 */
package com.ss.android.ugc.live.feed;

import com.ss.android.ugc.core.model.feed.FeedItem;

public interface FeedItemShowListener {
    void onItemShow(FeedItem feedItem, long showTime);
}
