/*
 * Combines a Long and a FeedItem from two RxJava sources into whatever
 * AdVideoTrackingBlock.initQuartilePositions returns for them.
 */
package com.ss.android.ugc.live.ad.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.feed.FeedItem;

import io.reactivex.functions.BiFunction;

public final class AdDetailFeedItemCombiner implements BiFunction {
    public static IMoss changeQuickRedirect;
    private final AdVideoTrackingBlock block;

    AdDetailFeedItemCombiner(AdVideoTrackingBlock adVideoTrackingBlock) {
        this.block = adVideoTrackingBlock;
    }

    @Override
    public Object apply(Object value, Object feedItem) {
        // Argument order matters: the first value is cast to Long and the second to FeedItem, so
        // swapped sources fail with ClassCastException. When MossProxy.iS returns true, the object
        // from MossProxy.aD is returned in place of the block's result.
        return MossProxy.iS(new Object[]{value, feedItem}, this, changeQuickRedirect, false, 3467, new Class[]{Object.class, Object.class}, Object.class) ? (Object) MossProxy.aD(new Object[]{value, feedItem}, this, changeQuickRedirect, false, 3467, new Class[]{Object.class, Object.class}, Object.class) : this.block.initQuartilePositions((Long) value, (FeedItem) feedItem);
    }
}
