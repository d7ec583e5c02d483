/*
 * Stateless RxJava BiPredicate that forwards to the static LoginRepository.shouldRetry, casting
 * its first argument to Integer and its second to Throwable. This (count, error) shape is the one
 * RxJava's retry operator accepts.
 */
package com.ss.android.ugc.login.repository;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.BiPredicate;

public final class CaptchaErrorPredicate implements BiPredicate {
    public static IMoss changeQuickRedirect;
    /**
     * One shared instance is enough because the class keeps no fields.
     */
    static final BiPredicate INSTANCE = new CaptchaErrorPredicate();

    private CaptchaErrorPredicate() {
    }

    @Override
    public boolean test(Object number, Object throwable) {
        // The casts throw ClassCastException unless the arguments are an Integer and a Throwable,
        // in that order.
        return MossProxy.iS(new Object[]{number, throwable}, this, changeQuickRedirect, false, 14988, new Class[]{Object.class, Object.class}, Boolean.TYPE) ? ((Boolean) MossProxy.aD(new Object[]{number, throwable}, this, changeQuickRedirect, false, 14988, new Class[]{Object.class, Object.class}, Boolean.TYPE)).booleanValue() : LoginRepository.shouldRetry((Integer) number, (Throwable) throwable);
    }
}
