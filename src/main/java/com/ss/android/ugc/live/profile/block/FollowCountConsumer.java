/*
 * Feeds each emitted value, cast to Integer, to the follow block's onFollowStatusChanged, so an
 * RxJava stream of integers updates the block held since construction.
 */
package com.ss.android.ugc.live.profile.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class FollowCountConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final UserProfileFollowBlock block;

    FollowCountConsumer(UserProfileFollowBlock block) {
        this.block = block;
    }

    @Override
    public void accept(Object value) {
        if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 11507, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 11507, new Class[]{Object.class}, Void.TYPE);
        } else {
            // The cast accepts only Integer values; any other type throws ClassCastException here.
            this.block.onFollowStatusChanged((Integer)value);
        }

    }
}
