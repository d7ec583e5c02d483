/*
 * Declares the data source for a user's live-room records: a paged LiveRoom list per user and a
 * remind request keyed by id.
 */
package com.ss.android.ugc.live.profile.liverecord.repository;

import com.ss.android.ugc.core.model.ApiResponse2;
import com.ss.android.ugc.core.paging.PagingList;
import com.ss.android.ugc.live.liveroom.model.LiveRoom;

import io.reactivex.Observable;

public interface LiveRecordRepository {
    Observable<ApiResponse2<Object>> remindAnchor(long id);

    PagingList<LiveRoom> queryRecord(long userId);
}
