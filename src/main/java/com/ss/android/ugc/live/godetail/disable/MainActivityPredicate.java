/*
 * A stateless RxJava filter, shared through INSTANCE, that passes only the events
 * LiveTabDisablePolicy.isMainActivityCreate accepts, after casting each one to ActivityEvent.
 */
package com.ss.android.ugc.live.godetail.disable;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.activity.ActivityEvent;

import io.reactivex.functions.Predicate;

public final class MainActivityPredicate implements Predicate {
    public static IMoss changeQuickRedirect;
    /**
     * The private constructor makes this the only instance.
     */
    static final Predicate INSTANCE = new MainActivityPredicate();

    private MainActivityPredicate() {
    }

    @Override // io.reactivex.functions.Predicate
    public boolean test(Object activityEvent) {
        return MossProxy.iS(new Object[]{activityEvent}, this, changeQuickRedirect, false, 9012, new Class[]{Object.class}, Boolean.TYPE) ? ((Boolean) MossProxy.aD(new Object[]{activityEvent}, this, changeQuickRedirect, false, 9012, new Class[]{Object.class}, Boolean.TYPE)).booleanValue() : LiveTabDisablePolicy.isMainActivityCreate((ActivityEvent) activityEvent);
    }
}
