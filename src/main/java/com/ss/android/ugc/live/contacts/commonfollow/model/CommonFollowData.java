/*
 * Gson model for the common-follow response: the JSON arrays follower and recommend fill the two
 * user lists, which mapResponse reads through the getters.
 */
package com.ss.android.ugc.live.contacts.commonfollow.model;

import com.bytedance.moss.IMoss;
import com.google.gson.annotations.SerializedName;
import com.ss.android.ugc.core.model.user.User;

import java.util.List;

public class CommonFollowData {
    public static IMoss changeQuickRedirect;
    /**
     * A list stays null when its key is missing from the JSON, because Gson leaves unmatched
     * fields at their default.
     */
    @SerializedName("follower")
    private List<User> followers;
    @SerializedName("recommend")
    private List<User> recommends;

    public List<User> getCommonFollowersList() {
        return this.followers;
    }

    public List<User> getRecommendUsersList() {
        return this.recommends;
    }

    public void setCommonFollowersList(List<User> list) {
        this.followers = list;
    }

    public void setRecommendUsersList(List<User> list) {
        this.recommends = list;
    }
}
