/*
 * Holds a ranking entry: a url, rank text, activity status text and a list of User objects, read
 * from "url", "rank_info", "activity_status_info" and "user_infos". isEmpty looks only at the
 * three strings, while equals and hashCode use all four fields. Each of these three methods first
 * calls MossProxy.iS and returns MossProxy.aD's result when it returns true.
 */
package com.ss.android.ugc.core.model.user;

import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserRankList {
    public static IMoss changeQuickRedirect;
    @SerializedName("url")
    private String url;
    @SerializedName("rank_info")
    private String rankInfo;
    @SerializedName("activity_status_info")
    private String activityStatusInfo;
    @SerializedName("user_infos")
    private List<User> userInfos;

    public String getActivityStatusInfo() {
        return this.activityStatusInfo;
    }

    public String getRankInfo() {
        return this.rankInfo;
    }

    public String getUrl() {
        return this.url;
    }

    public List<User> getUserInfos() {
        return this.userInfos;
    }

    public boolean isEmpty() {
        // TextUtils.isEmpty treats null and "" alike, so this is true only when all three strings
        // are null or empty. userInfos is not read, so an entry holding users but no strings still
        // counts as empty.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 1555, new Class[0], Boolean.TYPE) ? ((Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 1555, new Class[0], Boolean.TYPE)).booleanValue() : TextUtils.isEmpty(this.url) && TextUtils.isEmpty(this.rankInfo) && TextUtils.isEmpty(this.activityStatusInfo);
    }

    public int hashCode() {
        // Hashes url, rankInfo, activityStatusInfo and userInfos in that order with factor 31, and
        // 0 for null. The list's hash depends on its elements, so changing the list changes this
        // hash.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 1557, new Class[0], Integer.TYPE) ? ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 1557, new Class[0], Integer.TYPE)).intValue() : ((((((this.url != null ? this.url.hashCode() : 0) * 31) + (this.rankInfo != null ? this.rankInfo.hashCode() : 0)) * 31) + (this.activityStatusInfo != null ? this.activityStatusInfo.hashCode() : 0)) * 31) + (this.userInfos != null ? this.userInfos.hashCode() : 0);
    }

    public void setActivityStatusInfo(String activityStatusInfo) {
        this.activityStatusInfo = activityStatusInfo;
    }

    public void setRankInfo(String rankInfo) {
        this.rankInfo = rankInfo;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUserInfos(List<User> userInfos) {
        this.userInfos = userInfos;
    }

    public boolean equals(Object obj) {
        if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 1556, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 1556, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        }
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        UserRankList userRankList = (UserRankList) obj;
        // Each field matches when both are null or equal. The lists are compared with List.equals,
        // element by element in order.
        return (this.url != null ? this.url.equals(userRankList.url) : userRankList.url == null) && (this.rankInfo != null ? this.rankInfo.equals(userRankList.rankInfo) : userRankList.rankInfo == null) && (this.activityStatusInfo != null ? this.activityStatusInfo.equals(userRankList.activityStatusInfo) : userRankList.activityStatusInfo == null) && (this.userInfos != null ? this.userInfos.equals(userRankList.userInfos) : userRankList.userInfos == null);
    }
}
