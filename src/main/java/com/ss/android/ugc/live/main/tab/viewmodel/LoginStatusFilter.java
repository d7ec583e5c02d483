/*
 * Predicate used in FeedTabViewModel's user-state stream that lets only Login and Logout statuses
 * through, so that other statuses never trigger a tab reload.
 */
package com.ss.android.ugc.live.main.tab.viewmodel;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.user.IUserCenter;

import io.reactivex.functions.Predicate;

public final class LoginStatusFilter implements Predicate {
    public static IMoss changeQuickRedirect;
    static final Predicate INSTANCE = new LoginStatusFilter();

    private LoginStatusFilter() {
    }

    @Override
    public boolean test(Object value) {
        // The value is cast to IUserCenter.Status, which is what UserStatusMapper emits just
        // before this filter.
        return MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 9816, new Class[]{Object.class}, Boolean.TYPE) ? ((Boolean) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 9816, new Class[]{Object.class}, Boolean.TYPE)).booleanValue() : FeedTabViewModel.isLoginOrLogout((IUserCenter.Status) value);
    }
}
