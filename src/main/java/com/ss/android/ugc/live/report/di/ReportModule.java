/*
 * Dagger module methods that build the report API client from a Retrofit instance and wrap that
 * client, together with a Context, in a ReportRepositoryImpl. Neither method caches its result, so
 * each call builds a new object.
 */
package com.ss.android.ugc.live.report.di;

import android.content.Context;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.bytedance.retrofit2.Retrofit;
import com.ss.android.ugc.live.report.api.ReportApi;
import com.ss.android.ugc.live.report.repository.ReportRepository;
import com.ss.android.ugc.live.report.repository.ReportRepositoryImpl;

public class ReportModule {
    // Hot-patch hook checked by MossProxy before each method body runs.
    public static IMoss changeQuickRedirect;

    public ReportModule() {
    }

    public ReportApi provideApi(Retrofit retrofit) {
        // A null retrofit throws NullPointerException on the create call.
        return MossProxy.iS(new Object[]{retrofit}, this, changeQuickRedirect, false, 12383, new Class[]{Retrofit.class}, ReportApi.class) ? (ReportApi) MossProxy.aD(new Object[]{retrofit}, this, changeQuickRedirect, false, 12383, new Class[]{Retrofit.class}, ReportApi.class) : retrofit.create(ReportApi.class);
    }

    public ReportRepository provideRepository(Context context, ReportApi reportApi) {
        // The declared return type is the ReportRepository interface, so callers see only that
        // contract and not ReportRepositoryImpl.
        return MossProxy.iS(new Object[]{context, reportApi}, this, changeQuickRedirect, false, 12384, new Class[]{Context.class, ReportApi.class}, ReportRepository.class) ? (ReportRepository)MossProxy.aD(new Object[]{context, reportApi}, this, changeQuickRedirect, false, 12384, new Class[]{Context.class, ReportApi.class}, ReportRepository.class) : new ReportRepositoryImpl(context, reportApi);
    }
}
