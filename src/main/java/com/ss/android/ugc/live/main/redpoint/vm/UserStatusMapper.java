/*
 * Shared RxJava Function placed first in the user-state stream. It reduces each
 * IUserCenter.UserState to its Status through FollowRedPointViewModel.toUserStatus, so the filter
 * and consumer after it see only the status.
 */
package com.ss.android.ugc.live.main.redpoint.vm;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.user.IUserCenter;

import io.reactivex.functions.Function;

public final class UserStatusMapper implements Function {
    public static IMoss changeQuickRedirect;

    static final Function INSTANCE = new UserStatusMapper();


    @Override
    public Object apply(Object userState) {

        // When MossProxy.iS returns true for this method, the MossProxy.aD result is returned
        // instead of the mapped status.
        if (MossProxy.iS(new Object[]{userState}, this, changeQuickRedirect, false, 9681,
                new Class[]{Object.class}, Object.class)) {
            return (Object) MossProxy.aD(new Object[]{userState}, this, changeQuickRedirect,
                    false, 9681, new Class[]{Object.class}, Object.class);
        }
        return FollowRedPointViewModel.toUserStatus((IUserCenter.UserState) userState);
    }

    /**
     * The private constructor keeps INSTANCE as the only instance.
     */
    private UserStatusMapper() {
    }
}
