/*
 * Holds two on/off integers that Gson reads from JSON under the annotated keys, with plain getters
 * and setters. Both start at 1, so a key missing from the JSON leaves that value at 1.
 */
package com.ss.android.ugc.antispam.a;

import com.bytedance.moss.IMoss;
import com.google.gson.annotations.SerializedName;

public class EagleEyeConfig {
    public static IMoss changeQuickRedirect;
    @SerializedName("eagleye_sdk_enable")
    int eagleEyeOpen = 1;
    @SerializedName("eagleye_sdk_gyroscore")
    int gyroscope = 1;

    public void setEagleEyeOpen(int eagleEyeOpen) {
        this.eagleEyeOpen = eagleEyeOpen;
    }

    public void setGyroscore(int gyroscope) {
        this.gyroscope = gyroscope;
    }

    public int getEagleEyeOpen() {
        return this.eagleEyeOpen;
    }

    public int getGyroscore() {
        return this.gyroscope;
    }
}
