/*
 * RxJava Consumer that forwards each left-slide gesture value to HashTagSlideBlock.onLeftSlide.
 * HashTagSlideBlock subscribes it only when the app layout is right to left.
 */
package com.ss.android.ugc.live.hashtag.union.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class LeftSlideConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    /**
     * The block to finish, held for as long as the subscription lives.
     */
    private final HashTagSlideBlock block;

    LeftSlideConsumer(HashTagSlideBlock block) {
        this.block = block;
    }

    @Override
    public void accept(Object value) {
        if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 9126, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 9126, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        block.onLeftSlide(value);
    }
}
