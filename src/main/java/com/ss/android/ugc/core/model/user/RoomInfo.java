package com.ss.android.ugc.core.model.user;

import com.google.gson.annotations.SerializedName;

/**
 * One of a user's latest live rooms.
 */
public class RoomInfo {
    @SerializedName("id")
    private long id;
    // Seconds since the epoch.
    @SerializedName("create_time")
    private long createTime;

    public long getCreateTime() {
        return createTime;
    }
}
