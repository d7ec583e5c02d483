/*
 * RxJava Predicate that casts each event to ActivityEvent and lets TaskScheduler.isActivityReady
 * decide whether the event passes.
 */
package com.ss.android.ugc.live.app.initialization;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.activity.ActivityEvent;

import io.reactivex.functions.Predicate;

public final class InitFilterPredicate implements Predicate<Object> {

    public static IMoss changeQuickRedirect;
    /**
     * The constructor is private, so this is the only instance. It holds no state, so it can be
     * shared by any number of streams.
     */
    static final Predicate<Object> INSTANCE = new InitFilterPredicate();

    private InitFilterPredicate() {
    }

    @Override
    public boolean test(Object event) {
        if (MossProxy.iS(new Object[]{event}, this, changeQuickRedirect, false, 3905, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{event}, this, changeQuickRedirect, false, 3905, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        }
        return TaskScheduler.isActivityReady((ActivityEvent) event);
    }
}
