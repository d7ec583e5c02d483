/*
 * Receives the successful response of the ad report started in ReportViewModel.reportAd and hands
 * it to the view model, which then posts true as the reported result.
 */
package com.ss.android.ugc.live.report.viewmodel;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.ApiResponse2;

import io.reactivex.functions.Consumer;

public final class AdReportSuccessConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
    private final ReportViewModel viewModel;

    AdReportSuccessConsumer(ReportViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object value) {
        if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 12464, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 12464, new Class[]{Object.class}, Void.TYPE);
        } else {
            // The response is cast here but onAdReportSuccess never reads it; only the fact of
            // success reaches observers.
            this.viewModel.onAdReportSuccess((ApiResponse2)value);
        }
    }
}
