/*
 * A shared Predicate that lets an ActivityEvent through only when isResume() is true. Any other
 * item type throws ClassCastException, which RxJava passes to the stream as an error.
 */
package com.ss.android.ugc.live.app.mainprocess;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.activity.ActivityEvent;

import io.reactivex.functions.Predicate;

public final class ForegroundFilter implements Predicate {
    public static IMoss changeQuickRedirect;
    static final Predicate instance = new ForegroundFilter();

    private ForegroundFilter() {
    }

    @Override
    public boolean test(Object event) throws Exception {
        if (MossProxy.iS(new Object[]{event}, this, changeQuickRedirect, false, 4117, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{event}, this, changeQuickRedirect, false, 4117, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        }
        // Non-resume events such as pauses return false and are dropped.
        return ((ActivityEvent) event).isResume();
    }
}
