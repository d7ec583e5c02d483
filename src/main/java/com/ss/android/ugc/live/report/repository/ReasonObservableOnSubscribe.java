/*
 * Bridges Observable.create to a ReasonDataSource: each subscription hands its emitter to
 * fetchReasons, which starts the request and pushes the reason list, or a default list, into that
 * emitter. The data source is its only state.
 */
package com.ss.android.ugc.live.report.repository;

import android.util.Pair;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.CacheExtra;
import com.ss.android.ugc.live.report.model.ReportReason;
import com.ss.android.ugc.live.report.repository.ReportRepositoryImpl.ReasonDataSource;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;

public final class ReasonObservableOnSubscribe implements ObservableOnSubscribe<Pair<List<ReportReason>, CacheExtra>> {
    public static IMoss changeQuickRedirect;
    private final ReasonDataSource dataSource;

    ReasonObservableOnSubscribe(ReasonDataSource dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public void subscribe(ObservableEmitter<Pair<List<ReportReason>, CacheExtra>> emitter) {
        // If MossProxy.iS claims this call, MossProxy.aD handles it and fetchReasons is not
        // reached.
        if (MossProxy.iS(new Object[]{emitter}, this, changeQuickRedirect, false, 12408, new Class[]{ObservableEmitter.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{emitter}, this, changeQuickRedirect, false, 12408, new Class[]{ObservableEmitter.class}, Void.TYPE);
            return;
        }
        dataSource.fetchReasons(emitter);
    }
}
