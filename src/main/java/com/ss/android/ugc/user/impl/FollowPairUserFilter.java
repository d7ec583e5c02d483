/*
 * Predicate that narrows the shared follow-change stream to one user for
 * followStateChanged(userId): each item is cast to FollowPair and compared by
 * UserCenterImpl.matchesFollowPair against the id fixed at construction.
 */
package com.ss.android.ugc.user.impl;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.follow.FollowPair;

import io.reactivex.functions.Predicate;

public final class FollowPairUserFilter implements Predicate {
    public static IMoss changeQuickRedirect;
    private final long userId;

    FollowPairUserFilter(long userId) {
        this.userId = userId;
    }

    @Override
    public boolean test(Object item) {
        if (MossProxy.iS(new Object[]{item}, this, changeQuickRedirect, false, 15291, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{item}, this, changeQuickRedirect, false, 15291, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        }
        // Items must be FollowPair instances; any other type makes the cast throw
        // ClassCastException.
        return UserCenterImpl.matchesFollowPair(this.userId, (FollowPair) item);
    }
}
