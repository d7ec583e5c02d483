/*
 * Carries three follow counts under the JSON keys "followers", "followings" and "friends" for both
 * fastjson and Gson, and compares by value. equals and hashCode read the same three fields, so
 * equal instances hash alike. equals first asks MossProxy.iS whether to hand the call off, and if
 * so returns the result of MossProxy.aD instead.
 */
package com.ss.android.ugc.core.model.user;

import com.alibaba.fastjson.annotation.JSONField;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.google.gson.annotations.SerializedName;

public class FollowStats {
    public static IMoss changeQuickRedirect;
    @JSONField(name = "followers")
    @SerializedName("followers")
    public int followers;
    @JSONField(name = "followings")
    @SerializedName("followings")
    public int followings;
    @JSONField(name = "friends")
    @SerializedName("friends")
    public int friends;

    public int getFollowers() {
        return this.followers;
    }

    public int getFollowings() {
        return this.followings;
    }

    public int getFriends() {
        return this.friends;
    }

    /**
     * Mixes followings, then followers, then friends with factor 31. A non-negative followings is
     * left unchanged by the XOR with its shifted sign bit, so followings 2, followers 3 and
     * friends 4 give ((2*31)+3)*31+4 = 2019.
     */
    public int hashCode() {
        return ((((this.followings ^ (this.followings >>> 31)) * 31) + this.followers) * 31) + this.friends;
    }

    public void setFollowers(int followers) {
        this.followers = followers;
    }

    public void setFollowings(int followings) {
        this.followings = followings;
    }

    public void setFriends(int friends) {
        this.friends = friends;
    }

    public boolean equals(Object obj) {
        if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 1599, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 1599, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        }
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // The exact class check means an instance of a subclass never equals a FollowStats.
        if (getClass() != obj.getClass()) {
            return false;
        }
        FollowStats followStats = (FollowStats) obj;
        return this.followings == followStats.followings && this.followers == followStats.followers && this.friends == followStats.friends;
    }
}
