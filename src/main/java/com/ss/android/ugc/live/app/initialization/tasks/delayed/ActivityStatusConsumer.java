/*
 * RxJava consumer that forwards each activity event to the LiveMonitorTask given at construction.
 * The MossProxy.iS check can divert the call to MossProxy.aD instead.
 */
package com.ss.android.ugc.live.app.initialization.tasks.delayed;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.activity.ActivityEvent;

import io.reactivex.functions.Consumer;

public final class ActivityStatusConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final LiveMonitorTask task;

    ActivityStatusConsumer(LiveMonitorTask liveMonitorTask) {
        this.task = liveMonitorTask;
    }

    @Override
    public void accept(Object event) {
        if (MossProxy.iS(new Object[]{event}, this, changeQuickRedirect, false, 3993, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{event}, this, changeQuickRedirect, false, 3993, new Class[]{Object.class}, Void.TYPE);
        } else {
            // The cast expects every emitted item to be an ActivityEvent; any other type throws
            // ClassCastException here.
            this.task.onActivityStatusChanged((ActivityEvent) event);
        }
    }
}
