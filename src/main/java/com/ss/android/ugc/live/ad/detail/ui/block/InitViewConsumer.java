/*
 * RxJava Consumer that casts each received value to FeedItem and passes it to initView of the
 * AdBottomVideoDescBlock it holds. A value of any other type throws ClassCastException. When
 * MossProxy.iS returns true, the call goes to MossProxy.aD instead.
 */
package com.ss.android.ugc.live.ad.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.feed.FeedItem;

import io.reactivex.functions.Consumer;

public final class InitViewConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final AdBottomVideoDescBlock block;

    InitViewConsumer(AdBottomVideoDescBlock block) {
        this.block = block;
    }

    @Override
    public void accept(Object feedItem) {
        if (MossProxy.iS(new Object[]{feedItem}, this, changeQuickRedirect, false, 3354, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{feedItem}, this, changeQuickRedirect, false, 3354, new Class[]{Object.class}, Void.TYPE);
        } else {
            block.initView((FeedItem) feedItem);
        }
    }
}
