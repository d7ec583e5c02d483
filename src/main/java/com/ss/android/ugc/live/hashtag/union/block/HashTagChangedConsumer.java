/*
 * Adapts HashTagFeedBlock.onHashTagChanged to an RxJava Consumer so that the block can subscribe
 * it to its Challenge observable in onViewCreated.
 */
package com.ss.android.ugc.live.hashtag.union.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.challenge.Challenge;

import io.reactivex.functions.Consumer;

public final class HashTagChangedConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final HashTagFeedBlock block;

    HashTagChangedConsumer(HashTagFeedBlock block) {
        this.block = block;
    }

    @Override
    public void accept(Object value) {
        if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 9115, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 9115, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        // The cast assumes the subscribed stream emits only Challenge values; any other type would
        // throw ClassCastException here.
        block.onHashTagChanged((Challenge) value);
    }
}
