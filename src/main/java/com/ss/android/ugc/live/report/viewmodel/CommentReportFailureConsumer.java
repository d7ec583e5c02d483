/*
 * Routes the error of the comment report request from ReportViewModel.reportComment into the view
 * model, where it becomes a false reported result.
 */
package com.ss.android.ugc.live.report.viewmodel;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class CommentReportFailureConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final ReportViewModel viewModel;

    CommentReportFailureConsumer(ReportViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object value) {
        if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 12461, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 12461, new Class[]{Object.class}, Void.TYPE);
        } else {
            // The cast fails with ClassCastException if the stream ever delivers something other
            // than a Throwable to this consumer.
            this.viewModel.onCommentReportFailure((Throwable)value);
        }
    }
}
