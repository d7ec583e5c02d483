/*
 * Gson-mapped settings holder: the diff_stream and req_draw_when_play_n_secs JSON keys fill the
 * two fields, which stay false and 0 when a key is absent, and the getters and setters read and
 * write them directly.
 */
package com.ss.android.ugc.live.feed.diffstream.model.config;

import com.bytedance.moss.IMoss;
import com.google.gson.annotations.SerializedName;

public class DetailStreamConfig {
    public static IMoss changeQuickRedirect;
    @SerializedName("diff_stream")
    private boolean diffStream;
    @SerializedName("req_draw_when_play_n_secs")
    private long reqTime;

    public long getReqTime() {
        return this.reqTime;
    }

    public boolean isDiffStream() {
        return this.diffStream;
    }

    public void setDiffStream(boolean diffStream) {
        this.diffStream = diffStream;
    }

    public void setReqTime(long reqTime) {
        this.reqTime = reqTime;
    }
}
