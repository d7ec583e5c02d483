/*
 * RxJava Consumer that passes each emitted value, as a NewFriendCount, to onRecommendInfo on the
 * MyProfileToolBarBlock it holds.
 */
package com.ss.android.ugc.live.profile.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.contacts.model.NewFriendCount;

import io.reactivex.functions.Consumer;

public final class MyProfileToolBarContactConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final MyProfileToolBarBlock block;

    /**
     * Package-private, so only code in this package can bind it; the block reference is fixed for
     * the consumer's lifetime.
     */
    MyProfileToolBarContactConsumer(MyProfileToolBarBlock block) {
        this.block = block;
    }

    @Override
    public void accept(Object value) {
        // A registered Moss patch takes over the call when present.
        if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 11400, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 11400, new Class[]{Object.class}, Void.TYPE);
        } else {
            // A value of any other type throws ClassCastException here.
            this.block.onRecommendInfo((NewFriendCount) value);
        }
    }
}
