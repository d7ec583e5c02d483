/*
 * Filters the user state stream so that only states reporting a logged-in user pass. It does this
 * by delegating to ShareCommandTask.isLoggedIn, and one shared instance is used because it holds
 * no state.
 */
package com.ss.android.ugc.live.app.initialization.tasks.delayed;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.user.IUserCenter;

import io.reactivex.functions.Predicate;

public final class LoginStatePredicate implements Predicate {

    public static IMoss changeQuickRedirect;

    static final Predicate INSTANCE = new LoginStatePredicate();

    private LoginStatePredicate() {
    }

    @Override
    public boolean test(Object userState) {
        return MossProxy.iS(new Object[]{userState}, this, changeQuickRedirect, false, 4009, new Class[]{Object.class},
                Boolean.TYPE) ? ((Boolean) MossProxy.aD(new Object[]{userState}, this, changeQuickRedirect, false, 4009,
                new Class[]{Object.class}, Boolean.TYPE)).booleanValue() : ShareCommandTask.isLoggedIn((IUserCenter.UserState) userState);
    }
}
