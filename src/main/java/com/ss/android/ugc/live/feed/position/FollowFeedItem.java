package com.ss.android.ugc.live.feed.position;

import com.ss.android.ugc.core.model.feed.FeedItem;

import java.util.List;

/**
 * Follow feed row that groups the followed users' items into one horizontal list.
 */
public class FollowFeedItem extends FeedItem {
    public final List<FeedItem> items;

    public FollowFeedItem(List<FeedItem> items) {
        this.items = items;
    }
}
