/*
 * Plain holder for one social media entry: its type, name and a link read from
 * "social_media_type", "social_media_name" and "schema_url", plus a priority.
 */
package com.ss.android.ugc.core.model.user;

import com.bytedance.moss.IMoss;
import com.google.gson.annotations.SerializedName;

public class SocialMediaInfo {
    public static IMoss changeQuickRedirect;
    @SerializedName("social_media_type")
    private String socialMediaType;
    @SerializedName("social_media_name")
    private String socialMediaName;
    /**
     * The Java name schemeUrl maps to the key spelled "schema_url".
     */
    @SerializedName("schema_url")
    private String schemeUrl;
    /**
     * It has no SerializedName, so Gson reads and writes it under its field name "priority". It
     * stays 0 when that key is absent.
     */
    private int priority;

    public int getPriority() {
        return this.priority;
    }

    public String getSchemeUrl() {
        return this.schemeUrl;
    }

    public String getSociaMediaName() {
        return this.socialMediaName;
    }

    public String getSocialMediaType() {
        return this.socialMediaType;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setSchemeUrl(String schemeUrl) {
        this.schemeUrl = schemeUrl;
    }

    public void setSociaMediaName(String socialMediaName) {
        this.socialMediaName = socialMediaName;
    }

    public void setSocialMediaType(String socialMediaType) {
        this.socialMediaType = socialMediaType;
    }
}
