/*
 * Holds one report reason as a numeric type and display text. Gson fills it from reason_type and
 * text, or it is built locally from resource arrays; the no-argument constructor lets Gson create
 * instances.
 */
package com.ss.android.ugc.live.report.model;

import com.bytedance.moss.IMoss;
import com.google.gson.annotations.SerializedName;

public class ReportReason {
    public static IMoss changeQuickRedirect;
    @SerializedName("reason_type")
    private int reasonType;
    @SerializedName("text")
    private String text;

    public int getReasonType() {
        return reasonType;
    }

    public String getText() {
        return text;
    }

    public void setReasonType(int reasonType) {
        this.reasonType = reasonType;
    }

    public void setText(String text) {
        this.text = text;
    }

    public ReportReason(int reasonType, String text) {
        this.reasonType = reasonType;
        this.text = text;
    }

    public ReportReason() {
    }
}
