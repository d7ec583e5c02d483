/*
 * A stateless RxJava filter, shared through INSTANCE, that passes only activity events whose
 * isResume is true. BaseFeedHandler applies it so that queued steps run on resume.
 */
package com.ss.android.ugc.live.schema.navigation;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.activity.ActivityEvent;

import io.reactivex.functions.Predicate;

public final class ResumedPredicate implements Predicate {
    public static IMoss changeQuickRedirect;
    static final Predicate INSTANCE = new ResumedPredicate();

    private ResumedPredicate() {
    }

    @Override
    public boolean test(Object o) {
        if (MossProxy.iS(new Object[]{o}, this, changeQuickRedirect, false, 12585, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{o}, this, changeQuickRedirect, false, 12585, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        }
        // Input that is not an ActivityEvent throws ClassCastException here instead of being
        // filtered out.
        return ((ActivityEvent) o).isResume();
    }
}
