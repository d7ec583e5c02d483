/*
 * Hands a successfully loaded User2 to LoginRepository.notifyUserSuccess, together with the
 * SingleEmitter captured at construction, so the result is delivered through that emitter.
 */
package com.ss.android.ugc.login.repository;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.user.profile.User2;

import io.reactivex.SingleEmitter;
import io.reactivex.functions.Consumer;

public final class LoginSuccessConsumer implements Consumer<User2> {
    public static IMoss changeQuickRedirect;
    private final SingleEmitter emitter;

    LoginSuccessConsumer(SingleEmitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public void accept(User2 user) {
        // A true MossProxy.iS sends the user to MossProxy.aD, and notifyUserSuccess is then not
        // reached.
        if (MossProxy.iS(new Object[]{user}, this, changeQuickRedirect, false, 14990, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{user}, this, changeQuickRedirect, false, 14990, new Class[]{Object.class}, Void.TYPE);
        } else {
            LoginRepository.notifyUserSuccess(this.emitter, user);
        }
    }
}
