/*
 * Holds a user id and a device id, read from and written to the JSON keys "uid" and "did" through
 * Gson; both stay null until set.
 */
package com.ss.android.ugc.core.model.user;

import com.bytedance.moss.IMoss;
import com.google.gson.annotations.SerializedName;

public class DeviceIdentity {
    public static IMoss changeQuickRedirect;
    @SerializedName("uid")
    private String uid;
    @SerializedName("did")
    private String did;

    public DeviceIdentity() {
    }

    public String getDid() {
        return this.did;
    }

    public String getUid() {
        return this.uid;
    }

    public void setDid(String did) {
        this.did = did;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    /**
     * Sets both ids at once, while the no-argument constructor above lets Gson create an empty
     * instance.
     */
    public DeviceIdentity(String uid, String did) {
        this.uid = uid;
        this.did = did;
    }
}
