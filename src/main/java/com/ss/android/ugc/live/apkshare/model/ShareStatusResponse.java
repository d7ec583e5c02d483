package com.ss.android.ugc.live.apkshare.model;

import com.google.gson.annotations.SerializedName;

/**
 * Result of the share-invite bind call; a status code of 0 means the invite is bound.
 */
public class ShareStatusResponse {
    @SerializedName("status_code")
    private int statusCode;

    public int getStatusCode() {
        return statusCode;
    }
}
