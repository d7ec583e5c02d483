/*
 * Backs the live-record list with a paging controller and the API. queryRecord builds a
 * DelegatingPagingController whose load callback, a RecordObservableFactory, calls loadPage for
 * each refresh or load-more. loadPage requests a page with lastCreateTime as the cursor and maps
 * the response through RecordMapper into filterRecords, which returns a (data, extra) pair and
 * moves lastCreateTime to the last kept record. lastCreateTime is shared by every list built from
 * this instance, so a refresh must reset it before its first request. Each method first passes its
 * arguments to MossProxy.iS, and when that returns true it returns the value of MossProxy.aD
 * instead of running its body.
 */
package com.ss.android.ugc.live.profile.liverecord.repository;

import android.arch.paging.PagedList;
import android.util.Pair;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.ApiResponse;
import com.ss.android.ugc.core.model.ApiResponse2;
import com.ss.android.ugc.core.paging.PagingList;
import com.ss.android.ugc.core.paging.pager.DelegatingPagingController;
import com.ss.android.ugc.live.profile.liverecord.api.LiveRecordApi;
import com.ss.android.ugc.live.liveroom.model.LiveRoom;

import io.reactivex.Observable;

import java.util.List;

public class LiveRecordRepositoryImpl implements LiveRecordRepository {
    public static IMoss changeQuickRedirect;
    /**
     * Page cursor: Long.MAX_VALUE starts from the newest records, and each page replaces it with
     * the createTime of the last record that page keeps.
     */
    private long lastCreateTime = Long.MAX_VALUE;
    private final LiveRecordApi api;

    public LiveRecordRepositoryImpl(LiveRecordApi api) {
        this.api = api;
    }

    @Override
    public Observable<ApiResponse2<Object>> remindAnchor(long id) {
        return MossProxy.iS(new Object[]{new Long(id)}, this, changeQuickRedirect, false, 11940, new Class[]{Long.TYPE}, Observable.class) ? (Observable) MossProxy.aD(new Object[]{new Long(id)}, this, changeQuickRedirect, false, 11940, new Class[]{Long.TYPE}, Observable.class) : this.api.remindAnchor(id);
    }

    @Override
    public PagingList<LiveRoom> queryRecord(long userId) {
        // Pages hold 30 items and the prefetch distance is 10, so a load-more starts when access
        // comes within 10 items of the loaded end; with placeholders off, the list grows only by
        // pages that have loaded.
        return MossProxy.iS(new Object[]{new Long(userId)}, this, changeQuickRedirect, false, 11939, new Class[]{Long.TYPE}, PagingList.class) ? (PagingList) MossProxy.aD(new Object[]{new Long(userId)}, this, changeQuickRedirect, false, 11939, new Class[]{Long.TYPE}, PagingList.class) : new DelegatingPagingController<>().loadMoreCallback(new RecordObservableFactory(this, userId)).pageConfig(new PagedList.Config.Builder().setEnablePlaceholders(false).setPageSize(30).setPrefetchDistance(10).build()).build();
    }

    /**
     * Called once per page through RecordObservableFactory, and emits the (records, extra) pair
     * built by filterRecords.
     */
    final Observable loadPage(long userId, boolean isRefresh, Long cursor, int pageSize) {
        if (MossProxy.iS(new Object[]{new Long(userId), new Byte(isRefresh ? (byte) 1 : 0), cursor, new Integer(pageSize)}, this, changeQuickRedirect, false, 11941, new Class[]{Long.TYPE, Boolean.TYPE, Long.class, Integer.TYPE}, Observable.class)) {
            return (Observable) MossProxy.aD(new Object[]{new Long(userId), new Byte(isRefresh ? (byte) 1 : 0), cursor, new Integer(pageSize)}, this, changeQuickRedirect, false, 11941, new Class[]{Long.TYPE, Boolean.TYPE, Long.class, Integer.TYPE}, Observable.class);
        }
        // A refresh resets the cursor so the first page starts again from the newest records;
        // without this, a refresh would continue after the last loaded page.
        if (isRefresh) {
            this.lastCreateTime = Long.MAX_VALUE;
        }
        // The request takes the stored cursor and a size of 30, the same size as the page config
        // in queryRecord; the mapper then advances the cursor for the next call.
        return this.api.queryRecord(userId, this.lastCreateTime, 30).map(new RecordMapper(this));
    }

    // Drops the first record with status 2 and keeps the last create time as the next page cursor.
    final Pair filterRecords(ApiResponse result) {
        if (MossProxy.iS(new Object[]{result}, this, changeQuickRedirect, false, 11942, new Class[]{ApiResponse.class}, Pair.class)) {
            return (Pair) MossProxy.aD(new Object[]{result}, this, changeQuickRedirect, false, 11942, new Class[]{ApiResponse.class}, Pair.class);
        }
        // The list is edited in place, so the removal shows in the returned pair, which holds the
        // same result.data reference.
        List<LiveRoom> liveRooms = result.data;
        if (!(liveRooms == null || liveRooms.isEmpty())) {
            int i = 0;
            while (true) {
                if (i >= liveRooms.size()) {
                    break;
                } else if (liveRooms.get(i).status == 2) {
                    liveRooms.remove(i);
                    break;
                } else {
                    i++;
                }
            }
            // Cursor example: if the kept createTimes are 500, 400 and 300, lastCreateTime becomes
            // 300. If the page is null or empty, or the removal empties it, the cursor keeps its
            // old value.
            LiveRoom last = liveRooms.isEmpty() ? null : liveRooms.get(liveRooms.size() - 1);
            if (last != null) {
                this.lastCreateTime = last.createTime;
            }
        }
        // A null data list passes through as the pair's first element unchanged.
        return new Pair<>(result.data, result.extra);
    }
}
