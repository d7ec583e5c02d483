/*
 * Shared stateless error callback that passes each Throwable to the static
 * DetailFragmentViewModel.ignoreError.
 */
package com.ss.android.ugc.live.detail.vm;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class ErrorConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    /**
     * Single instance, reusable across subscriptions since it has no instance fields.
     */
    static final Consumer instance = new ErrorConsumer();

    private ErrorConsumer() {
    }

    @Override
    public void accept(Object throwable) {
        // MossProxy.aD handles the call when MossProxy.iS reports a redirect.
        if (MossProxy.iS(new Object[]{throwable}, this, changeQuickRedirect, false, 6504, new Class[]{Object.class}, void.class)) {
            MossProxy.aD(new Object[]{throwable}, this, changeQuickRedirect, false, 6504, new Class[]{Object.class}, void.class);
        } else {
            DetailFragmentViewModel.ignoreError((Throwable) throwable);
        }
    }
}
