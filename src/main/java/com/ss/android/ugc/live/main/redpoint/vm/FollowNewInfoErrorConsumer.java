/*
 * Shared error handler for each fetch subscription. It passes the throwable to
 * FollowRedPointViewModel.onFollowNewInfoError, whose body is empty, so a failed fetch shows
 * nothing; the next tryStart after the interval asks again.
 */
package com.ss.android.ugc.live.main.redpoint.vm;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class FollowNewInfoErrorConsumer implements Consumer {
    public static IMoss changeQuickRedirect;

    static final Consumer INSTANCE = new FollowNewInfoErrorConsumer();


    @Override
    public void accept(Object throwable) {
        // When MossProxy.iS returns true for this method, MossProxy.aD runs and the delegate call
        // below is skipped.
        if (MossProxy.iS(new Object[]{throwable}, this, changeQuickRedirect, false, 9677,
                new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{throwable}, this,
                    changeQuickRedirect, false, 9677, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        FollowRedPointViewModel.onFollowNewInfoError((Throwable) throwable);
    }

    private FollowNewInfoErrorConsumer() {
    }
}
