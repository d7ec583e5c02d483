/*
 * Bridges an RxJava activity-status stream to LiveTabDisablePolicy by passing each received event,
 * cast to ActivityEvent, to the policy's onMainActivityCreated, unless MossProxy.iS reports a
 * redirect for id 9013.
 */
package com.ss.android.ugc.live.godetail.disable;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.activity.ActivityEvent;

import io.reactivex.functions.Consumer;

public final class ActivityStatusConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final LiveTabDisablePolicy host;

    ActivityStatusConsumer(LiveTabDisablePolicy liveTabDisablePolicy) {
        this.host = liveTabDisablePolicy;
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(Object activityEvent) {
        if (MossProxy.iS(new Object[]{activityEvent}, this, changeQuickRedirect, false, 9013, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{activityEvent}, this, changeQuickRedirect, false, 9013, new Class[]{Object.class}, Void.TYPE);
        } else {
            // The cast assumes the upstream stream emits only ActivityEvent objects, and any other
            // type throws ClassCastException.
            this.host.onMainActivityCreated((ActivityEvent) activityEvent);
        }
    }
}
