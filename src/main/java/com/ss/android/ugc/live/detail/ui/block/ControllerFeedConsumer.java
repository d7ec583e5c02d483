/*
 * Consumer bound to one DetailPlayerControllerBlock that casts each emitted value to FeedCard and
 * hands it to setFeedItem. If the MossProxy check returns true, MossProxy.aD receives the value
 * and setFeedItem is skipped.
 */
package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.feed.FeedCard;

import io.reactivex.functions.Consumer;

public final class ControllerFeedConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final DetailPlayerControllerBlock controllerBlock;

    ControllerFeedConsumer(DetailPlayerControllerBlock controllerBlock) {
        this.controllerBlock = controllerBlock;
    }

    @Override
    public void accept(Object value) {
        if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 6220, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 6220, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        // A value that is not a FeedCard throws ClassCastException here, inside the subscriber.
        this.controllerBlock.setFeedItem((FeedCard) value);
    }
}
