/*
 * Holds four account restriction flags and a password status number, mapped from JSON keys through
 * Gson annotations. equals and hashCode both cover all five fields, so instances with equal values
 * match in hash sets and maps. equals makes the MossProxy check first; hashCode makes no such
 * check.
 */
package com.ss.android.ugc.core.model.user;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.google.gson.annotations.SerializedName;

public class AccountRestrictions {
    public static IMoss changeQuickRedirect;
    @SerializedName("filter_risk_content")
    private boolean filterRiskContent;
    @SerializedName("forbid_create_room")
    private boolean forbidCreateRoom;
    @SerializedName("forbid_wallet_functions")
    private boolean forbidWalletFunctions;
    /**
     * A raw int from password_status; this class attaches no meaning to any value.
     */
    @SerializedName("password_status")
    private int passwordStatus;
    @SerializedName("time_lock")
    private boolean timeLock;

    public int getPasswordStatus() {
        return this.passwordStatus;
    }

    public boolean isFilterRiskContent() {
        return this.filterRiskContent;
    }

    public boolean isForbidCreateRoom() {
        return this.forbidCreateRoom;
    }

    public boolean isForbidWalletFunctions() {
        return this.forbidWalletFunctions;
    }

    public boolean isTimeLock() {
        return this.timeLock;
    }

    @Override
    public int hashCode() {
        // Computes f*31^4 + t*31^3 + c*31^2 + w*31 + p, where each flag counts as 1 or 0. For
        // example, all flags true with status 2 gives 923521 + 29791 + 961 + 31 + 2 = 954306. The
        // fields are combined in the same order that equals compares them.
        return ((((((((this.filterRiskContent ? 1 : 0) * 31) + (this.timeLock ? 1 : 0)) * 31) + (this.forbidCreateRoom ? 1 : 0)) * 31) + (this.forbidWalletFunctions ? 1 : 0)) * 31) + this.passwordStatus;
    }

    public void setFilterRiskContent(boolean filterRiskContent) {
        this.filterRiskContent = filterRiskContent;
    }

    public void setForbidCreateRoom(boolean forbidCreateRoom) {
        this.forbidCreateRoom = forbidCreateRoom;
    }

    public void setForbidWalletFunctions(boolean forbidWalletFunctions) {
        this.forbidWalletFunctions = forbidWalletFunctions;
    }

    public void setPasswordStatus(int passwordStatus) {
        this.passwordStatus = passwordStatus;
    }

    public void setTimeLock(boolean timeLock) {
        this.timeLock = timeLock;
    }

    @Override
    public boolean equals(Object o) {
        boolean equal = false;
        if (MossProxy.iS(new Object[]{o}, this, changeQuickRedirect, false, 1546, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{o}, this, changeQuickRedirect, false, 1546, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (this == o) {
            return true;
        } else {
            // Comparing getClass means an instance of a subclass is never equal to an instance of
            // this class.
            if (o == null || getClass() != o.getClass()) {
                return false;
            }
            AccountRestrictions that = (AccountRestrictions) o;
            // Equal only when all four flags and the password status match.
            if (this.filterRiskContent == that.filterRiskContent && this.timeLock == that.timeLock && this.forbidCreateRoom == that.forbidCreateRoom && this.forbidWalletFunctions == that.forbidWalletFunctions && this.passwordStatus == that.passwordStatus) {
                equal = true;
            }
            return equal;
        }
    }
}
