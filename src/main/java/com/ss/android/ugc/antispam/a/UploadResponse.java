/*
 * Gson target for the upload endpoint's reply. next_interval maps to nextInterval, while mScene
 * has no annotation and so binds to a JSON key named mScene.
 */
package com.ss.android.ugc.antispam.a;

import com.bytedance.moss.IMoss;
import com.google.gson.annotations.SerializedName;

public class UploadResponse {
    public static IMoss changeQuickRedirect;
    public String mScene;
    @SerializedName("next_interval")
    public int nextInterval;

    public void setNextInterval(int nextInterval) {
        this.nextInterval = nextInterval;
    }

    public void setScene(String scene) {
        this.mScene = scene;
    }

    public int getNextInterval() {
        return this.nextInterval;
    }
}
