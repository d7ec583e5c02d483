package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.feed.FeedCard;

import io.reactivex.functions.Predicate;

/**
 * Stream filter that keeps only the items the owning DetailGuideBlock accepts as its current
 * video.
 */
public final class DetailFeedFilter implements Predicate {
    public static IMoss changeQuickRedirect;
    private final DetailGuideBlock owner;

    DetailFeedFilter(DetailGuideBlock owner) {
        this.owner = owner;
    }

    @Override
    public boolean test(Object value) {
        // A true result from MossProxy.iS makes aD's Boolean the filter result, and isCurrentFeed
        // is not asked.
        if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 6383, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 6383, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        }
        // Throws ClassCastException for items that are not FeedCard; a null reaches isCurrentFeed
        // as is.
        return this.owner.isCurrentFeed((FeedCard) value);
    }
}
