/*
 * Represents one gossip feed entry as deserialized by Gson: an int type, an id, a creation time
 * and a GossipContent payload. howOldReceive turns the creation time into display text through
 * TimeFormatUtils. The other methods only read or write fields.
 */
package com.ss.android.ugc.live.follow.gossip.model.item;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.google.gson.annotations.SerializedName;
import com.ss.android.ugc.live.feed.cover.TimeFormatUtils;

public class GossipItem {
    public static IMoss changeQuickRedirect;

    @SerializedName(value = "type")
    private int type;

    @SerializedName(value = "create_time")
    private long createTime;

    @SerializedName(value = "id")
    private long id;

    @SerializedName(value = "content")
    private GossipContent content;

    public GossipContent getContent() {
        return content;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    /**
     * When MossProxy.iS returns true for this method's arguments and id, the string comes from
     * MossProxy.aD and the local body is skipped. Otherwise a createTime of 0 gives an empty
     * string. That 0 is also the value when the JSON had no create_time. Any other value goes
     * unchanged to TimeFormatUtils.convertTime.
     */
    public String howOldReceive() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8765, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8765, new Class[0], String.class);
        } else {
            return this.createTime == 0L ? "" : TimeFormatUtils.convertTime(this.createTime);
        }
    }

    public void setContent(GossipContent content) {
        this.content = content;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setType(int type) {
        this.type = type;
    }
}
