/*
 * RxJava Predicate singleton that casts each value to Integer, passes it to
 * SessionManager.isStatusThree and returns that answer, unless MossProxy redirects the call.
 */
package com.ss.android.ugc.live.session;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Predicate;

public final class IntegerPredicate implements Predicate {
    static final Predicate INSTANCE = new IntegerPredicate();
    public static IMoss changeQuickRedirect;

    private IntegerPredicate() {
    }

    @Override
    public boolean test(Object value) {
        // When MossProxy.iS reports a redirect, the boxed Boolean from MossProxy.aD is unboxed and
        // returned, and the local check is skipped.
        if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 13733, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 13733, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        }
        return SessionManager.isStatusThree((Integer) value);
    }
}
