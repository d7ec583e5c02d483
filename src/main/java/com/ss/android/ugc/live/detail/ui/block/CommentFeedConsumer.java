/*
 * An RxJava consumer that casts each emitted value to FeedItem2 and passes it to the comment
 * block's feed-update handler.
 */
package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class CommentFeedConsumer implements Consumer<Object> {
    public static IMoss changeQuickRedirect;
    /**
     * Set once at construction; every feed this consumer accepts is routed to this same block.
     */
    private final DetailCommentViewBlock block;

    CommentFeedConsumer(DetailCommentViewBlock block) {
        this.block = block;
    }

    @Override
    public void accept(Object feed) {
        // When iS returns true, aD runs with the same arguments and the block is not told about
        // the feed.
        if (MossProxy.iS(new Object[]{feed}, this, changeQuickRedirect, false, 6055, new Class[]{Object.class}, void.class)) {
            MossProxy.aD(new Object[]{feed}, this, changeQuickRedirect, false, 6055, new Class[]{Object.class}, void.class);
        } else {
            // Any value that is not a FeedItem2 throws ClassCastException here.
            block.onFeedDataUpdated((com.ss.android.ugc.core.model.feed.FeedItem2) feed);
        }
    }
}
