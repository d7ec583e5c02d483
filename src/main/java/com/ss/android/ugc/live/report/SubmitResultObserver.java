/*
 * Relays each value of the report result LiveData to ReportActivity.onReportSucceeded, holding the
 * activity that registered it.
 */
package com.ss.android.ugc.live.report;

import android.arch.lifecycle.Observer;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class SubmitResultObserver implements Observer {
    public static IMoss changeQuickRedirect;
    private final ReportActivity activity;

    SubmitResultObserver(ReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object value) {
        if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 12367, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 12367, new Class[]{Object.class}, Void.TYPE);
        } else {
            // A null value passes the cast and keeps the loading dialog showing in
            // onReportSucceeded.
            this.activity.onReportSucceeded((Boolean)value);
        }
    }
}
