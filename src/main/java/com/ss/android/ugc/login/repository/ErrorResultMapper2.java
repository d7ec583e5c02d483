/*
 * Turns a Throwable into a replacement SingleSource<User2> by handing it to the LoginRepository
 * given at construction. This is the function shape RxJava takes for resuming a Single after an
 * error.
 */
package com.ss.android.ugc.login.repository;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import com.ss.android.ugc.core.model.user.profile.User2;

import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

/**
 * Passes a failure of the token login through wrapTokenError, which hands it on as a
 * LoginException.
 */
public final class ErrorResultMapper2 implements Function<Throwable, SingleSource<User2>> {
    /**
     * Static IMoss hook passed to every MossProxy check in this class.
     */
    public static IMoss changeQuickRedirect;
    private final LoginRepository repository;

    ErrorResultMapper2(LoginRepository repository) {
        this.repository = repository;
    }

    @Override
    public SingleSource<User2> apply(Throwable throwable) {
        // When MossProxy.iS returns true, the value from MossProxy.aD is cast and returned
        // instead; otherwise the throwable reaches wrapTokenError unchanged.
        return MossProxy.iS(new Object[]{throwable}, this, changeQuickRedirect, false, 14993, new Class[]{Object.class}, Object.class) ? (SingleSource<User2>) MossProxy.aD(new Object[]{throwable}, this, changeQuickRedirect, false, 14993, new Class[]{Object.class}, Object.class) : this.repository.wrapTokenError(throwable);
    }
}
