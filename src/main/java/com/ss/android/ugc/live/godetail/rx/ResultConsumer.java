/*
 * Rx success callback bound to one LaunchMonitorImpl through its package-private constructor, one
 * object per owner, that routes events into that owner's onActivityCreated.
 */
package com.ss.android.ugc.live.godetail.rx;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.activity.ActivityEvent;

import io.reactivex.functions.Consumer;

/**
 * Subscriber callback that forwards each ActivityEvent to onActivityCreated on the owning
 * LaunchMonitorImpl.
 */
public final class ResultConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final LaunchMonitorImpl owner;

    ResultConsumer(LaunchMonitorImpl owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Object event) {
        if (MossProxy.iS(new Object[]{event}, this, changeQuickRedirect, false, 9355, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{event}, this, changeQuickRedirect, false, 9355, new Class[]{Object.class}, Void.TYPE);
        } else {
            // Casts to ActivityEvent without a check, so the upstream must emit ActivityEvent
            // items; a true MossProxy.iS result skips the forward.
            owner.onActivityCreated((ActivityEvent) event);
        }
    }
}
