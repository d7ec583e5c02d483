/*
 * Provides one shared, stateless Predicate that lets a user state through only when the static
 * FollowFeedRepository.isLogoutState returns true. When MossProxy.iS intercepts, the Boolean from
 * MossProxy.aD decides instead.
 */
package com.ss.android.ugc.live.feed.repository;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.user.IUserCenter;

public final class FollowUserPredicate implements io.reactivex.functions.Predicate {
    public static IMoss changeQuickRedirect;
    static final io.reactivex.functions.Predicate INSTANCE = new FollowUserPredicate();

    private FollowUserPredicate() {
    }

    @Override
    public boolean test(Object userState) {
        if (MossProxy.iS(new Object[]{userState}, this, changeQuickRedirect, false, 8587, new Class[]{Object.class},
                Boolean.TYPE)) {
            // The Boolean from aD is unboxed, so a null result there would throw
            // NullPointerException.
            return ((Boolean) MossProxy.aD(new Object[]{userState}, this, changeQuickRedirect, false, 8587,
                    new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        }
        // A value that is not an IUserCenter.UserState throws ClassCastException.
        return FollowFeedRepository.isLogoutState((IUserCenter.UserState) userState);
    }
}
