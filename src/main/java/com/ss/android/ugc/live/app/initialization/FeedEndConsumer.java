/*
 * Rx consumer that passes each feed-end item, cast to Boolean, to TaskScheduler.onFeedEndState,
 * which starts the feed-end phase.
 */
package com.ss.android.ugc.live.app.initialization;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class FeedEndConsumer implements Consumer {

    public static IMoss changeQuickRedirect;

    private final TaskScheduler scheduler;

    FeedEndConsumer(TaskScheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public void accept(Object state) {
        if (MossProxy.iS(new Object[]{state}, this, changeQuickRedirect, false, 3901, new Class[]{Object.class}, void.class)) {
            MossProxy.aD(new Object[]{state}, this, changeQuickRedirect, false, 3901, new Class[]{Object.class}, void.class);
            return;
        }
        // Any item that is not a Boolean throws ClassCastException at this cast.
        scheduler.onFeedEndState((Boolean) state);
    }

}
