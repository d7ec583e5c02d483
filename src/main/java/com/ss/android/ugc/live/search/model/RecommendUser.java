/*
 * Gson-mapped recommended user that implements RecommendItem from the description, items and user
 * keys. getDesc and getRecommendReason both return the same description. getMetricsPosition always
 * returns null and isNewRecommend always returns false, so code that reads these through
 * RecommendItem gets fixed values for this type.
 */
package com.ss.android.ugc.live.search.model;

import com.bytedance.moss.IMoss;
import com.google.gson.annotations.SerializedName;
import com.ss.android.ugc.core.model.media.MediaItem;
import com.ss.android.ugc.core.model.user.User;

import java.util.List;

public class RecommendUser implements RecommendItem {
    public static IMoss changeQuickRedirect;
    @SerializedName("description")
    private String description;
    @SerializedName("items")
    private List<MediaItem> medias;
    @SerializedName("user")
    private User user;

    @Override
    public String getDesc() {
        return this.description;
    }

    @Override
    public List<MediaItem> getMedias() {
        return this.medias;
    }

    @Override
    public String getMetricsPosition() {
        return null;
    }

    @Override
    public String getRecommendReason() {
        return this.description;
    }

    @Override
    public User getUser() {
        return this.user;
    }

    @Override
    public boolean isNewRecommend() {
        return false;
    }

    /**
     * Changing the description changes what both getDesc and getRecommendReason return.
     */
    public void setDesc(String desc) {
        this.description = desc;
    }

    public void setMedias(List<MediaItem> medias) {
        this.medias = medias;
    }

    public void setUser(User user) {
        this.user = user;
    }
}
