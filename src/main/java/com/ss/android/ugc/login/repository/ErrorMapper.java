package com.ss.android.ugc.login.repository;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Function;

/**
 * Replaces a Throwable with the result of repository.wrapResultError. Any input that is not a
 * Throwable throws ClassCastException at the cast.
 */
public final class ErrorMapper implements Function {
    public static IMoss changeQuickRedirect;
    private final LoginRepository repository;

    ErrorMapper(LoginRepository repository) {
        this.repository = repository;
    }

    @Override
    public Object apply(Object error) {
        return MossProxy.iS(new Object[]{error}, this, changeQuickRedirect, false, 14971, new Class[]{Object.class}, Object.class) ?
                MossProxy.aD(new Object[]{error}, this, changeQuickRedirect, false, 14971, new Class[]{Object.class}, Object.class)
                :
               repository.wrapResultError((Throwable) error);
    }
}
