/*
 * Adapts the RxJava map step in loadPage to LiveRecordRepositoryImpl.filterRecords, turning each
 * API response into the (records, extra) pair and advancing the repository's page cursor as a side
 * effect.
 */
package com.ss.android.ugc.live.profile.liverecord.repository;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.ApiResponse;

import io.reactivex.functions.Function;

public final class RecordMapper implements Function {
    public static IMoss changeQuickRedirect;
    /**
     * Built from the same repository instance as the list's RecordObservableFactory, so both work
     * on the same cursor.
     */
    private final LiveRecordRepositoryImpl repository;

    RecordMapper(LiveRecordRepositoryImpl repository) {
        this.repository = repository;
    }

    @Override
    public Object apply(Object result) {
        // The incoming value is cast to ApiResponse, so any other type throws ClassCastException.
        return MossProxy.iS(new Object[]{result}, this, changeQuickRedirect, false, 11944, new Class[]{Object.class}, Object.class) ? MossProxy.aD(new Object[]{result}, this, changeQuickRedirect, false, 11944, new Class[]{Object.class}, Object.class) : this.repository.filterRecords((ApiResponse) result);
    }
}
