/*
 * A shared Predicate that keeps an Integer app-state item only when
 * MainProcessInitializer.filterAppState accepts it. An item of any other type fails the cast, and
 * RxJava reports it as an error for the stream.
 */
package com.ss.android.ugc.live.app.mainprocess;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Predicate;

public final class IntegerFilter implements Predicate {
    public static IMoss changeQuickRedirect;
    static final Predicate instance = new IntegerFilter();

    private IntegerFilter() {
    }

    @Override
    public boolean test(Object state) throws Exception {
        if (MossProxy.iS(new Object[]{state}, this, changeQuickRedirect, false, 4112, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{state}, this, changeQuickRedirect, false, 4112, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        }
        // The decision lives entirely in filterAppState; this class adds no rule of its own.
        return MainProcessInitializer.filterAppState((Integer) state);
    }
}
