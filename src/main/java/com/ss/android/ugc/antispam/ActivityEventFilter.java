/*
 * Singleton RxJava predicate that keeps an activity event only when
 * AntiSpamServiceImpl.isResumeEvent accepts it, that is, when the event code is 5 and its activity
 * reference still resolves. init places it ahead of ActivityEventConsumer in the same stream.
 */
package com.ss.android.ugc.antispam;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.activity.ActivityEvent;

import io.reactivex.functions.Predicate;

public final class ActivityEventFilter implements Predicate {
    public static IMoss changeQuickRedirect;
    /**
     * Shared stateless instance handed to filter in AntiSpamServiceImpl.init.
     */
    static final Predicate INSTANCE = new ActivityEventFilter();

    private ActivityEventFilter() {
    }

    @Override
    public boolean test(Object activityEvent) {
        if (MossProxy.iS(new Object[]{activityEvent}, this, changeQuickRedirect, false, 39, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{activityEvent}, this, changeQuickRedirect, false, 39, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        }
        // Returning false drops the event before the main-thread switch, so the consumer does no
        // work for it.
        return AntiSpamServiceImpl.isResumeEvent((ActivityEvent) activityEvent);
    }
}
