/*
 * Identifies a feed item by a group id fixed at construction, plus an item id and aggregation type
 * that stay mutable public fields, and turns them into a string key. When MossProxy.iS reports
 * true for index 506, getItemKey returns the MossProxy.aD result instead of building the key.
 */
package com.ss.android.ugc.browser.live.feed;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class FeedItemKey {
    public static IMoss changeQuickRedirect;
    public int mAggrType;
    public final long mGroupId;
    public long mItemId;

    public boolean skipDedup() {
        return false;
    }

    /**
     * The item id wins only when positive, so itemId 42 gives "i_42"; an itemId of 0 (the
     * one-argument constructor leaves it 0) or below falls back to the group, so groupId 7 gives
     * "g_7".
     */
    public String getItemKey() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 506, new Class[0], String.class) ? (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 506, new Class[0], String.class) : this.mItemId > 0 ? "i_" + this.mItemId : "g_" + this.mGroupId;
    }

    public FeedItemKey(long groupId) {
        this.mGroupId = groupId;
    }

    public FeedItemKey(long groupId, long itemId, int aggrType) {
        this.mGroupId = groupId;
        this.mItemId = itemId;
        this.mAggrType = aggrType;
    }
}
