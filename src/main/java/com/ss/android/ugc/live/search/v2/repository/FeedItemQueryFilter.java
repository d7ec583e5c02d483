/*
 * An ElementPredicate bound to one query string. It casts each element to FeedItem and tests it
 * with SearchResultRepository.isSameMix against that query.
 */
package com.ss.android.ugc.live.search.v2.repository;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.cache.ElementPredicate;
import com.ss.android.ugc.core.model.feed.FeedItem;

public final class FeedItemQueryFilter implements ElementPredicate {
    public static IMoss changeQuickRedirect;

    /**
     * Captured at construction and fixed for the life of the predicate.
     */
    private final String query;

    FeedItemQueryFilter(String query) {
        this.query = query;
    }

    @Override
    public boolean test(Object param1) {
        if (MossProxy.iS(new Object[]{param1}, this, changeQuickRedirect, false, 13391, new Class[]{Object.class}, Boolean.TYPE)) { return ((Boolean) MossProxy.aD(new Object[]{param1}, this, changeQuickRedirect, false, 13391, new Class[]{Object.class}, Boolean.TYPE)).booleanValue(); }
        // An element that is not a FeedItem throws ClassCastException instead of testing false.
        FeedItem it = (FeedItem) param1;
        return SearchResultRepository.isSameMix(query, it);
    }

}
