/*
 * Shared RxJava Predicate that keeps a value when MainActivity.isNonEmpty returns true for it,
 * cast to String.
 */
package com.ss.android.ugc.live.main;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Predicate;

public final class StringPredicate implements Predicate {
    public static IMoss changeQuickRedirect;
    static final Predicate INSTANCE = new StringPredicate();

    private StringPredicate() {
    }

    @Override
    public boolean test(Object value) {
        // When MossProxy.iS is true, the Boolean returned by MossProxy.aD is unboxed and used as
        // the answer. A value that is not a String fails the cast.
        return !MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 9463, new Class[]{Object.class}, Boolean.TYPE)?MainActivity.isNonEmpty((String)value):((Boolean)MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 9463, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
    }
}
