/*
 * SingleOnSubscribe that defers to a LoginRepository.LoginResultHandler. On each subscription it
 * hands the subscriber's emitter to the handler's emitResult, so the handler decides when and what
 * the Single emits.
 */
package com.ss.android.ugc.login.repository;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

public final class LoginSubscribeAdapter implements SingleOnSubscribe {
    public static IMoss changeQuickRedirect;
    /**
     * Supplied at construction and used by every subscription to this instance.
     */
    private final LoginRepository.LoginResultHandler handler;

    LoginSubscribeAdapter(LoginRepository.LoginResultHandler handler) {
        this.handler = handler;
    }

    @Override
    public void subscribe(SingleEmitter emitter) {
        if (MossProxy.iS(new Object[]{emitter}, this, changeQuickRedirect, false, 15002, new Class[]{SingleEmitter.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{emitter}, this, changeQuickRedirect, false, 15002, new Class[]{SingleEmitter.class}, Void.TYPE);
        } else {
            // The emitter goes to the handler unchanged, and completing it is the handler's job.
            this.handler.emitResult(emitter);
        }
    }
}
