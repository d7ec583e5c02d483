/*
 * Maps, through Gson, whether the server grants access to phone, Weibo and Facebook friend lists
 * and how many users each list holds, plus two flags for the device contact permission. Keys
 * absent from the JSON leave booleans false and counts zero.
 */
package com.ss.android.ugc.live.contacts.model;

import com.bytedance.moss.IMoss;
import com.google.gson.annotations.SerializedName;

public class ContactAuthInfo {
    public static IMoss changeQuickRedirect;
    /**
     * Each platform has a permit flag paired with a list count. Count getters do not consult the
     * flag, so a nonzero count can sit beside a false permit.
     */
    @SerializedName("mobile_access_permit")
    private boolean contactAccessAuth;
    @SerializedName("mobile_list_count")
    private int contactUserCount;
    @SerializedName("weibo_access_permit")
    private boolean weiboAccessAuth;
    @SerializedName("weibo_list_count")
    private int weiboUserCount;
    @SerializedName("facebook_access_permit")
    private boolean facebookAccessAuth;
    @SerializedName("facebook_list_count")
    private int facebookUserCount;
    /**
     * These two fields carry no SerializedName, so they are tied to none of the server keys above.
     * Their JSON name, if any, follows Gson's field naming, and the shown code sets them through
     * their setters.
     */
    private boolean nativeContactAuth;
    private boolean canCheckContactAuth;

    public ContactAuthInfo() {
    }

    /**
     * Returns the stored flag only; nothing here checks a permission itself.
     */
    public boolean canCheckContactAuth() {
        return this.canCheckContactAuth;
    }

    public int getContactUserCount() {
        return this.contactUserCount;
    }

    public int getFacebookUserCount() {
        return this.facebookUserCount;
    }

    public int getWeiboUserCount() {
        return this.weiboUserCount;
    }

    public boolean isContactAccessAuth() {
        return this.contactAccessAuth;
    }

    public boolean isFacebookAccessAuth() {
        return this.facebookAccessAuth;
    }

    public boolean isNativeContactAuth() {
        return this.nativeContactAuth;
    }

    public boolean isWeiboAccessAuth() {
        return this.weiboAccessAuth;
    }

    public void setCanCheckContactAuth(boolean canCheckContactAuth) {
        this.canCheckContactAuth = canCheckContactAuth;
    }

    public void setContactAccessAuth(boolean contactAccessAuth) {
        this.contactAccessAuth = contactAccessAuth;
    }

    public void setContactUserCount(int contactUserCount) {
        this.contactUserCount = contactUserCount;
    }

    public void setFacebookAccessAuth(boolean facebookAccessAuth) {
        this.facebookAccessAuth = facebookAccessAuth;
    }

    public void setFacebookUserCount(int facebookUserCount) {
        this.facebookUserCount = facebookUserCount;
    }

    public void setNativeContactAuth(boolean nativeContactAuth) {
        this.nativeContactAuth = nativeContactAuth;
    }

    public void setWeiboAccessAuth(boolean weiboAccessAuth) {
        this.weiboAccessAuth = weiboAccessAuth;
    }

    public void setWeiboUserCount(int weiboUserCount) {
        this.weiboUserCount = weiboUserCount;
    }
}
