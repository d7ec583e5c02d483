/*
 * Stateless RxJava filter that keeps a Boolean emission when SymphonySdkMediaBlock.isTrue accepts
 * it; one shared INSTANCE serves every caller.
 */
package com.ss.android.ugc.live.ad.detail.ui.block;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Predicate;

public final class SymphonySdkMediaBooleanPredicate implements Predicate {
    public static IMoss changeQuickRedirect;
    static final Predicate INSTANCE = new SymphonySdkMediaBooleanPredicate();

    private SymphonySdkMediaBooleanPredicate() {
    }

    @Override
    public boolean test(Object value) {
        // When MossProxy.iS returns true, the Boolean from MossProxy.aD is unboxed and returned
        // instead; otherwise the value reaches isTrue still boxed, so a null is not unboxed here.
        return MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 3494, new Class[]{Object.class}, Boolean.TYPE) ? ((Boolean) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 3494, new Class[]{Object.class}, Boolean.TYPE)).booleanValue() : SymphonySdkMediaBlock.isTrue((Boolean) value);
    }
}
