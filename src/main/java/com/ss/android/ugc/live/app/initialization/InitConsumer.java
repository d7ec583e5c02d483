/*
 * Adapts an RxJava Consumer to TaskScheduler. Each received event is cast to ActivityEvent and
 * handed to the scheduler's onActivityStatusChanged, unless the MossProxy check diverts the call
 * first.
 */
package com.ss.android.ugc.live.app.initialization;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.activity.ActivityEvent;

import io.reactivex.functions.Consumer;

public final class InitConsumer implements Consumer<Object> {

    public static IMoss changeQuickRedirect;
    private final TaskScheduler taskScheduler;

    InitConsumer(TaskScheduler manager) {
        this.taskScheduler = manager;
    }

    @Override
    public void accept(Object event) {
        if (MossProxy.iS(new Object[]{event}, this, changeQuickRedirect, false, 3906, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{event}, this, changeQuickRedirect, false, 3906, new Class[]{Object.class}, Void.TYPE);
        } else {
            // The cast throws ClassCastException for an event that is not an ActivityEvent, while
            // null passes through it unchanged.
            this.taskScheduler.onActivityStatusChanged((ActivityEvent) event);
        }
    }
}
