/*
 * RxJava Consumer that forwards each user-state item from UserAwareSupportFragment's subscription
 * to that fragment's onUserChange, keeping a strong reference to the fragment as owner.
 */
package com.ss.android.ugc.core.injection;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.user.IUserCenter;

import io.reactivex.functions.Consumer;

public final class SupportUserChangeConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final UserAwareSupportFragment owner;

    SupportUserChangeConsumer(UserAwareSupportFragment userAwareSupportFragment) {
        this.owner = userAwareSupportFragment;
    }

    @Override
    public void accept(Object obj) {
        if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 997, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 997, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        // The cast assumes every emitted item is an IUserCenter.UserState. Any other type throws
        // ClassCastException, which the subscription passes to its error callback.
        this.owner.onUserChange((IUserCenter.UserState) obj);
    }
}
