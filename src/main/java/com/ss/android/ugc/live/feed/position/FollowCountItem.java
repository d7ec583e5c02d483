package com.ss.android.ugc.live.feed.position;

import com.ss.android.ugc.core.model.feed.FeedItem;

/**
 * Follow feed row above the followed users' group, holding how many items the group has.
 */
public class FollowCountItem extends FeedItem {
    public final int count;

    public FollowCountItem(int count) {
        this.count = count;
    }
}
