/*
 * Load callback that queryRecord hands to the paging controller: each refresh or load-more request
 * becomes a call to LiveRecordRepositoryImpl.loadPage with the user id captured at construction.
 */
package com.ss.android.ugc.live.profile.liverecord.repository;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.paging.callback.ObservableFactory;

import io.reactivex.Observable;

public final class RecordObservableFactory implements ObservableFactory {
    public static IMoss changeQuickRedirect;
    /**
     * Fixed for the factory's lifetime, so a different user needs a new PagingList from
     * queryRecord.
     */
    private final long userId;
    private final LiveRecordRepositoryImpl repository;

    RecordObservableFactory(LiveRecordRepositoryImpl repository, long userId) {
        this.repository = repository;
        this.userId = userId;
    }

    @Override
    public Observable createObservable(boolean isRefresh, Long cursor, int pageSize) {
        // isRefresh decides whether loadPage resets the cursor; cursor and pageSize are passed on
        // as received.
        return MossProxy.iS(new Object[]{new Byte(isRefresh ? (byte) 1 : 0), cursor, new Integer(pageSize)}, this, changeQuickRedirect, false, 11943, new Class[]{Boolean.TYPE, Long.class, Integer.TYPE}, Observable.class) ? (Observable) MossProxy.aD(new Object[]{new Byte(isRefresh ? (byte) 1 : 0), cursor, new Integer(pageSize)}, this, changeQuickRedirect, false, 11943, new Class[]{Boolean.TYPE, Long.class, Integer.TYPE}, Observable.class) : this.repository.loadPage(this.userId, isRefresh, cursor, pageSize);
    }
}
