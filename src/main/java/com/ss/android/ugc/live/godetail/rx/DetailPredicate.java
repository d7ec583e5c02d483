/*
 * Lets an Rx stream keep only the activity events that LaunchMonitorImpl.isCreateEvent accepts;
 * the private constructor leaves INSTANCE as the only object.
 */
package com.ss.android.ugc.live.godetail.rx;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.activity.ActivityEvent;

import io.reactivex.functions.Predicate;

/**
 * Stateless filter that passes activity events for which LaunchMonitorImpl.isCreateEvent is true. One
 * shared INSTANCE serves every subscriber.
 */
public final class DetailPredicate implements Predicate {
    public static IMoss changeQuickRedirect;
    static final Predicate INSTANCE = new DetailPredicate();

    private DetailPredicate() {
    }

    @Override
    public boolean test(Object event) {
        // The untyped event is cast to ActivityEvent, so any other item type throws
        // ClassCastException here; a true MossProxy.iS result replaces the check with
        // MossProxy.aD's Boolean.
        return MossProxy.iS(new Object[]{event}, this, changeQuickRedirect, false, 9354, new Class[]{Object.class}, Boolean.TYPE) ? (Boolean) MossProxy.aD(new Object[]{event}, this, changeQuickRedirect, false, 9354, new Class[]{Object.class}, Boolean.TYPE) : LaunchMonitorImpl.isCreateEvent((ActivityEvent) event);
    }
}
