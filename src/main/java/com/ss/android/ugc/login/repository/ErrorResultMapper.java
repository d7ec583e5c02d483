/*
 * Function adapter that hands a Throwable to LoginRepository.wrapQuickError and returns that
 * method's result, for mapping errors inside an RxJava chain.
 */
package com.ss.android.ugc.login.repository;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Function;

public final class ErrorResultMapper implements Function {
    public static IMoss changeQuickRedirect;
    private final LoginRepository repository;

    ErrorResultMapper(LoginRepository repository) {
        this.repository = repository;
    }

    @Override
    public Object apply(Object error) {
        // Input that is not a Throwable throws ClassCastException at the cast. When MossProxy.iS
        // is true, wrapQuickError is skipped.
        return MossProxy.iS(new Object[]{error}, this, changeQuickRedirect, false, 14995, new Class[]{Object.class}, Object.class) ?
                MossProxy.aD(new Object[]{error}, this, changeQuickRedirect, false, 14995, new Class[]{Object.class}, Object.class)
                :
               repository.wrapQuickError((Throwable) error);
    }
}
