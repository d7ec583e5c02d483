/*
 * Matches cached FeedItem elements against one item id fixed at construction. It serves as an
 * ElementPredicate for the core cache and hands the comparison to the static
 * FeedRepository.matchesFeedItemId.
 */
package com.ss.android.ugc.live.feed.repository;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.feed.FeedItem;

public final class FeedItemIdFilter implements com.ss.android.ugc.core.cache.ElementPredicate {
    public static IMoss changeQuickRedirect;
    private final String itemId;

    FeedItemIdFilter(String itemId) {
        this.itemId = itemId;
    }

    @Override
    public boolean test(Object item) {
        // With iS true, the result of aD decides the match and matchesFeedItemId is not called.
        if (MossProxy.iS(new Object[]{item}, this, changeQuickRedirect, false, 8541, new Class[]{Object.class},
                Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{item}, this, changeQuickRedirect, false, 8541,
                    new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        }
        // The stored id goes first and the element second; an element that is not a FeedItem
        // throws ClassCastException.
        return FeedRepository.matchesFeedItemId(this.itemId, (FeedItem) item);
    }
}
