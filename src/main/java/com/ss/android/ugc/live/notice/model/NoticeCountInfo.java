/*
 * Gson model pairing a notice group type, read from group_type, with its count, which arrives as a
 * string rather than a number.
 */
package com.ss.android.ugc.live.notice.model;

import com.bytedance.moss.IMoss;
import com.google.gson.annotations.SerializedName;

public class NoticeCountInfo {
    public static IMoss changeQuickRedirect;
    /**
     * Kept as text, so callers must parse it before doing any arithmetic.
     */
    @SerializedName("count")
    private String noticeCount;
    @SerializedName("group_type")
    private int noticeType;

    public String getNoticeCount() {
        return noticeCount;
    }

    public int getNoticeType() {
        return noticeType;
    }

    public void setNoticeCount(String noticeCount) {
        this.noticeCount = noticeCount;
    }

    public void setNoticeType(int noticeType) {
        this.noticeType = noticeType;
    }
}
