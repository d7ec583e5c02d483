/*
 * Banner feed item mapped by Gson and also exposed as an AdFeedItem. Several values are derived on
 * read. The image model is built lazily from uri and urlList and cached. The extra string is
 * parsed lazily into a fastjson object and cached until setExtra. Width and height come from the
 * attached ad's image when one exists. equalWithBanner compares content fields rather than
 * identity, and each guarded method first asks MossProxy whether its result should come from there
 * instead.
 */
package com.ss.android.ugc.core.model.banner;

import com.alibaba.fastjson.JSONObject;
import com.bytedance.common.utility.StringUtils;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.ss.android.ugc.core.model.ImageModel;
import com.ss.android.ugc.core.model.ad.SSAd;
import com.ss.android.ugc.core.model.feed.AdFeedItem;
import com.ss.android.ugc.core.model.user.profile.User2;

import java.util.List;

public class Banner implements AdFeedItem {
    public static IMoss changeQuickRedirect;
    @SerializedName("action_type")
    private int actionType;
    @SerializedName("ad_info")
    private SSAd ad;
    @SerializedName("avg_color")
    private String avgColor;
    /**
     * Cache for the parsed extra string; filled by getExtra and cleared by setExtra.
     */
    private JSONObject extraObject;
    @SerializedName("extra")
    private String extra;
    @SerializedName("height")
    private int height;
    /**
     * Cache for getImageModel; not mapped from JSON.
     */
    private ImageModel imageModel;
    @SerializedName("log_extra")
    private JsonObject logExtra;
    @SerializedName("id")
    private long id;

    public int getActionType() {
        return this.actionType;
    }

    public SSAd getAd() {
        return this.ad;
    }

    public String getAvgColor() {
        return this.avgColor;
    }

    /**
     * Banners supply no dislike reasons, author, subtitle or video, so these AdFeedItem methods
     * return null.
     */
    @Override
    public List<Object> getDislikeReason() {
        return null;
    }

    @Override
    public long getId() {
        return this.id;
    }

    public JsonObject getLogExtra() {
        return this.logExtra;
    }

    public int getPriority() {
        return this.priority;
    }

    public String getSchemaUrl() {
        return this.schemaUrl;
    }

    public String getText() {
        return this.text;
    }

    public String getTitle() {
        return this.title;
    }

    public String getUri() {
        return this.uri;
    }

    public List<String> getUrlList() {
        return this.urlList;
    }

    @Override
    public String getVideoUrl() {
        return null;
    }

    @SerializedName("priority")
    private int priority;
    @SerializedName("schema_url")
    private String schemaUrl;
    @SerializedName("text")
    private String text;
    @SerializedName("title")
    private String title;
    @SerializedName("uri")
    private String uri;
    @SerializedName("url_list")
    private List<String> urlList;
    @SerializedName("width")
    private int width;

    @Override
    public User2 author() {
        return null;
    }

    @Override
    public ImageModel cover() {
        // Cover is the same image model that getImageModel builds, so it is null while uri or
        // urlList is missing.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 1484, new Class[0], ImageModel.class)) {
            return (ImageModel) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 1484, new Class[0], ImageModel.class);
        }
        return getImageModel();
    }

    public JSONObject getExtra() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 1485, new Class[0], JSONObject.class)) {
            return (JSONObject) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 1485, new Class[0], JSONObject.class);
        }
        // Parsed only once per extra value; any parse exception leaves an empty JSONObject instead
        // of reaching the caller.
        if (this.extraObject == null) {
            try {
                this.extraObject = JSONObject.parseObject(this.extra);
            } catch (Exception e) {
                this.extraObject = new JSONObject();
            }
        }
        return this.extraObject;
    }

    public int getHeight() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 1481, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 1481, new Class[0], Integer.TYPE)).intValue();
        } else if (this.ad == null || this.ad.getImageModel() == null) {
            return this.height;
        } else {
            return this.ad.getImageModel().getHeight();
        }
    }

    public ImageModel getImageModel() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 1480, new Class[0], ImageModel.class)) {
            return (ImageModel) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 1480, new Class[0], ImageModel.class);
        }
        // Built only when not yet cached and both uri and urlList are non-null; after that the
        // cached model is returned even if setUri or setUrlList change the fields.
        if (!(this.imageModel != null || this.urlList == null || this.uri == null)) {
            this.imageModel = new ImageModel(this.uri, this.urlList);
        }
        return this.imageModel;
    }

    @Override
    public String getMixId() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 1483, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 1483, new Class[0], String.class);
        }
        // Mix id is the numeric id as a decimal string, e.g. id 42 gives "42".
        return String.valueOf(getId());
    }

    @Override
    public String subtitle() {
        return null;
    }

    @Override
    public String title() {
        return this.title;
    }

    public int getWidth() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 1482, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 1482, new Class[0], Integer.TYPE)).intValue();
        } else if (this.ad == null || this.ad.getImageModel() == null) {
            return this.width;
        } else {
            return this.ad.getImageModel().getWidth();
        }
    }

    public void setActionType(int actionType) {
        this.actionType = actionType;
    }

    public void setAd(SSAd ad) {
        this.ad = ad;
    }

    public void setAvgColor(String avgColor) {
        this.avgColor = avgColor;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setSchemaUrl(String schemaUrl) {
        this.schemaUrl = schemaUrl;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public void setUrlList(List<String> urlList) {
        this.urlList = urlList;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setExtra(String extra) {
        this.extra = extra;
        // Drop the cached parse so the next getExtra reads the new string.
        this.extraObject = null;
    }

    /**
     * Content equality, used instead of equals; ad, avgColor, logExtra and imageModel are not
     * compared.
     */
    public boolean equalWithBanner(Banner banner) {
        boolean equal = false;
        if (MossProxy.iS(new Object[]{banner}, this, changeQuickRedirect, false, 1486, new Class[]{Banner.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{banner}, this, changeQuickRedirect, false, 1486, new Class[]{Banner.class}, Boolean.TYPE)).booleanValue();
        } else if (this == banner) {
            return true;
        } else {
            // All scalar and string fields must match, with strings compared by StringUtils.equal,
            // and urlList must be null on both sides or non-null on both.
            if (banner != null && this.id == banner.id && StringUtils.equal(this.title, banner.title) && StringUtils.equal(this.uri, banner.uri) && StringUtils.equal(this.schemaUrl, banner.schemaUrl) && StringUtils.equal(this.text, banner.text) && this.width == banner.width && this.height == banner.height && (this.urlList != null || banner.urlList == null) && (this.urlList == null || banner.urlList != null)) {
                // Both lists null: only actionType, priority and extra remain to compare.
                if (this.urlList == null && banner.urlList == null) {
                    equal = this.actionType == banner.actionType && this.priority == banner.priority && StringUtils.equal(this.extra, banner.extra);
                } else if (this.urlList.size() == banner.urlList.size() && this.actionType == banner.actionType && this.priority == banner.priority) {
                    for (int i = 0; i < this.urlList.size(); i++) {
                        if (!StringUtils.equal(this.urlList.get(i), banner.urlList.get(i))) {
                            return false;
                        }
                    }
                    if (StringUtils.equal(this.extra, banner.extra)) {
                        equal = true;
                    }
                }
            }
            return equal;
        }
    }
}
