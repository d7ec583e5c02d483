/*
 * Wraps a response whose "data" object becomes a User and whose "extra" object becomes a
 * SyncTimeInfo. Gson fills both, and either stays null when its key is missing.
 */
package com.ss.android.ugc.core.model.user;

import com.bytedance.moss.IMoss;
import com.google.gson.annotations.SerializedName;

public class UserResponse {
    public static IMoss changeQuickRedirect;
    @SerializedName("data")
    private User user;
    @SerializedName("extra")
    private SyncTimeInfo extra;

    public SyncTimeInfo getExtra() {
        return this.extra;
    }

    public User getUser() {
        return this.user;
    }

    public void setExtra(SyncTimeInfo extra) {
        this.extra = extra;
    }

    public void setUser(User user) {
        this.user = user;
    }
}
