/*
 * Describes one feed tab, filled by Gson from the keys in the @SerializedName annotations and
 * carried through an Android Bundle with the same keys by storeItem and getItem. The getters for
 * style, type and showDefault normalize out-of-range values and write them back into the field.
 * isDefaultItem, isSinleLine, isFollowItem, storeItem and toString read the raw fields instead.
 * equals and hashCode cover every serialized field and call normalizing getters, so they can
 * change the object they inspect.
 */
package com.ss.android.ugc.live.main.tab.model;

import android.net.Uri;
import android.os.Bundle;

import com.bytedance.common.utility.StringUtils;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.google.gson.annotations.SerializedName;

public class TabItem {
    // Redirect consulted by MossProxy; when it claims a call, its result is returned instead.
    public static IMoss changeQuickRedirect;
    @SerializedName("umeng_event")
    private String event;
    @SerializedName("feed_type")
    private String feedType;
    @SerializedName("hide")
    private boolean hide;
    @SerializedName("id")
    private long id;
    @SerializedName("name")
    private String name;
    @SerializedName("support_dislike")
    private int dislike;
    @SerializedName("support_bury")
    private int supportBury;
    /**
     * Read raw by isDefaultItem, storeItem and toString, but through the normalizing
     * getShowdefault by equals and hashCode.
     */
    @SerializedName("default")
    private int showDefault;
    /**
     * Read raw by isSinleLine, equals, storeItem and toString; hashCode reads it through getStyle
     * instead.
     */
    @SerializedName("style")
    private int style;
    /**
     * Normalized only inside getType; equals, hashCode, isFollowItem, storeItem and toString all
     * read it raw.
     */
    @SerializedName("type")
    private int type;
    @SerializedName("umeng_source")
    private int source;
    @SerializedName("url")
    private String url;

    public int getDislike() {
        return this.dislike;
    }

    public String getEvent() {
        return this.event;
    }

    public String getFeedType() {
        return this.feedType;
    }

    public long getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public int getSource() {
        return this.source;
    }

    public int getSupportBury() {
        return this.supportBury;
    }

    public String getUrl() {
        return this.url;
    }

    public boolean isHide() {
        return this.hide;
    }

    public boolean isDefaultItem() {
        return this.showDefault == 1;
    }

    public boolean isSinleLine() {
        return this.style == 1;
    }

    /**
     * Writes 0 back for anything outside 0 and 1: a stored 7 becomes 0 and stays 0, so this getter
     * changes state the first time it sees such a value.
     */
    public int getShowdefault() {
        if (this.showDefault != 1) {
            if (this.showDefault != 0) {
                this.showDefault = 0;
            }
        }
        return this.showDefault;
    }

    /**
     * Anything but 1 or 2 is rewritten to 2 and kept; an unset style of 0 reads as 2 here, while
     * isSinleLine reports false for both 0 and 2.
     */
    public int getStyle() {
        if (this.style != 1) {
            if (this.style != 2) {
                this.style = 2;
            }
        }
        return this.style;
    }

    /**
     * Anything but 1 or 2 is rewritten to 1 and kept, so an unset type of 0 returns 1;
     * isFollowItem is false for both 0 and 1.
     */
    public int getType() {
        if (this.type != 1) {
            if (this.type != 2) {
                this.type = 1;
            }
        }
        return this.type;
    }

    public boolean isFollowItem() {
        return this.type == 2;
    }

    /**
     * Tests the id itself, not type or feedType.
     */
    public boolean isVideoItem() {
        return this.id == 5;
    }

    /**
     * Parses url on each call: a url of "feed?type=hot" gives "hot", and a null url or one without
     * a type parameter gives null. Uri.getQueryParameter throws UnsupportedOperationException for
     * an opaque url.
     */
    public String getTypeString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9726, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9726, new Class[0], String.class);
        }
        String typeValue = null;
        if (this.url != null) {
            typeValue = Uri.parse(this.url).getQueryParameter("type");
        }
        return typeValue;
    }

    public boolean isItemValid() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9727, new Class[0], Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9727, new Class[0], Boolean.TYPE)).booleanValue();
        } else if (StringUtils.isEmpty(this.name) || StringUtils.isEmpty(this.event) || StringUtils.isEmpty(this.url)) {
            return false;
        } else {
            return true;
        }
    }

    public boolean isSupportFeedNoShow() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9728, new Class[0], Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9728, new Class[0], Boolean.TYPE)).booleanValue();
        }
        // Answers exactly as isVideoItem does.
        return isVideoItem();
    }

    @Override
    public int hashCode() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9730, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9730, new Class[0], Integer.TYPE)).intValue();
        }
        // Folds the 64-bit id into 32 bits by XOR of its high and low halves, as Long.hashCode
        // does; id 5 gives 5, and adding 0 leaves it unchanged.
        int result = ((int) (this.id ^ (this.id >>> 32))) + 0;
        int multiplied = result * 31;
        result = (this.event == null ? 0 : this.event.hashCode()) + multiplied;
        multiplied = result * 31;
        result = (this.name == null ? 0 : this.name.hashCode()) + multiplied;
        // Continues a 31-multiplier chain over the same fields that equals compares, with a null
        // string counting as 0.
        multiplied = result * 31;
        // A hidden item contributes 0, a visible one 1.
        result = ((((((((((this.feedType == null ? 0 : this.feedType.hashCode()) + ((multiplied + (this.url == null ? 0 : this.url.hashCode())) * 31)) * 31) + this.type) * 31) + this.dislike) * 31) + (this.hide ? 0 : 1)) * 31) + this.source);
        result *= 31;
        // getStyle may rewrite this.style first, so computing the hash normalizes an out-of-range
        // style to 2; getShowdefault on the next line does the same for showDefault.
        result = ((getStyle() + result) * 31) + this.supportBury;
        return (result * 31) + getShowdefault();
    }

    @Override
    public String toString() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9731, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9731, new Class[0], String.class);
        }
        // Builds JSON-like text with the serialized key names and raw field values; strings are
        // inserted without escaping, and a null one prints as null inside quotes.
        StringBuilder sb = new StringBuilder();
        sb.append("{").append("\"").append("id").append("\":").append(this.id).append(",").append("\"").append("default").append("\":").append(this.showDefault).append(",").append("\"").append("hide").append("\":").append(this.hide).append(",").append("\"").append("style").append("\":").append(this.style).append(",").append("\"").append("type").append("\":").append(this.type).append(",").append("\"").append("support_dislike").append("\":").append(this.dislike).append(",").append("\"").append("support_bury").append("\":").append(this.supportBury).append(",").append("\"").append("umeng_source").append("\":").append(this.source).append(",").append("\"").append("name").append("\":").append("\"").append(this.name).append("\",").append("\"").append("url").append("\":").append("\"").append(this.url).append("\",").append("\"").append("umeng_event").append("\":").append("\"").append(this.event).append("\",").append("\"").append("feed_type").append("\":").append("\"").append(this.feedType).append("\"}");
        return sb.toString();
    }

    public void setDislike(int dislike) {
        this.dislike = dislike;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public void setFeedType(String feedType) {
        this.feedType = feedType;
    }

    public void setHide(boolean hide) {
        this.hide = hide;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Like the other setters, this stores the value unchecked; normalization happens only when
     * getShowdefault, getStyle or getType is next called.
     */
    public void setShowdefault(int showDefault) {
        this.showDefault = showDefault;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public void setStyle(int style) {
        this.style = style;
    }

    public void setSupportBury(int supportBury) {
        this.supportBury = supportBury;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Returns null for a null bundle or an id not above 0, so a bundle with no "id" key (read as
     * 0) yields null; any other missing key falls back to the Bundle default of 0, false or null.
     */
    public static TabItem getItem(Bundle bundle) {
        if (MossProxy.iS(new Object[]{bundle}, null, changeQuickRedirect, true, 9733, new Class[]{Bundle.class}, TabItem.class)) {
            return (TabItem) MossProxy.aD(new Object[]{bundle}, null, changeQuickRedirect, true, 9733, new Class[]{Bundle.class}, TabItem.class);
        }
        if (bundle == null || bundle.getLong("id") <= 0) {
            return null;
        }
        TabItem item = new TabItem();
        // Fields are assigned directly, bypassing the setters, and keep their raw values until a
        // normalizing getter runs.
        item.id = bundle.getLong("id");
        item.showDefault = bundle.getInt("default");
        item.hide = bundle.getBoolean("hide");
        item.style = bundle.getInt("style");
        item.type = bundle.getInt("type");
        item.source = bundle.getInt("umeng_source");
        item.dislike = bundle.getInt("support_dislike");
        item.supportBury = bundle.getInt("support_bury");
        item.name = bundle.getString("name");
        item.url = bundle.getString("url");
        item.event = bundle.getString("umeng_event");
        item.feedType = bundle.getString("feed_type");
        return item;
    }

    @Override
    public boolean equals(Object obj) {
        boolean same = false;
        if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 9729, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 9729, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if (obj == null || !(obj instanceof TabItem)) {
            return false;
        } else {
            TabItem item = (TabItem) obj;
            // showDefault is compared through getShowdefault on both sides, so 3 and 0 compare
            // equal (both become 0) and both objects are rewritten; style and type are compared
            // raw, so a style of 0 and one of 2 differ here.
            if (this.id == item.id && StringUtils.equal(this.event, item.event) && StringUtils.equal(this.name, item.name) && StringUtils.equal(this.url, item.url) && StringUtils.equal(this.feedType, item.feedType) && this.type == item.type && this.dislike == item.dislike && this.hide == item.hide && this.source == item.source && this.style == item.style && this.supportBury == item.supportBury && getShowdefault() == item.getShowdefault()) {
                same = true;
            }
            return same;
        }
    }

    /**
     * Writes raw field values under the keys getItem reads, so storing and then calling getItem
     * yields an item equal to this one whenever id is above 0; a null bundle is ignored.
     */
    public void storeItem(Bundle bundle) {
        if (MossProxy.iS(new Object[]{bundle}, this, changeQuickRedirect, false, 9732, new Class[]{Bundle.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{bundle}, this, changeQuickRedirect, false, 9732, new Class[]{Bundle.class}, Void.TYPE);
        } else if (bundle != null) {
            bundle.putLong("id", this.id);
            bundle.putInt("default", this.showDefault);
            bundle.putBoolean("hide", this.hide);
            bundle.putInt("style", this.style);
            bundle.putInt("type", this.type);
            bundle.putInt("umeng_source", this.source);
            bundle.putInt("support_dislike", this.dislike);
            bundle.putInt("support_bury", this.supportBury);
            bundle.putString("name", this.name);
            bundle.putString("url", this.url);
            bundle.putString("umeng_event", this.event);
            bundle.putString("feed_type", this.feedType);
        }
    }
}
