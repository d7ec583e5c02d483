/*
 * Describes an organization by its account status, member count, name, link and sign-up link, read
 * from "account_status", "member_count", "name", "link" and "sign_up_link". equals and hashCode
 * compare all five fields. from copies an instance through a Gson round trip and falls back to
 * copyFrom when that throws. from, equals and hashCode each first ask MossProxy.iS whether to
 * return MossProxy.aD's result for the same arguments instead of running their own body.
 */
package com.ss.android.ugc.core.model.user;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

public class OrganizationInfo {
    public static IMoss changeQuickRedirect;
    @SerializedName("account_status")
    private long accountStatus;
    @SerializedName("link")
    private String organizationLink;
    @SerializedName("name")
    private String organizationName;
    @SerializedName("member_count")
    private long memberCount;
    /**
     * The field is named joinOrgLink but travels as "sign_up_link". Java and JSON names likewise
     * differ for organizationLink ("link") and organizationName ("name").
     */
    @SerializedName("sign_up_link")
    private String joinOrgLink;

    public long getAccountStatus() {
        return this.accountStatus;
    }

    public String getJoinOrgLink() {
        return this.joinOrgLink;
    }

    public long getMemberCount() {
        return this.memberCount;
    }

    public String getOrganizationLink() {
        return this.organizationLink;
    }

    public String getOrganizationName() {
        return this.organizationName;
    }

    public int hashCode() {
        // Combines accountStatus, organizationLink, organizationName, memberCount and joinOrgLink
        // in that order with factor 31. Each long is folded as high 32 bits XOR low 32 bits, and
        // each null string counts 0. With only accountStatus 1 and everything else null or 0, the
        // result is 31^4 = 923521.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 1567, new Class[0], Integer.TYPE) ? ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 1567, new Class[0], Integer.TYPE)).intValue() : ((((((((((int) (this.accountStatus ^ (this.accountStatus >>> 32))) * 31) + (this.organizationLink != null ? this.organizationLink.hashCode() : 0)) * 31) + (this.organizationName != null ? this.organizationName.hashCode() : 0)) * 31) + ((int) (this.memberCount ^ (this.memberCount >>> 32)))) * 31) + (this.joinOrgLink != null ? this.joinOrgLink.hashCode() : 0));
    }

    public void setAccountStatus(long accountStatus) {
        this.accountStatus = accountStatus;
    }

    public void setJoinOrgLink(String joinOrgLink) {
        this.joinOrgLink = joinOrgLink;
    }

    public void setMemberCount(long memberCount) {
        this.memberCount = memberCount;
    }

    public void setOrganizationLink(String organizationLink) {
        this.organizationLink = organizationLink;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    /**
     * Copies all five fields. The strings are immutable, so later setter calls on the source do
     * not change the copy.
     */
    private void copyFrom(OrganizationInfo organizationInfo) {
        this.accountStatus = organizationInfo.accountStatus;
        this.organizationLink = organizationInfo.organizationLink;
        this.organizationName = organizationInfo.organizationName;
        this.memberCount = organizationInfo.memberCount;
        this.joinOrgLink = organizationInfo.joinOrgLink;
    }

    public static OrganizationInfo from(OrganizationInfo organizationInfo) {
        if (MossProxy.iS(new Object[]{organizationInfo}, null, changeQuickRedirect, true, 1565, new Class[]{OrganizationInfo.class}, OrganizationInfo.class)) {
            return (OrganizationInfo) MossProxy.aD(new Object[]{organizationInfo}, null, changeQuickRedirect, true, 1565, new Class[]{OrganizationInfo.class}, OrganizationInfo.class);
        }
        // A null source returns null instead of an empty instance.
        if (organizationInfo == null) {
            return null;
        }
        try {
            Gson gson = new Gson();
            return (OrganizationInfo) gson.fromJson(gson.toJson(organizationInfo), OrganizationInfo.class);
        } catch (Exception e) {
            OrganizationInfo copy = new OrganizationInfo();
            copy.copyFrom(organizationInfo);
            return copy;
        }
    }

    public boolean equals(Object obj) {
        if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 1566, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 1566, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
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
        OrganizationInfo organizationInfo = (OrganizationInfo) obj;
        // Checks accountStatus and the three strings first, null-safely, with two nulls counting
        // as equal, and leaves memberCount for the last comparison. The order differs from
        // hashCode, but both use the same five fields.
        if (this.accountStatus != organizationInfo.accountStatus || (this.organizationLink != null ? !this.organizationLink.equals(organizationInfo.organizationLink) : organizationInfo.organizationLink != null) || ((this.organizationName != null ? !this.organizationName.equals(organizationInfo.organizationName) : organizationInfo.organizationName != null) || (this.joinOrgLink != null ? !this.joinOrgLink.equals(organizationInfo.joinOrgLink) : organizationInfo.joinOrgLink != null))) {
            return false;
        }
        return this.memberCount == organizationInfo.memberCount;
    }
}
