/*
 * Shared RxJava Predicate in the user-state stream. It drops Update statuses through
 * FollowRedPointViewModel.isNotUpdateStatus, so only other statuses, such as Login, reach
 * UserStatusConsumer.
 */
package com.ss.android.ugc.live.main.redpoint.vm;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.user.IUserCenter;

import io.reactivex.functions.Predicate;

public final class UserStatusFilter implements Predicate {
    public static IMoss changeQuickRedirect;

    static final Predicate INSTANCE = new UserStatusFilter();


    @Override
    public boolean test(Object status) {
        // When MossProxy.iS returns true for this method, the MossProxy.aD result is returned
        // instead of the status check.
        if (MossProxy.iS(new Object[]{status}, this, changeQuickRedirect, false, 9682,
                new Class[]{Object.class}, Boolean.TYPE)) {
            return (boolean) MossProxy.aD(new Object[]{status}, this,
                    changeQuickRedirect, false, 9682, new Class[]{Object.class}, Boolean.TYPE);
        }
        return FollowRedPointViewModel.isNotUpdateStatus((IUserCenter.Status) status);
    }

    /**
     * The private constructor keeps INSTANCE as the only instance.
     */
    private UserStatusFilter() {
    }
}
