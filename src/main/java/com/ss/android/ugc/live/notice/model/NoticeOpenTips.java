/*
 * Gson model for an open-notification tip: the text from content_text and a count from the times
 * key, with plain accessors and no range check on the count.
 */
package com.ss.android.ugc.live.notice.model;

import com.bytedance.moss.IMoss;
import com.google.gson.annotations.SerializedName;

public class NoticeOpenTips {
    public static IMoss changeQuickRedirect;
    @SerializedName("content_text")
    private String openTips;
    @SerializedName("times")
    private int totalTimes;

    public String getOpenTips() {
        return openTips;
    }

    public int getTotalTimes() {
        return totalTimes;
    }

    public void setOpenTips(String openTips) {
        this.openTips = openTips;
    }

    public void setTotalTimes(int totalTimes) {
        this.totalTimes = totalTimes;
    }
}
