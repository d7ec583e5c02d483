package com.ss.android.ugc.live.notice.redpoint.repository;

import com.ss.android.ugc.live.notice.model.NoticeCountInfo;

import java.util.List;

/**
 * The unread notice counts by group, and how many seconds the bubble that shows them stays up.
 */
public class NoticeCountResult {
    private final List<NoticeCountInfo> noticeList;
    private final int visibleTime;

    public NoticeCountResult(List<NoticeCountInfo> noticeList, int visibleTime) {
        this.noticeList = noticeList;
        this.visibleTime = visibleTime;
    }

    public List<NoticeCountInfo> getNoticeList() {
        return noticeList;
    }

    public int getVisibleTime() {
        return visibleTime;
    }
}
