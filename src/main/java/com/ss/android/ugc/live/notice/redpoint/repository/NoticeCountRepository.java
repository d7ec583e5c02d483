package com.ss.android.ugc.live.notice.redpoint.repository;

import com.ss.android.ugc.live.notice.redpoint.api.NoticeCountApi;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

/**
 * Fetches the unread notice counts from the server.
 */
public class NoticeCountRepository {
    /**
     * Seconds the count bubble stays on screen.
     */
    static final int BUBBLE_VISIBLE_SECONDS = 3;

    private final NoticeCountApi noticeCountApi;

    public NoticeCountRepository(NoticeCountApi noticeCountApi) {
        this.noticeCountApi = noticeCountApi;
    }

    public Observable<NoticeCountResult> queryNoticeCount() {
        return noticeCountApi.queryNoticeCount()
                .subscribeOn(Schedulers.io())
                .map(response -> new NoticeCountResult(response.data, BUBBLE_VISIBLE_SECONDS));
    }
}
