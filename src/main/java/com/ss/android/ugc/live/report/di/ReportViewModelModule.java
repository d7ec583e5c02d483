/*
 * Dagger module that builds a ReportViewModel from a ReportRepository and returns it typed as the
 * base ViewModel.
 */
package com.ss.android.ugc.live.report.di;

import android.arch.lifecycle.ViewModel;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.report.repository.ReportRepository;
import com.ss.android.ugc.live.report.viewmodel.ReportViewModel;

public class ReportViewModelModule {
    // Hot-patch hook checked by MossProxy before each method body runs.
    public static IMoss changeQuickRedirect;

    public ReportViewModelModule() {
    }

    public ViewModel provideReportViewModel(ReportRepository reportRepository) {
        // Builds a new ReportViewModel on every call; this method keeps no instance of its own.
        return MossProxy.iS(new Object[]{reportRepository}, this, changeQuickRedirect, false, 12393, new Class[]{ReportRepository.class}, ViewModel.class) ? (ViewModel)MossProxy.aD(new Object[]{reportRepository}, this, changeQuickRedirect, false, 12393, new Class[]{ReportRepository.class}, ViewModel.class) : new ReportViewModel(reportRepository);
    }
}
