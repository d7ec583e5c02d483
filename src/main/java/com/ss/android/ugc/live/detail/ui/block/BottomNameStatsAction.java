/*
 * ValueAction that adds author data to an event builder by combining a stored AdFeedItem with each
 * builder passed to call.
 */
package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.feed.AdFeedItem;
import com.ss.android.ugc.core.rxutils.ValueAction;
import com.ss.android.ugc.core.utils.V3Utils;

/**
 * Holds an AdFeedItem and passes it, with the event builder it receives, to putAuthorUserId.
 */
public final class BottomNameStatsAction implements ValueAction {
    public static IMoss changeQuickRedirect;
    /**
     * Captured once at construction, so every call uses this same item, whichever builder arrives.
     */
    private final AdFeedItem feedItem;

    BottomNameStatsAction(AdFeedItem feedItem) {
        this.feedItem = feedItem;
    }

    @Override
    public void call(Object value) {
        // If MossProxy.iS accepts id 5894, aD gets the builder and putAuthorUserId is skipped.
        if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 5894, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 5894, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        // The value must be a V3Utils.EventBuilder or null; any other type throws
        // ClassCastException before putAuthorUserId runs.
        DetailBottomNameBlock.putAuthorUserId(this.feedItem, (V3Utils.EventBuilder) value);
    }
}
