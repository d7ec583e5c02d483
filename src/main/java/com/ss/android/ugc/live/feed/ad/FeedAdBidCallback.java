/*
 * Two callbacks: valid checks one FeedItem; notifyBidFinish receives a FeedItem list.
 */
package com.ss.android.ugc.live.feed.ad;

import com.ss.android.ugc.core.model.feed.FeedItem;

import java.util.List;

public interface FeedAdBidCallback {
    boolean valid(FeedItem item);

    void notifyBidFinish(List<FeedItem> items);
}
