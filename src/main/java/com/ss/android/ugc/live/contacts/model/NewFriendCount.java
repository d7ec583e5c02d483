/*
 * Maps, through Gson, counts of new recommended, Weibo and phone contact friends; a missing key
 * leaves its count zero.
 */
package com.ss.android.ugc.live.contacts.model;

import com.bytedance.moss.IMoss;
import com.google.gson.annotations.SerializedName;

public class NewFriendCount {
    public static IMoss changeQuickRedirect;
    /**
     * Getter names differ from the keys: weibo_new_count is read by getWeiboCount and
     * mobile_new_count by getMobileCount.
     */
    @SerializedName("recommend_new_count")
    private int recommendNewCount;
    @SerializedName("weibo_new_count")
    private int weiboCount;
    @SerializedName("mobile_new_count")
    private int mobileCount;

    public NewFriendCount() {
    }

    public int getMobileCount() {
        return this.mobileCount;
    }

    public int getRecommendNewCount() {
        return this.recommendNewCount;
    }

    public int getWeiboCount() {
        return this.weiboCount;
    }

    public void setMobileCount(int mobileCount) {
        this.mobileCount = mobileCount;
    }

    public void setRecommendNewCount(int recommendNewCount) {
        this.recommendNewCount = recommendNewCount;
    }

    public void setWeiboCount(int weiboCount) {
        this.weiboCount = weiboCount;
    }
}
