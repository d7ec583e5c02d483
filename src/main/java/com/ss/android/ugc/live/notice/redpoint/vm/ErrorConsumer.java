/*
 * RxJava error callback that hands each throwable it receives to the static
 * NoticeCountViewModel.onUserStateError. It keeps no state, so the one shared INSTANCE can serve
 * every subscription.
 */
package com.ss.android.ugc.live.notice.redpoint.vm;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class ErrorConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    static final Consumer INSTANCE = new ErrorConsumer();

    private ErrorConsumer() {
    }

    @Override
    public void accept(Object throwable) {
        // When MossProxy.iS claims the call, MossProxy.aD runs instead and the normal handler is
        // skipped.
        if (MossProxy.iS(new Object[]{throwable}, this, changeQuickRedirect, false, 10672, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{throwable}, this, changeQuickRedirect, false, 10672, new Class[]{Object.class}, Void.TYPE);
        } else {
            NoticeCountViewModel.onUserStateError((Throwable) throwable);
        }
    }
}
