/*
 * RxJava Consumer that passes each user-state item from UserAwareFragment's subscription on to
 * that fragment's onUserChange.
 */
package com.ss.android.ugc.core.injection;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.user.IUserCenter;

import io.reactivex.functions.Consumer;

public final class UserChangeConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final UserAwareFragment owner;

    UserChangeConsumer(UserAwareFragment userAwareFragment) {
        this.owner = userAwareFragment;
    }

    @Override
    public void accept(Object obj) {
        if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 991, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 991, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        // Casts without checking. An item of another type throws ClassCastException, which the
        // subscription hands to NoOpConsumer as an error.
        this.owner.onUserChange((IUserCenter.UserState) obj);
    }
}
