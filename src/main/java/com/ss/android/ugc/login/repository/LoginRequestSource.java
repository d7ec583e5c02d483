/*
 * Supplies the subscribe body of a Single<User2>. Each subscription hands its own emitter and the
 * request id fixed at construction to LoginRepository.queryUser, so what the Single emits depends
 * on what queryUser does with that emitter.
 */
package com.ss.android.ugc.login.repository;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.user.profile.User2;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

public final class LoginRequestSource implements SingleOnSubscribe<User2> {
    public static IMoss changeQuickRedirect;
    private final LoginRepository repository;
    /**
     * Set once in the constructor and reused for every subscription to the same source.
     */
    private final long requestId;

    LoginRequestSource(LoginRepository repository, long requestId) {
        this.repository = repository;
        this.requestId = requestId;
    }

    @Override
    public void subscribe(SingleEmitter<User2> emitter) {
        // A true MossProxy.iS routes the emitter to MossProxy.aD and returns early, so queryUser
        // is skipped.
        if (MossProxy.iS(new Object[]{emitter}, this, changeQuickRedirect, false, 14989, new Class[]{SingleEmitter.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{emitter}, this, changeQuickRedirect, false, 14989, new Class[]{SingleEmitter.class}, Void.TYPE);
            return;
        }
        this.repository.queryUser(this.requestId, emitter);
    }
}
