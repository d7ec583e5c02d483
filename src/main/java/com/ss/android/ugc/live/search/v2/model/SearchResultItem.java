/*
 * Wraps one search result as a RecommendItem, so it can be passed wherever that interface is
 * expected; it holds a type code and a SearchContent from JSON. getUser, getDesc, getMedias and
 * getRecommendReason forward to the content, so deserialization or setContent must supply it
 * before they are called. getMetricsPosition gives null and isNewRecommend gives false.
 */
package com.ss.android.ugc.live.search.v2.model;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.google.gson.annotations.SerializedName;
import com.ss.android.ugc.core.model.media.MediaItem;
import com.ss.android.ugc.core.model.user.User;
import com.ss.android.ugc.live.search.model.RecommendItem;

import java.util.List;

public class SearchResultItem implements RecommendItem {
    public static IMoss changeQuickRedirect;
    @SerializedName("content")
    private SearchContent content;
    /**
     * Type code copied from JSON; no method here branches on it.
     */
    @SerializedName("type")
    private int type;

    public SearchContent getContent() {
        return this.content;
    }

    @Override
    public String getDesc() {
        // Each MossProxy.iS check lets MossProxy.aD supply the result in place of the content
        // lookup. Otherwise the value comes straight from content.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 13341, new Class[0], String.class) ? (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 13341, new Class[0], String.class) : this.content.getDesc();
    }

    @Override
    public List<MediaItem> getMedias() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 13343, new Class[0], List.class) ? (List) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 13343, new Class[0], List.class) : this.content.getMedias();
    }

    @Override
    public String getMetricsPosition() {
        return null;
    }

    @Override
    public String getRecommendReason() {
        // Uses the content description as the recommend reason, so it returns the same string as
        // getDesc.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 13344, new Class[0], String.class) ? (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 13344, new Class[0], String.class) : this.content.getDesc();
    }

    public int getType() {
        return this.type;
    }

    @Override
    public User getUser() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 13342, new Class[0], User.class) ? (User) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 13342, new Class[0], User.class) : this.content.getUser();
    }

    @Override
    public boolean isNewRecommend() {
        return false;
    }

    public void setContent(SearchContent content) {
        this.content = content;
    }

    public void setType(int type) {
        this.type = type;
    }
}
