/*
 * Routes the String result of the comment report request from ReportViewModel.reportComment into
 * the view model, where it becomes a true reported result.
 */
package com.ss.android.ugc.live.report.viewmodel;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class CommentReportSuccessConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final ReportViewModel viewModel;

    CommentReportSuccessConsumer(ReportViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object value) {
        if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 12460, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 12460, new Class[]{Object.class}, Void.TYPE);
        } else {
            // The String is cast but not used by onCommentReportSuccess, which posts true whatever
            // its content.
            this.viewModel.onCommentReportSuccess((String)value);
        }
    }
}
