package com.ss.android.ugc.login.repository;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Function;

/**
 * Passes a failure through wrapSsoError. The output is a Throwable, so this can only replace an
 * error and never turns it into a success.
 */
public final class ErrorResultMapper2 implements Function<Throwable, Throwable> {
    public static IMoss changeQuickRedirect;
    private final LoginRepository repository;

    ErrorResultMapper2(LoginRepository repository) {
        this.repository = repository;
    }

    @Override
    public Throwable apply(Throwable throwable) {
        return MossProxy.iS(new Object[]{throwable}, this, changeQuickRedirect, false, 14993, new Class[]{Object.class}, Object.class) ? (Throwable) MossProxy.aD(new Object[]{throwable}, this, changeQuickRedirect, false, 14993, new Class[]{Object.class}, Object.class) : this.repository.wrapSsoError(throwable);
    }
}
