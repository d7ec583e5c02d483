/*
 * Routes the String result of the user report request from ReportViewModel.reportUser into the
 * view model, where it becomes a true reported result.
 */
package com.ss.android.ugc.live.report.viewmodel;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class UserReportSuccessConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final ReportViewModel viewModel;

    UserReportSuccessConsumer(ReportViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object value) {
        if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 12462, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 12462, new Class[]{Object.class}, Void.TYPE);
        } else {
            // The String is cast but onUserReportSuccess ignores it and posts true regardless.
            this.viewModel.onUserReportSuccess((String)value);
        }
    }
}
