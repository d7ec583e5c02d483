/*
 * Holds the "now" value and a refresh count for syncing to other platforms, both filled by Gson
 * from the annotated keys.
 */
package com.ss.android.ugc.core.model.user;

import com.bytedance.moss.IMoss;
import com.google.gson.annotations.SerializedName;

public class SyncTimeInfo {
    public static IMoss changeQuickRedirect;
    @SerializedName("now")
    private long nowTime;
    @SerializedName("sync_to_other_platform_refresh")
    private int syncToOtherPlatformRefreshCount = -1;

    public long getNowTime() {
        return this.nowTime;
    }

    public int getSyncToOtherPlatformRefreshCount() {
        return this.syncToOtherPlatformRefreshCount;
    }

    public void setNowTime(long nowTime) {
        this.nowTime = nowTime;
    }

    public void setSyncToOtherPlatformRefreshCount(int syncToOtherPlatformRefreshCount) {
        this.syncToOtherPlatformRefreshCount = syncToOtherPlatformRefreshCount;
    }
}
