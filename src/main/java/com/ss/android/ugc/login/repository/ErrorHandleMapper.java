/*
 * Function adapter that turns a Throwable into the value returned by
 * LoginRepository.wrapCodeError, so an error can be reshaped inside an RxJava chain.
 */
package com.ss.android.ugc.login.repository;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Function;

public final class ErrorHandleMapper implements Function {
    public static IMoss changeQuickRedirect;
    private final LoginRepository repository;

    ErrorHandleMapper(LoginRepository repository) {
        this.repository = repository;
    }

    @Override
    public Object apply(Object error) {
        // Input that is not a Throwable throws ClassCastException. wrapCodeError runs only on the
        // branch where MossProxy.iS is false.
        return MossProxy.iS(new Object[]{error}, this, changeQuickRedirect, false, 14975, new Class[]{Object.class}, Object.class) ?
                MossProxy.aD(new Object[]{error}, this, changeQuickRedirect, false, 14975, new Class[]{Object.class}, Object.class)
                :
               repository.wrapCodeError((Throwable) error);
    }
}
