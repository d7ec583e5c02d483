/*
 * Gson-mapped response body for the recommend endpoint: a title, a subtitle and the list of
 * recommended users, each bound to its JSON key by SerializedName.
 */
package com.ss.android.ugc.live.follow.recommend.model.entity;

import com.bytedance.moss.IMoss;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RecommendData {
    public static IMoss changeQuickRedirect;
    @SerializedName("sub_title")
    private String btnText;
    @SerializedName("recommend_users")
     private List<RecommendItem> recommendDataList;
    @SerializedName("title")
    private String tips;

    public String getBtnText() {
        return btnText;
    }

    public List<RecommendItem> getRecommendDataList() {
        return recommendDataList;
    }

     public String getTips() {
         return tips;
     }

     public void setBtnText(String btnText) {
        this.btnText = btnText;
    }

     public void setRecommendDataList(List<RecommendItem> recommendDataList) {
         this.recommendDataList = recommendDataList;
     }

     public void setTips(String tips) {
        this.tips = tips;
    }
}
