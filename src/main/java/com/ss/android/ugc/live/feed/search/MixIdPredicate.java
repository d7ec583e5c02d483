/*
 * Cache predicate that matches feed items whose mix id equals the one given at construction,
 * leaving the comparison to SearchLoadMoreFeedRepository.isSameMixId; the repository passes it to
 * listCache.find to look up an item by mix id.
 */
package com.ss.android.ugc.live.feed.search;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.cache.ElementPredicate;
import com.ss.android.ugc.core.model.feed.FeedItem;

public final class MixIdPredicate implements ElementPredicate {
    public static IMoss changeQuickRedirect;
    private final String mixId;

    MixIdPredicate(String mixId) {
        this.mixId = mixId;
    }

    @Override
    public boolean test(Object item) {
        if (MossProxy.iS(new Object[]{item}, this, changeQuickRedirect, false, 8609, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{item}, this, changeQuickRedirect, false, 8609, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        }
        return SearchLoadMoreFeedRepository.isSameMixId(this.mixId, (FeedItem) item);
    }
}
