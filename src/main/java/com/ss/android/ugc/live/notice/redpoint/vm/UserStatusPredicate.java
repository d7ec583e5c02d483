/*
 * RxJava filter that keeps a user status only when the static
 * NoticeCountViewModel.isNotUpdateStatus returns true for it. It is stateless, so one shared
 * INSTANCE serves all streams.
 */
package com.ss.android.ugc.live.notice.redpoint.vm;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.user.IUserCenter;

import io.reactivex.functions.Predicate;

public final class UserStatusPredicate implements Predicate {
    public static IMoss changeQuickRedirect;
    static final Predicate INSTANCE = new UserStatusPredicate();

    private UserStatusPredicate() {
    }

    @Override
    public boolean test(Object status) {
        // On a MossProxy.iS hit, the boxed Boolean from MossProxy.aD is unboxed and returned, and
        // the normal test is bypassed.
        if (MossProxy.iS(new Object[]{status}, this, changeQuickRedirect, false, 10670, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{status}, this, changeQuickRedirect, false, 10670, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        }
        return NoticeCountViewModel.isNotUpdateStatus((IUserCenter.Status) status);
    }
}
