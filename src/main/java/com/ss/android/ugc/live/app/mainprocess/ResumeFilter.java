/*
 * A shared Predicate that keeps an ActivityEvent only when isResume() is true, the same test
 * ForegroundFilter makes. Other item types fail the cast and become a stream error.
 */
package com.ss.android.ugc.live.app.mainprocess;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.activity.ActivityEvent;

import io.reactivex.functions.Predicate;

public final class ResumeFilter implements Predicate {
    public static IMoss changeQuickRedirect;
    static final Predicate instance = new ResumeFilter();

    private ResumeFilter() {
    }

    @Override
    public boolean test(Object event) throws Exception {
        if (MossProxy.iS(new Object[]{event}, this, changeQuickRedirect, false, 4114, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{event}, this, changeQuickRedirect, false, 4114, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        }
        // Returning false drops the event, so downstream consumers see resume events only.
        return ((ActivityEvent) event).isResume();
    }
}
