/*
 * Rx consumer that forwards each focus-change item, cast to android.util.Pair, to
 * TaskScheduler.onActivityFocused.
 */
package com.ss.android.ugc.live.app.initialization;

import android.util.Pair;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class ActivityFocusConsumer implements Consumer {

    public static IMoss changeQuickRedirect;

    private final TaskScheduler scheduler;

    ActivityFocusConsumer(TaskScheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public void accept(Object pair) {
        if (MossProxy.iS(new Object[]{pair}, this, changeQuickRedirect, false, 3902, new Class[]{Object.class}, void.class)) {
            MossProxy.aD(new Object[]{pair}, this, changeQuickRedirect, false, 3902, new Class[]{Object.class}, void.class);
            return;
        }
        // A non-Pair item throws ClassCastException here; the scheduler then reads first as a
        // WeakReference and second as a Boolean.
        scheduler.onActivityFocused((Pair) pair);
    }

}
