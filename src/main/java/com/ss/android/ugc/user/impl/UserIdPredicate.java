/*
 * Predicate behind observerUser(userId) that passes on only the users whose id equals the one
 * fixed at construction, leaving the comparison to UserCenterImpl.matchesUser.
 */
package com.ss.android.ugc.user.impl;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.user.profile.User2;

import io.reactivex.functions.Predicate;

public final class UserIdPredicate implements Predicate {
    public static IMoss changeQuickRedirect;
    private final long userId;

    UserIdPredicate(long userId) {
        this.userId = userId;
    }

    @Override
    public boolean test(Object item) {
        if (MossProxy.iS(new Object[]{item}, this, changeQuickRedirect, false, 15289, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{item}, this, changeQuickRedirect, false, 15289, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        }
        // A null item passes the cast and is then rejected, because matchesUser returns false for
        // null.
        return UserCenterImpl.matchesUser(this.userId, (User2) item);
    }
}
