/*
 * Describes one badge on a user: a type, a description, a link, a verification flag and reason, a
 * live room id and a count, each mapped to the JSON key in its annotation. equals and hashCode
 * cover all seven fields, so equal badges hash alike. Both first call MossProxy.iS and return
 * MossProxy.aD's result when it returns true.
 */
package com.ss.android.ugc.core.model.user;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.google.gson.annotations.SerializedName;

public class UserBadgeInfo {
    public static IMoss changeQuickRedirect;
    @SerializedName("type")
    private int type;
    @SerializedName("description")
    private String description;
    @SerializedName("schema_url")
    private String schemaUrl;
    @SerializedName("tt_verified")
    private boolean ttVerified;
    @SerializedName("tt_verified_reason")
    private String ttVerifiedReason;
    @SerializedName("live_room_id")
    private long liveRoomId;
    /**
     * The key spelled "luckymoney_num" maps to luckyMoneyNum.
     */
    @SerializedName("luckymoney_num")
    private long luckyMoneyNum;

    public String getDescription() {
        return this.description;
    }

    public long getLiveRoomId() {
        return this.liveRoomId;
    }

    public long getLuckyMoneyNum() {
        return this.luckyMoneyNum;
    }

    public String getSchemaUrl() {
        return this.schemaUrl;
    }

    public String getTtVerifiedReason() {
        return this.ttVerifiedReason;
    }

    public int getType() {
        return this.type;
    }

    public boolean isTtVerified() {
        return this.ttVerified;
    }

    public int hashCode() {
        // Folds the fields in the order type, description, schemaUrl, ttVerified (as 1 or 0),
        // ttVerifiedReason, liveRoomId, luckyMoneyNum, multiplying by 31 between each. Longs
        // become high 32 bits XOR low 32 bits, and null strings count 0. With only ttVerified true
        // the result is 31^3 = 29791. With only type 2 it is 2*31^6 = 1775007362, which still fits
        // an int; larger values wrap silently.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 1571, new Class[0], Integer.TYPE) ? ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 1571, new Class[0], Integer.TYPE)).intValue() : (((((((((((this.type * 31) + (this.description != null ? this.description.hashCode() : 0)) * 31) + (this.schemaUrl != null ? this.schemaUrl.hashCode() : 0)) * 31) + (this.ttVerified ? 1 : 0)) * 31) + (this.ttVerifiedReason != null ? this.ttVerifiedReason.hashCode() : 0)) * 31) + ((int) (this.liveRoomId ^ (this.liveRoomId >>> 32)))) * 31) + ((int) (this.luckyMoneyNum ^ (this.luckyMoneyNum >>> 32)));
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setLiveRoomId(long liveRoomId) {
        this.liveRoomId = liveRoomId;
    }

    public void setLuckyMoneyNum(long luckyMoneyNum) {
        this.luckyMoneyNum = luckyMoneyNum;
    }

    public void setSchemaUrl(String schemaUrl) {
        this.schemaUrl = schemaUrl;
    }

    public void setTtVerified(boolean ttVerified) {
        this.ttVerified = ttVerified;
    }

    public void setTtVerifiedReason(String ttVerifiedReason) {
        this.ttVerifiedReason = ttVerifiedReason;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean equals(Object obj) {
        if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 1570, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 1570, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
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
        UserBadgeInfo userBadgeInfo = (UserBadgeInfo) obj;
        // Compares the four primitive fields before the strings, so a primitive mismatch returns
        // early. description and schemaUrl match when both are null or equal, and ttVerifiedReason
        // below follows the same rule.
        if (this.type != userBadgeInfo.type || this.ttVerified != userBadgeInfo.ttVerified || this.liveRoomId != userBadgeInfo.liveRoomId || this.luckyMoneyNum != userBadgeInfo.luckyMoneyNum || (this.description != null ? !this.description.equals(userBadgeInfo.description) : userBadgeInfo.description != null) || (this.schemaUrl != null ? !this.schemaUrl.equals(userBadgeInfo.schemaUrl) : userBadgeInfo.schemaUrl != null)) {
            return false;
        }
        return this.ttVerifiedReason != null ? this.ttVerifiedReason.equals(userBadgeInfo.ttVerifiedReason) : userBadgeInfo.ttVerifiedReason == null;
    }
}
