/*
 * Wrapper for a list of banners plus a total count, read and replaced through plain accessors.
 */
package com.ss.android.ugc.core.model.banner;

import com.alibaba.fastjson.annotation.JSONField;
import com.bytedance.moss.IMoss;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BannerList {
    public static IMoss changeQuickRedirect;
    @SerializedName("banners")
    private List<Banner> banners;
    /**
     * Annotated for fastjson only; Gson maps it by its field name, which is also total.
     */
    @JSONField(name = "total")
    private int total;

    public List<Banner> getBannerList() {
        return this.banners;
    }

    public int getTotal() {
        return this.total;
    }

    public void setBannerList(List<Banner> banners) {
        this.banners = banners;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
