/*
 * Stateless Rx Consumer, shared through ERROR_LISTENER, that hands each received Throwable to
 * AuthorLoginFragment.ignoreError.
 */
package com.ss.android.ugc.login.phone;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class PhoneErrorConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    /**
     * The constructor is private, so this is the only instance. Callers reuse it instead of
     * allocating a new consumer per subscription.
     */
    static final Consumer ERROR_LISTENER = new PhoneErrorConsumer();

    private PhoneErrorConsumer() {
    }

    @Override
    public void accept(Object throwable) {
        if (MossProxy.iS(new Object[]{throwable}, this, changeQuickRedirect, false, 14640, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{throwable}, this, changeQuickRedirect, false, 14640, new Class[]{Object.class}, Void.TYPE);
        } else {
            AuthorLoginFragment.ignoreError((Throwable) throwable);
        }
    }
}
