/*
 * Shared RxJava Function that maps an android.util.Pair through MainActivity.getPairTag. When
 * MossProxy.iS returns true, the result of MossProxy.aD is returned instead.
 */
package com.ss.android.ugc.live.main;

import android.util.Pair;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Function;

public final class PairMapper implements Function {
    public static IMoss changeQuickRedirect;
    static final Function INSTANCE = new PairMapper();

    private PairMapper() {
    }

    @Override
    public Object apply(Object value) {
        // Inputs that are not Pair instances fail the cast with ClassCastException.
        return MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 9462, new Class[]{Object.class}, Object.class)?MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 9462, new Class[]{Object.class}, Object.class):MainActivity.getPairTag((Pair)value);
    }
}
