/*
 * Holds one platform account's state. The name and verbose value are final and set at
 * construction, while every other field is public and mutable.
 */
package com.ss.android.ugc.core.model;

public class PlatformUser {
    public String mAvatar;
    public long mExpire;
    public long mExpireIn;
    public long mNotTipExpiredTime = -1;
    public boolean mPublishSelected;
    public int mResource;
    public boolean mSelected;
    public final int mVerbose;
    public boolean mLogin;
    public final String mName;
    public String mNickname;
    public boolean mRecommendShowed;
    public String mPlatformUid;

    /**
     * The nickname and platform uid start as empty strings rather than null.
     */
    public PlatformUser(String platformName, int platformResource, int platformVerbose) {
        this.mResource = platformResource;
        this.mName = platformName;
        this.mVerbose = platformVerbose;
        this.mNickname = "";
        this.mPlatformUid = "";
    }
}
