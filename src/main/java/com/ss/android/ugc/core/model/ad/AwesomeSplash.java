/*
 * Single-field model that Gson fills from "awesome_splash_id"; the id stays null when that key is
 * absent.
 */
package com.ss.android.ugc.core.model.ad;

import com.bytedance.moss.IMoss;
import com.google.gson.annotations.SerializedName;

public class AwesomeSplash {
    public static IMoss changeQuickRedirect;
    @SerializedName("awesome_splash_id")
    private String awesomeSplashId;

    public String getAwesomeSplashId() {
        return this.awesomeSplashId;
    }

    public void setAwesomeSplashId(String awesomeSplashId) {
        this.awesomeSplashId = awesomeSplashId;
    }
}
