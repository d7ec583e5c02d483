/*
 * Function adapter that replaces a Throwable with whatever LoginRepository.wrapLoginError returns,
 * for use in an RxJava operator that maps errors.
 */
package com.ss.android.ugc.login.repository;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Function;

public final class ErrorAccountMapper implements Function {
    public static IMoss changeQuickRedirect;
    private final LoginRepository repository;

    ErrorAccountMapper(LoginRepository repository) {
        this.repository = repository;
    }

    @Override
    public Object apply(Object error) {
        // Input that is not a Throwable throws ClassCastException at the cast. The repository
        // method is reached only when MossProxy.iS reports false.
        return MossProxy.iS(new Object[]{error}, this, changeQuickRedirect, false, 14986, new Class[]{Object.class}, Object.class) ?
                MossProxy.aD(new Object[]{error}, this, changeQuickRedirect, false, 14986, new Class[]{Object.class}, Object.class)
                :
               repository.wrapLoginError((Throwable) error);
    }
}
