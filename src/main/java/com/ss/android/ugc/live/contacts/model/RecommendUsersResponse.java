/*
 * Maps, through Gson, a reply holding two lists of recommended users, one under recommend_users
 * and one under new_recommend_users. A list whose key is absent stays null, not empty, so callers
 * check before looping, and nothing here merges or deduplicates the two.
 */
package com.ss.android.ugc.live.contacts.model;

import com.bytedance.moss.IMoss;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RecommendUsersResponse {
    public static IMoss changeQuickRedirect;
    @SerializedName("recommend_users")
    private List<RecommendUser> recommendUsers;
    @SerializedName("new_recommend_users")
    private List<RecommendUser> newRecommendUsers;

    public RecommendUsersResponse() {
    }

    public List<RecommendUser> getNewRecommendUsers() {
        return this.newRecommendUsers;
    }

    public List<RecommendUser> getRecommendUsers() {
        return this.recommendUsers;
    }

    public void setNewRecommendUsers(List<RecommendUser> newRecommendUsers) {
        this.newRecommendUsers = newRecommendUsers;
    }

    public void setRecommendUsers(List<RecommendUser> recommendUsers) {
        this.recommendUsers = recommendUsers;
    }
}
