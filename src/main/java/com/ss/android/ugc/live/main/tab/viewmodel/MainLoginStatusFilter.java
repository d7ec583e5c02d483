/*
 * Predicate for MainUserViewModel's user-state stream that passes only Login and Logout statuses,
 * so userStatus only ever carries one of those two values.
 */
package com.ss.android.ugc.live.main.tab.viewmodel;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.user.IUserCenter;

import io.reactivex.functions.Predicate;

public final class MainLoginStatusFilter implements Predicate {
    public static IMoss changeQuickRedirect;
    static final Predicate INSTANCE = new MainLoginStatusFilter();

    private MainLoginStatusFilter() {
    }

    @Override
    public boolean test(Object value) {
        // The cast relies on MainUserStatusMapper running before this filter.
        return MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 9828, new Class[]{Object.class}, Boolean.TYPE) ? ((Boolean) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 9828, new Class[]{Object.class}, Boolean.TYPE)).booleanValue() : MainUserViewModel.isLoginOrLogout((IUserCenter.Status) value);
    }
}
