/*
 * Stateless singleton given to the feed adapter builder in HashTagFeedBlock.initFeed as its
 * enter-detail callback; each call passes the same FeedItem on to the static
 * HashTagFeedBlock.handleEnterDetail.
 */
package com.ss.android.ugc.live.hashtag.union.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.feed.FeedItem;
import com.ss.android.ugc.live.feed.adapter.ErrorReporter;

public final class EnterDetailListener implements ErrorReporter.OnEnterDetailListener {
    public static IMoss changeQuickRedirect;
    /**
     * The single shared instance; the private constructor keeps any other from being made.
     */
    final static ErrorReporter.OnEnterDetailListener INSTANCE = new EnterDetailListener();

    private EnterDetailListener() {
    }

    @Override public void onEnterDetail(FeedItem feedItem) {
        if (MossProxy.iS(new Object[]{feedItem}, this, changeQuickRedirect, false, 9117, new Class[]{FeedItem.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{feedItem}, this, changeQuickRedirect, false, 9117, new Class[]{FeedItem.class}, Void.TYPE);
            return;
        }
        HashTagFeedBlock.handleEnterDetail(feedItem);
    }
}
