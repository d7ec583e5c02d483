/*
 * Stateless predicate, shared through one static instance, that passes an activity event only when
 * its isResume() is true; startTT() uses it to gate TT settings refreshes.
 */
package com.ss.android.ugc.live.setting.model;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.activity.ActivityEvent;

import io.reactivex.functions.Predicate;

public final class IsResumePredicate implements Predicate<ActivityEvent>{
    public static IMoss changeQuickRedirect;
    final static Predicate<ActivityEvent> instance = new IsResumePredicate();

    private IsResumePredicate() {
    }

    @Override public boolean test(ActivityEvent p1){
        // A redirected call returns a boxed Boolean from aD, and the event is not read at all.
        if (MossProxy.iS(new Object[] {p1}, this, changeQuickRedirect, false, 13785, new Class[] {Object.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[] {p1}, this, changeQuickRedirect, false, 13785, new Class[] {Object.class}, Boolean.TYPE)).booleanValue();
        } else {
            return p1.isResume();
        }
    }
}
