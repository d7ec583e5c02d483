/*
 * RxJava filter that keeps an emitted FollowPair only when FollowViewHolder.isSameUser matches it
 * against the User captured at construction. A MossProxy redirect can supply the boolean instead.
 */
package com.ss.android.ugc.live.search.adapter;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.follow.FollowPair;
import com.ss.android.ugc.core.model.user.User;

import io.reactivex.functions.Predicate;

public final class FollowFilterPredicate implements Predicate {
    public static IMoss changeQuickRedirect;
    private final User user;

    FollowFilterPredicate(User user) {
        this.user = user;
    }

    @Override
    public boolean test(Object pair) {
        if (MossProxy.iS(new Object[]{pair}, this, changeQuickRedirect, false, 12688, new Class[]{Object.class}, Boolean.TYPE)) {
            return (boolean) MossProxy.aD(new Object[]{pair}, this, changeQuickRedirect, false, 12688, new Class[]{Object.class}, Boolean.TYPE);
        } else {
            // Any emitted item that is not a FollowPair makes this cast throw ClassCastException.
            return FollowViewHolder.isSameUser(user, (FollowPair) pair);
        }
    }
}
