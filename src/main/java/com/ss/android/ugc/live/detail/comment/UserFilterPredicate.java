/*
 * Stateless RxJava Predicate that decides whether a user state passes, by returning
 * CommentMoreFragment.isUserLoggedIn for it.
 */
package com.ss.android.ugc.live.detail.comment;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.user.IUserCenter;

import io.reactivex.functions.Predicate;

public final class UserFilterPredicate implements Predicate {
    public static IMoss changeQuickRedirect;
    /**
     * The constructor is private, so this holds the only instance, shared by every stream that
     * filters with it.
     */
    final static Predicate INSTANCE = new UserFilterPredicate();

    private UserFilterPredicate() {
    }

    @Override
    public boolean test(Object userState) {
        // If MossProxy.iS reports a replacement, the boolean comes from MossProxy.aD and the body
        // is skipped.
        if (MossProxy.iS(new Object[]{userState}, this, changeQuickRedirect, false, 5113, new Class[]{Object.class}, boolean.class)) {
            return ((Boolean) MossProxy.aD(new Object[]{userState}, this, changeQuickRedirect, false, 5113, new Class[]{Object.class}, boolean.class)).booleanValue();
        }
        // A non-UserState value fails this cast with ClassCastException before isUserLoggedIn is
        // reached.
        return CommentMoreFragment.isUserLoggedIn((IUserCenter.UserState) userState);
    }
}
