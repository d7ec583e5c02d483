/*
 * Passes an error from an Rx stream to LoginRepository.notifyUserError, together with the
 * SingleEmitter captured at construction, so the failure is reported against that emitter.
 */
package com.ss.android.ugc.login.repository;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.SingleEmitter;
import io.reactivex.functions.Consumer;

public final class LoginErrorConsumer implements Consumer<Throwable> {
    public static IMoss changeQuickRedirect;
    private final SingleEmitter emitter;

    LoginErrorConsumer(SingleEmitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public void accept(Throwable throwable) {
        // A true MossProxy.iS sends the throwable to MossProxy.aD, and notifyUserError is then
        // never called.
        if (MossProxy.iS(new Object[]{throwable}, this, changeQuickRedirect, false, 14991, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{throwable}, this, changeQuickRedirect, false, 14991, new Class[]{Object.class}, Void.TYPE);
        } else {
            LoginRepository.notifyUserError(this.emitter, throwable);
        }
    }
}
