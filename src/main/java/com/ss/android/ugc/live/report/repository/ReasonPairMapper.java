/*
 * Wraps ReasonDataSource.toReasonPair as an RxJava Function so a reason response can be mapped
 * inside a chain. fetchReasons uses the shared instance to turn each ApiResponse into a pair of
 * its data list and cache extra.
 */
package com.ss.android.ugc.live.report.repository;

import android.util.Pair;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.ApiResponse;
import com.ss.android.ugc.core.model.CacheExtra;
import com.ss.android.ugc.live.report.model.ReportReason;
import com.ss.android.ugc.live.report.repository.ReportRepositoryImpl.ReasonDataSource;

import io.reactivex.functions.Function;

import java.util.List;

public final class ReasonPairMapper implements Function<ApiResponse<ReportReason>, Pair<List<ReportReason>, CacheExtra>> {
    public static IMoss changeQuickRedirect;
    /**
     * The class holds no state, so one shared instance is enough, and the private constructor
     * keeps it the only one.
     */
    static final Function<ApiResponse<ReportReason>, Pair<List<ReportReason>, CacheExtra>> instance = new ReasonPairMapper();

    private ReasonPairMapper() {
    }

    @Override
    public Pair<List<ReportReason>, CacheExtra> apply(ApiResponse<ReportReason> value) {
        if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 12409, new Class[]{Object.class}, Object.class)) {
            return (Pair) MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 12409, new Class[]{Object.class}, Object.class);
        }
        return ReasonDataSource.toReasonPair(value);
    }
}
