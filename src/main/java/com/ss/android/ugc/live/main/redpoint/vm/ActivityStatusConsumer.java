/*
 * Consumer that passes each activity event that got through ActivityResumeFilter to its view
 * model's onActivityStatus. That call retries tryStart, so a resumed activity can trigger a new
 * fetch once the interval allows.
 */
package com.ss.android.ugc.live.main.redpoint.vm;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.activity.ActivityEvent;

import io.reactivex.functions.Consumer;

public final class ActivityStatusConsumer implements Consumer {
    public static IMoss changeQuickRedirect;

    /**
     * Bound to one view model, so each subscription creates its own instance instead of sharing a
     * static one.
     */
    private final FollowRedPointViewModel viewModel;


    @Override
    public void accept(Object activityEvent) {
        // When MossProxy.iS returns true for this method, MossProxy.aD runs and the forward below
        // is skipped.
        if (MossProxy.iS(new Object[]{activityEvent}, this, changeQuickRedirect, false, 9679,
                new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{activityEvent}, this,
                    changeQuickRedirect, false, 9679, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        viewModel.onActivityStatus((ActivityEvent) activityEvent);
    }

    ActivityStatusConsumer(FollowRedPointViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
