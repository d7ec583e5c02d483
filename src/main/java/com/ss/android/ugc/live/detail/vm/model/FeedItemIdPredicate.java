/*
 * Cache predicate that matches a FeedItem whose inner item has the given mix id, leaving the
 * comparison to NoPagingRepository.matchesMixId. NoPagingRepository.getFeedItem hands one to
 * ListCache.find.
 */
package com.ss.android.ugc.live.detail.vm.model;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.cache.ElementPredicate;
import com.ss.android.ugc.core.model.feed.FeedItem;

public final class FeedItemIdPredicate implements ElementPredicate {
    public static IMoss changeQuickRedirect;
    private final String mixId;

    FeedItemIdPredicate(String mixId) {
        this.mixId = mixId;
    }

    @Override
    public boolean test(Object value) {
        if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 6582, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 6582, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        }
        // The cast assumes the cache holds FeedItem values; any other element type would throw
        // ClassCastException here.
        return NoPagingRepository.matchesMixId(this.mixId, (FeedItem) value);
    }
}
