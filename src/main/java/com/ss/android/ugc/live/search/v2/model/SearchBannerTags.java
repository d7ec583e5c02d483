/*
 * Holds the banners and search category tags read from a JSON response. Gson fills each field from
 * its @SerializedName key, and plain getters and setters read or replace the lists.
 */
package com.ss.android.ugc.live.search.v2.model;

import com.bytedance.moss.IMoss;
import com.google.gson.annotations.SerializedName;
import com.ss.android.ugc.core.model.banner.Banner;

import java.util.List;

public class SearchBannerTags {
    public static IMoss changeQuickRedirect;
    @SerializedName("banners")
    private List<Banner> banners;
    /**
     * Each entry is a SearchCategory that carries its own list of result items.
     */
    @SerializedName("tags")
    private List<SearchCategory> tags;

    public List<Banner> getBanners() {
        return this.banners;
    }

    public List<SearchCategory> getTags() {
        return this.tags;
    }

    public void setBanners(List<Banner> banners) {
        this.banners = banners;
    }

    public void setTags(List<SearchCategory> tags) {
        this.tags = tags;
    }
}
