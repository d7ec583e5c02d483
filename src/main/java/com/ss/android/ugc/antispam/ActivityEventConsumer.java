/*
 * Singleton RxJava consumer that passes each activity event it receives to
 * AntiSpamServiceImpl.updateCheckActivity, which stores that event's activity on the shared
 * SCCheckUtils instance. AntiSpamServiceImpl.init subscribes it after ActivityEventFilter, so it
 * receives only the events that filter passes.
 */
package com.ss.android.ugc.antispam;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.activity.ActivityEvent;

import io.reactivex.functions.Consumer;

public final class ActivityEventConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    /**
     * Stateless shared instance, and the private constructor keeps it the only one; init
     * subscribes this object directly.
     */
    static final Consumer INSTANCE = new ActivityEventConsumer();

    private ActivityEventConsumer() {
    }

    @Override
    public void accept(Object activityEvent) {
        if (!MossProxy.iS(new Object[]{activityEvent}, this, changeQuickRedirect, false, 40, new Class[]{Object.class}, Void.TYPE)) {
            // The cast expects ActivityEvent values from the activity stream; any other type would
            // throw ClassCastException here.
            AntiSpamServiceImpl.updateCheckActivity((ActivityEvent) activityEvent);
        } else {
            MossProxy.aD(new Object[]{activityEvent}, this, changeQuickRedirect, false, 40, new Class[]{Object.class}, Void.TYPE);
        }
    }
}
