/*
 * Binds one ad feed item to an event-builder callback so that a caller supplies only the builder.
 * The item is final and set once, so every call on this instance reuses the same item.
 */
package com.ss.android.ugc.live.feed.adapter;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.feed.AdFeedItem;
import com.ss.android.ugc.core.rxutils.ValueAction;
import com.ss.android.ugc.core.utils.V3Utils;

/**
 * Passes the captured AdFeedItem and each event builder to
 * VideoWithFollowCardViewHolder.putAuthorId. Values must be V3Utils.EventBuilder.
 */
public final class FollowCardFeedConsumer implements ValueAction {
    public static IMoss changeQuickRedirect;

    private final AdFeedItem feed;

    FollowCardFeedConsumer(AdFeedItem feed) {
        this.feed = feed;
    }

    @Override
    public void call(Object t) {

        // Index 8017 names this method to MossProxy; a true result from iS sends the value to
        // MossProxy.aD, and putAuthorId is not called for that value.
        if (MossProxy.iS(new Object[]{t}, this, changeQuickRedirect, false, 8017, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{t}, this, changeQuickRedirect, false, 8017, new Class[]{Object.class}, Void.TYPE);
        } else {
            VideoWithFollowCardViewHolder.putAuthorId(feed, (V3Utils.EventBuilder) t);
        }
    }
}
