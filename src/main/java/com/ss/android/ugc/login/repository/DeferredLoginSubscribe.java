/*
 * SingleOnSubscribe that stores the arguments for LoginRepository.dispatchLoginResult and makes
 * that call only when a Single created from it is subscribed. It hands the subscriber's emitter to
 * the repository, so the repository decides what is emitted. Each new subscription repeats the
 * call with the same stored values.
 */
package com.ss.android.ugc.login.repository;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.account.ApiResponse;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

public final class DeferredLoginSubscribe implements SingleOnSubscribe {
    public static IMoss changeQuickRedirect;
    private final LoginRepository repository;
    private final ApiResponse account;
    private final String method;
    private final int scenario;
    private final String extra;

    /**
     * All five values are stored as given; none is checked for null here.
     */
    DeferredLoginSubscribe(LoginRepository repository, ApiResponse account, String method,
                           int scenario, String extra) {
        this.repository = repository;
        this.account = account;
        this.method = method;
        this.scenario = scenario;
        this.extra = extra;
    }

    @Override
    public void subscribe(SingleEmitter emitter) {
        if (MossProxy.iS(new Object[]{emitter}, this, changeQuickRedirect, false, 14987, new Class[]{SingleEmitter.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{emitter}, this, changeQuickRedirect, false, 14987, new Class[]{SingleEmitter.class}, Void.TYPE);
        } else {
            // The emitter is passed through untouched, and signalling success or error on it is
            // left to dispatchLoginResult.
            this.repository.dispatchLoginResult(account, method, scenario, extra, emitter);
        }
    }
}
