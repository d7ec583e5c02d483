package com.ss.android.ugc.core.model.room;

import com.google.gson.annotations.SerializedName;

/**
 * The counts of a live room.
 */
public class RoomStats {
    @SerializedName("total_user")
    private int totalUser;

    public int getTotalUser() {
        return totalUser;
    }
}
