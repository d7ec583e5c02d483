/*
 * Filters follow-state updates for one recommended-user row: each item is cast to FollowPair and
 * passes only when the holder's isSameUser accepts it, so FollowStateConsumer sees only changes
 * for the user that row currently shows.
 */
package com.ss.android.ugc.live.follow.recommend.adapter;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.follow.FollowPair;

import io.reactivex.functions.Predicate;

public final class FollowPairPredicate implements Predicate<Object> {

    public static IMoss changeQuickRedirect;
    private final FollowRecUserViewHolder holder;

    FollowPairPredicate(FollowRecUserViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean test(Object pair) {
        if (MossProxy.iS(new Object[]{pair}, this, changeQuickRedirect, false, 8934, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{pair}, this, changeQuickRedirect, false, 8934, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        }
        // An item that is not a FollowPair throws ClassCastException here.
        return holder.isSameUser((FollowPair) pair);
    }
}
