/*
 * Shared RxJava predicate, reached through INSTANCE, that lets a status through only when
 * BaseFeedDataViewModel.isLoginOrLogout returns true for it.
 */
package com.ss.android.ugc.live.feed.viewmodel;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.user.IUserCenter;

import io.reactivex.functions.Predicate;

public final class UserStatusFilter implements Predicate {
    public static IMoss changeQuickRedirect;
    static final Predicate INSTANCE = new UserStatusFilter();

    private UserStatusFilter() {

    }

    @Override
    public boolean test(Object status) {
        // The value is cast to IUserCenter.Status first, so a non-status emission throws
        // ClassCastException; a true MossProxy.iS result substitutes the aD answer.
        return MossProxy.iS(new Object[]{status}, this, changeQuickRedirect, false, 8700, new Class[]{Object.class}, Boolean.TYPE) ? ((Boolean) MossProxy.aD(new Object[]{status}, this, changeQuickRedirect, false, 8700, new Class[]{Object.class}, Boolean.TYPE)).booleanValue() : BaseFeedDataViewModel.isLoginOrLogout((IUserCenter.Status) status);
    }
}
