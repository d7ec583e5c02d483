/*
 * Singleton ElementPredicate that passes each element to HashTagFeedBlock.isVideoItem.
 * HashTagFeedBlock.onNetworkStatChanged uses it to find the first video item in the loaded feed.
 */
package com.ss.android.ugc.live.hashtag.union.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.feed.FeedItem;
import com.ss.android.ugc.core.cache.ElementPredicate;

public final class IsVideoItemPredicate implements ElementPredicate {
    public static IMoss changeQuickRedirect;
    final static ElementPredicate INSTANCE = new IsVideoItemPredicate();

    private IsVideoItemPredicate() {
    }

    @Override
    public boolean test(Object value) {
        if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 9119, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 9119, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        }
        // The cast throws for an element that is not a FeedItem; null casts without error and
        // gives false.
        return HashTagFeedBlock.isVideoItem((FeedItem) value);
    }
}
