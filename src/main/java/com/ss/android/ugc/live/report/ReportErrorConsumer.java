/*
 * Adapts an RxJava Consumer to ReportActivity's error path: each value is cast to Throwable and
 * passed to onReportError on the activity captured when the consumer was built.
 */
package com.ss.android.ugc.live.report;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class ReportErrorConsumer implements Consumer {
    // Hot-patch hook checked by MossProxy before each method body runs.
    public static IMoss changeQuickRedirect;
    private final ReportActivity activity;

    ReportErrorConsumer(ReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object error) {
        if (MossProxy.iS(new Object[]{error}, this, changeQuickRedirect, false, 12374, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{error}, this, changeQuickRedirect, false, 12374, new Class[]{Object.class}, Void.TYPE);
        } else {
            // A value that is not a Throwable fails the cast with ClassCastException before
            // onReportError is reached.
            this.activity.onReportError((Throwable) error);
        }
    }
}
