/*
 * RxJava consumer that hands each emitted FollowPair to FollowViewHolder.applyFollowState,
 * together with the holder and User captured at construction. When MossProxy.iS claims the call,
 * MossProxy.aD receives the item instead.
 */
package com.ss.android.ugc.live.search.adapter;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.follow.FollowPair;
import com.ss.android.ugc.core.model.user.User;

import io.reactivex.functions.Consumer;

public final class FollowPairConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final FollowViewHolder holder;

    private final User user;

    FollowPairConsumer(FollowViewHolder holder, User user) {
        this.holder = holder;
        this.user = user;
    }

    @Override
    public void accept(Object pair) {
        if (MossProxy.iS(new Object[]{pair}, this, changeQuickRedirect, false, 12689, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{pair}, this, changeQuickRedirect, false, 12689, new Class[]{Object.class}, Void.TYPE);
        } else {
            // The raw Consumer type delivers Object, so an item that is not a FollowPair throws
            // ClassCastException here.
            holder.applyFollowState(user, (FollowPair) pair);
        }

    }
}
