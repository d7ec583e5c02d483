/*
 * Shared stateless filter that keeps only activity events for which SettingModelImpl.isResumed is
 * true, unless the MossProxy hook supplies the answer.
 */
package com.ss.android.ugc.live.setting.model;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.activity.ActivityEvent;

import io.reactivex.functions.Predicate;

public final class ActivityResumePredicate implements Predicate<ActivityEvent>{
    public static IMoss changeQuickRedirect;
    final static Predicate<ActivityEvent> instance = new ActivityResumePredicate();

    private ActivityResumePredicate() {
    }

    @Override public boolean test(ActivityEvent p1) {
        // A redirected call must yield a Boolean, which is unboxed here; otherwise the static
        // helper decides from the event itself.
        return MossProxy.iS(new Object[] {p1}, this, changeQuickRedirect, false, 13771, new Class[] {Object.class}, Boolean.TYPE) ? ((Boolean) MossProxy.aD(new Object[] {p1}, this, changeQuickRedirect, false, 13771, new Class[] {Object.class}, Boolean.TYPE)).booleanValue() : SettingModelImpl.isResumed(p1);
    }
}
