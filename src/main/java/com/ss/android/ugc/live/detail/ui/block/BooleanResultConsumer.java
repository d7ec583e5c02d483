/*
 * Adapts an RxJava stream to the like-gesture block: each emitted value is cast to Boolean and
 * passed to the block's user-visible-hint handler, unless the MossProxy check handles the call
 * first.
 */
package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class BooleanResultConsumer implements Consumer<Object> {
    public static IMoss changeQuickRedirect;
    /**
     * Set once at construction; every accepted value goes to this same block.
     */
    private final DetailLikeGestureBlock presenter;

    BooleanResultConsumer(DetailLikeGestureBlock presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object value) {
        // When iS returns true, aD runs with the same arguments and the block is not called.
        if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 5658, new Class[]{Object.class}, void.class)) {
            MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 5658, new Class[]{Object.class}, void.class);
        } else {
            // A value that is not a Boolean throws ClassCastException here.
            presenter.onUserVisibleHintChanged((Boolean) value);
        }
    }
}
