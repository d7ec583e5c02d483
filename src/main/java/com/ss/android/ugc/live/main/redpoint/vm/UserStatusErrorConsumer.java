/*
 * Shared error handler for the user-state subscription. It passes the throwable to
 * FollowRedPointViewModel.onUserStateError, whose body is empty, so an error ends that stream
 * without reaching the app.
 */
package com.ss.android.ugc.live.main.redpoint.vm;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class UserStatusErrorConsumer implements Consumer {
    public static IMoss changeQuickRedirect;

    static final Consumer INSTANCE = new UserStatusErrorConsumer();


    @Override
    public void accept(Object throwable) {
        // When MossProxy.iS returns true for this method, MossProxy.aD runs and the delegate call
        // below is skipped.
        if (MossProxy.iS(new Object[]{throwable}, this, changeQuickRedirect, false, 9684,
                new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{throwable}, this,
                    changeQuickRedirect, false, 9684, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        FollowRedPointViewModel.onUserStateError((Throwable) throwable);
    }

    private UserStatusErrorConsumer() {
    }
}
