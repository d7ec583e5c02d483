/*
 * RxJava Predicate, used through a shared INSTANCE, that lets only activity events reporting
 * resume through to the view model. It delegates to FollowRedPointViewModel.isActivityResumed.
 */
package com.ss.android.ugc.live.main.redpoint.vm;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.activity.ActivityEvent;

import io.reactivex.functions.Predicate;

public final class ActivityResumeFilter implements Predicate {
    public static IMoss changeQuickRedirect;

    static final Predicate INSTANCE = new ActivityResumeFilter();


    @Override
    public boolean test(Object activityEvent) {
        // When MossProxy.iS returns true for this method, the MossProxy.aD result is returned
        // instead of the resume check.
        if (MossProxy.iS(new Object[]{activityEvent}, this, changeQuickRedirect, false, 9678,
                new Class[]{Object.class}, Boolean.TYPE)) {
            return (boolean) MossProxy.aD(new Object[]{activityEvent}, this,
                    changeQuickRedirect, false, 9678, new Class[]{Object.class}, Boolean.TYPE);
        }
        return FollowRedPointViewModel.isActivityResumed((ActivityEvent) activityEvent);
    }

    /**
     * The private constructor keeps INSTANCE as the only instance.
     */
    private ActivityResumeFilter() {
    }
}
