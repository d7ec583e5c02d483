/*
 * Gson-mapped image block with url, width and height, plus a static check that an image is
 * complete.
 */
package com.ss.android.ugc.core.model.challenge;

import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.google.gson.annotations.SerializedName;

public class ChallengeImage {
    public static IMoss changeQuickRedirect;
    @SerializedName("height")
    private int height;
    @SerializedName("url")
    private String url;
    @SerializedName("width")
    private int width;

    public int getHeight() {
        return this.height;
    }

    public String getUrl() {
        return this.url;
    }

    public int getWidth() {
        return this.width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public static boolean isDataValid(ChallengeImage challengeImage) {
        // Same MossProxy redirect guard as elsewhere, here with a null receiver because the method
        // is static.
        if (MossProxy.iS(new Object[]{challengeImage}, null, changeQuickRedirect, true, 1504, new Class[]{ChallengeImage.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{challengeImage}, null, changeQuickRedirect, true, 1504, new Class[]{ChallengeImage.class}, Boolean.TYPE)).booleanValue();
        } else if (challengeImage == null || challengeImage.height <= 0 || challengeImage.width <= 0 || TextUtils.isEmpty(challengeImage.url)) {
            return false;
        } else {
            return true;
        }
    }
}
