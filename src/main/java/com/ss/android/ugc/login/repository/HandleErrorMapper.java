/*
 * Function adapter that forwards a Throwable to LoginRepository.ssoCallbackError and returns its
 * result, so an RxJava operator can convert the error.
 */
package com.ss.android.ugc.login.repository;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Function;

public final class HandleErrorMapper implements Function {
    public static IMoss changeQuickRedirect;
    private final LoginRepository repository;

    HandleErrorMapper(LoginRepository repository) {
        this.repository = repository;
    }

    @Override
    public Object apply(Object throwable) {
        // Input that is not a Throwable throws ClassCastException. ssoCallbackError is reached
        // only when MossProxy.iS reports false.
        return MossProxy.iS(new Object[]{throwable}, this, changeQuickRedirect, false, 14970, new Class[]{Object.class}, Object.class) ?
                MossProxy.aD(new Object[]{throwable}, this, changeQuickRedirect, false, 14970, new Class[]{Object.class}, Object.class)
                :
               repository.ssoCallbackError((Throwable) throwable);
    }
}
