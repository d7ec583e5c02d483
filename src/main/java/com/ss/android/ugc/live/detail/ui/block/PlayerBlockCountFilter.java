/*
 * Stateless RxJava Predicate shared through INSTANCE that lets an Integer through when
 * DetailPlayerBlock.isTapToPauseEnabled returns true for it.
 */
package com.ss.android.ugc.live.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Predicate;

public final class PlayerBlockCountFilter implements Predicate {
    public static IMoss changeQuickRedirect;
    static final Predicate INSTANCE = new PlayerBlockCountFilter();

    private PlayerBlockCountFilter() {
    }

    @Override
    public boolean test(Object value) {
        // If MossProxy.iS accepts the call, the Boolean from MossProxy.aD decides the test
        // instead.
        if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 6165, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 6165, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        }
        // The value stays boxed, so null reaches isTapToPauseEnabled and a non-Integer throws
        // ClassCastException.
        return DetailPlayerBlock.isTapToPauseEnabled((Integer) value);
    }
}
