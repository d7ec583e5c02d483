/*
 * RxJava consumer that stores each emitted FeedCard as the current item of a
 * DetailVideoPreloadBlock through setFeedItem; that block subscribes it to its non-null FeedCard
 * stream in onViewCreated.
 */
package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.feed.FeedCard;
import io.reactivex.functions.Consumer;

public final class DetailFeedItemConsumer implements Consumer<Object> {
    public static IMoss changeQuickRedirect;
    private final DetailVideoPreloadBlock owner;

    DetailFeedItemConsumer(DetailVideoPreloadBlock owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Object value) {
        if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 6294, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 6294, new Class[]{Object.class}, Void.TYPE);
        } else {
            // A later emission replaces the earlier item.
            this.owner.setFeedItem((FeedCard)value);
        }
    }
}
