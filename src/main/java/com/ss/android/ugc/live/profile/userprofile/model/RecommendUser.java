/*
 * Holds one recommendation entry parsed by Gson from the recommend endpoint. It carries the
 * suggested User plus the reason text, rid and log_pb string that arrive with it. Fields absent
 * from the JSON stay null, and the setters do no checking.
 */
package com.ss.android.ugc.live.profile.userprofile.model;

import com.bytedance.moss.IMoss;
import com.google.gson.annotations.SerializedName;
import com.ss.android.ugc.core.model.user.User;

public class RecommendUser {
    public static IMoss changeQuickRedirect;
    @SerializedName("log_pb")
    private String logPb;
    @SerializedName("recommend_reason")
    String recommendReason;
    @SerializedName("rid")
    String rid;
    @SerializedName("user")
    User user;

    public RecommendUser() {
    }

    /**
     * The accessors for logPb keep the JSON spelling getLog_pb and setLog_pb, unlike the other
     * getters and setters.
     */
    public String getLog_pb() {
        return this.logPb;
    }

    public void setLog_pb(String logPb) {
        this.logPb = logPb;
    }

    public String getRecommendReason() {
        return this.recommendReason;
    }

    public void setRecommendReason(String recommendReason) {
        this.recommendReason = recommendReason;
    }

    public String getRid() {
        return this.rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public User getUser() {
        return this.user;
    }

    public void setUser(User user) {
        this.user = user;
    }
}
