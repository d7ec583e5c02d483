package com.ss.android.ugc.live.profile.liverecord.repository;

import com.ss.android.ugc.core.model.Response;
import com.ss.android.ugc.core.paging.Listing;
import com.ss.android.ugc.live.liveroom.model.LiveRoom;

import io.reactivex.Observable;

/**
 * Data source for a user's live-room records and for reminding an anchor.
 */
public interface LiveRecordRepository {
    Observable<Response<Object>> remindAnchor(long id);

    Listing<LiveRoom> queryRecord(long userId);
}
