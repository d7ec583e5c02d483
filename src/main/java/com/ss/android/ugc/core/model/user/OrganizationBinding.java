/*
 * Holds an organization id and name bound to a user, read from "bind_organization_id" and
 * "organization_name", with equals and hashCode over both fields. from makes an independent copy
 * through a Gson round trip, and falls back to a field-by-field copy via copyFrom when that
 * throws. Each of from, equals and hashCode first calls MossProxy.iS with its arguments. When that
 * returns true, it returns what MossProxy.aD gives for the same arguments instead of running its
 * own body.
 */
package com.ss.android.ugc.core.model.user;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

public class OrganizationBinding {
    public static IMoss changeQuickRedirect;
    @SerializedName("bind_organization_id")
    private long bindOrganizationId;
    @SerializedName("organization_name")
    private String organizationName;

    public long getBindOrganizationId() {
        return this.bindOrganizationId;
    }

    public String getBindOrganizationName() {
        return this.organizationName;
    }

    /**
     * Folds the long id into an int as high 32 bits XOR low 32 bits, multiplies by 31, then adds
     * the name's hash, or 0 for a null name. Id 5 with a null name gives 5*31 = 155.
     */
    public int hashCode() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 1562, new Class[0], Integer.TYPE) ? ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 1562, new Class[0], Integer.TYPE)).intValue() : (((int) (this.bindOrganizationId ^ (this.bindOrganizationId >>> 32))) * 31) + (this.organizationName != null ? this.organizationName.hashCode() : 0);
    }

    public void setBindOrganizationId(long bindOrganizationId) {
        this.bindOrganizationId = bindOrganizationId;
    }

    public void setBindOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    /**
     * Copies both fields directly. Strings are immutable and the setters replace references, so
     * sharing the name leaves the copy independent.
     */
    private void copyFrom(OrganizationBinding organizationBinding) {
        this.bindOrganizationId = organizationBinding.bindOrganizationId;
        this.organizationName = organizationBinding.organizationName;
    }

    public static OrganizationBinding from(OrganizationBinding organizationBinding) {
        if (MossProxy.iS(new Object[]{organizationBinding}, null, changeQuickRedirect, true, 1560, new Class[]{OrganizationBinding.class}, OrganizationBinding.class)) {
            return (OrganizationBinding) MossProxy.aD(new Object[]{organizationBinding}, null, changeQuickRedirect, true, 1560, new Class[]{OrganizationBinding.class}, OrganizationBinding.class);
        }
        // A null source yields null rather than an empty binding.
        if (organizationBinding == null) {
            return null;
        }
        try {
            Gson gson = new Gson();
            return (OrganizationBinding) gson.fromJson(gson.toJson(organizationBinding), OrganizationBinding.class);
        } catch (Exception e) {
            OrganizationBinding copy = new OrganizationBinding();
            copy.copyFrom(organizationBinding);
            return copy;
        }
    }

    public boolean equals(Object obj) {
        if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 1561, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 1561, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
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
        OrganizationBinding organizationBinding = (OrganizationBinding) obj;
        if (this.bindOrganizationId != organizationBinding.bindOrganizationId) {
            return false;
        }
        return this.organizationName != null ? this.organizationName.equals(organizationBinding.organizationName) : organizationBinding.organizationName == null;
    }
}
