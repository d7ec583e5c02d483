/*
 * Singleton RxJava Predicate that ActivityTracker.activityStatus() applies to drop null
 * ActivityEvents, delegating to ActivityTracker.isNonNull unless the MossProxy check at its start
 * holds.
 */
package com.ss.android.ugc.core.depend.activity;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Predicate;

public final class NonNullActivityFilter implements Predicate {
    public static IMoss changeQuickRedirect;
    static final Predicate nonNullFilter = new NonNullActivityFilter();

    private NonNullActivityFilter() {
    }

    /**
     * The cast assumes ActivityEvent input; any other non-null type throws ClassCastException.
     */
    public boolean test(Object value) {
        return MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 904, new Class[]{Object.class}, Boolean.TYPE)
                ? (Boolean) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 904, new Class[]{Object.class}, Boolean.TYPE)
                : ActivityTracker.isNonNull((ActivityEvent) value);
    }
}
