/*
 * Shared stateless RxJava predicate that passes only activity events that are create or resume
 * events, by delegating to LanguageInitializer.isCreatedOrResumed.
 */
package com.ss.android.ugc.live.language;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.activity.ActivityEvent;

import io.reactivex.functions.Predicate;

public final class ActivityAliveFilter implements Predicate {
    public static IMoss changeQuickRedirect;
    /**
     * Single instance, used as the filter in LanguageInitializer.init; the constructor is private.
     */
    static final Predicate aliveFilter = new ActivityAliveFilter();

    private ActivityAliveFilter() {
    }

    @Override
    public boolean test(Object activityEvent) {
        return MossProxy.iS(new Object[]{activityEvent}, this, changeQuickRedirect, false, 9314, new Class[]{Object.class}, Boolean.TYPE) ? ((Boolean) MossProxy.aD(new Object[]{activityEvent}, this, changeQuickRedirect, false, 9314, new Class[]{Object.class}, Boolean.TYPE)).booleanValue() : LanguageInitializer.isCreatedOrResumed((ActivityEvent) activityEvent);
    }
}
