package com.ss.android.ugc.core.model.media;

import com.google.gson.annotations.SerializedName;

/**
 * Why the feed shows a video, as a line of text over it.
 */
public class MediaRecommendReason {
    // 1 a place, 2 a user: which icon stands before the reason.
    @SerializedName("type")
    private int type;
    @SerializedName("reason")
    private String reason;

    public int getType() {
        return type;
    }

    public String getReason() {
        return reason;
    }
}
