/*
 * Function adapter that passes a Throwable to LoginRepository.wrapUserError and returns its
 * result, letting an RxJava operator map an error to another value.
 */
package com.ss.android.ugc.login.repository;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Function;

public final class ErrorLoginMapper implements Function {
    public static IMoss changeQuickRedirect;
    private final LoginRepository repository;

    ErrorLoginMapper(LoginRepository repository) {
        this.repository = repository;
    }

    @Override
    public Object apply(Object throwable) {
        // The cast rejects anything that is not a Throwable with ClassCastException. The
        // repository is called only when MossProxy.iS reports false.
        return MossProxy.iS(new Object[]{throwable}, this, changeQuickRedirect, false, 14979, new Class[]{Object.class}, Object.class) ?
                MossProxy.aD(new Object[]{throwable}, this, changeQuickRedirect, false, 14979, new Class[]{Object.class}, Object.class)
                :
               repository.wrapUserError((Throwable) throwable);
    }
}
