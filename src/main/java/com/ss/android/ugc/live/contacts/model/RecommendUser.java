/*
 * Pairs, through Gson, a user with the description text that goes with it. RecommendItem reads
 * both when it wraps one of these, and either is null when its key is missing.
 */
package com.ss.android.ugc.live.contacts.model;

import com.bytedance.moss.IMoss;
import com.google.gson.annotations.SerializedName;
import com.ss.android.ugc.core.model.user.User;

public class RecommendUser {
    public static IMoss changeQuickRedirect;
    @SerializedName("description")
    private String description;
    @SerializedName("user")
    private User user;

    public RecommendUser() {
    }

    public String getDescription() {
        return this.description;
    }

    public User getUser() {
        return this.user;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setUser(User user) {
        this.user = user;
    }
}
