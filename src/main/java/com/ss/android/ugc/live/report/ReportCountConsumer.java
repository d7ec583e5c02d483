/*
 * Adapts an RxJava Consumer to ReportActivity: each emitted value is cast to Integer and handed to
 * onDelayFinish on the activity captured at construction, so the consumer keeps that activity
 * referenced.
 */
package com.ss.android.ugc.live.report;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class ReportCountConsumer implements Consumer {
    // Hot-patch hook checked by MossProxy before each method body runs.
    public static IMoss changeQuickRedirect;
    private final ReportActivity activity;

    ReportCountConsumer(ReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object value) {
        if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 12373, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 12373, new Class[]{Object.class}, Void.TYPE);
        } else {
            // A value of any other type throws ClassCastException inside accept.
            this.activity.onDelayFinish((Integer) value);
        }
    }
}
