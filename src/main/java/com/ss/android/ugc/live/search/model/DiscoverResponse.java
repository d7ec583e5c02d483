/*
 * Gson-mapped discover payload that combines three sections read from the phone_contract, hashtag
 * and recommend_user keys: a ContactInfo, a Challenge list and a RecommendUser list. The getters
 * return the stored references as they are, so a key missing from the JSON makes its getter return
 * null rather than an empty list.
 */
package com.ss.android.ugc.live.search.model;

import com.bytedance.moss.IMoss;
import com.google.gson.annotations.SerializedName;
import com.ss.android.ugc.core.model.challenge.Challenge;

import java.util.List;

public class DiscoverResponse {
    public static IMoss changeQuickRedirect;
    @SerializedName("phone_contract")
    private ContactInfo contactData;
    @SerializedName("hashtag")
    private List<Challenge> hashTag;
    @SerializedName("recommend_user")
    private List<RecommendUser> recommendUser;

    public ContactInfo getContactData() {
        return this.contactData;
    }

    public List<Challenge> getHashTag() {
        return this.hashTag;
    }

    public List<RecommendUser> getRecommendUser() {
        return this.recommendUser;
    }

    public void setContactData(ContactInfo contactData) {
        this.contactData = contactData;
    }

    public void setHashTag(List<Challenge> hashTag) {
        this.hashTag = hashTag;
    }

    public void setRecommendUser(List<RecommendUser> recommendUser) {
        this.recommendUser = recommendUser;
    }
}
