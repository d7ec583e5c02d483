/*
 * Stateless singleton mapping function that casts each value to Long and returns
 * BindPhoneFragment.computeRemainingSeconds for it. When MossProxy.iS returns true, it returns the
 * result of MossProxy.aD instead.
 */
package com.ss.android.ugc.livemobile.ui;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Function;

public final class LongToObjectMapper implements Function {
    public static IMoss changeQuickRedirect;
    static final Function INSTANCE = new LongToObjectMapper();

    private LongToObjectMapper() {
    }

    @Override
    public Object apply(Object value) {
        return MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 14489, new Class[]{Object.class}, Object.class) ? MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 14489, new Class[]{Object.class}, Object.class) : BindPhoneFragment.computeRemainingSeconds((Long) value);
    }
}
