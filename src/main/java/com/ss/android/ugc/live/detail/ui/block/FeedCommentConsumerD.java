/*
 * A ValueAction bound to one feed item. When called, it passes that feed and the incoming event
 * builder to the static DetailCommentViewBlock.putAuthorIdForInput, unless the MossProxy check
 * handles the call.
 */
package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.feed.FeedItem2;
import com.ss.android.ugc.core.rxutils.ValueAction;
import com.ss.android.ugc.core.utils.V3Utils;

public final class FeedCommentConsumerD implements ValueAction {
    public static IMoss changeQuickRedirect;
    /**
     * Captured at construction and used on every call, so one instance always reports against the
     * same feed. A different item needs a new instance.
     */
    private final com.ss.android.ugc.core.model.feed.FeedItem2 feed;

    FeedCommentConsumerD(FeedItem2 feed) {
        this.feed = feed;
    }

    @Override
    public void call(Object value) {
        // When iS returns true, aD receives only the event value. The captured feed is not in its
        // argument array.
        if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 6043, new Class[]{Object.class}, void.class)) {
            MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 6043, new Class[]{Object.class}, void.class);
        } else {
            // value must be a V3Utils.EventBuilder or this cast throws ClassCastException. A null
            // passes the cast.
            DetailCommentViewBlock.putAuthorIdForInput(feed, (V3Utils.EventBuilder) value);
        }
    }
}
