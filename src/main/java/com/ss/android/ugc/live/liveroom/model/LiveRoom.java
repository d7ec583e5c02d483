/*
 * Models a live room parsed with Gson, each annotated field taking the JSON key named in its
 * @SerializedName. It is exposed as an AdFeedItem whose accessors map onto these fields. The
 * static isValid check tells whether a room has a positive id and an owner.
 */
package com.ss.android.ugc.live.liveroom.model;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.google.gson.annotations.SerializedName;
import com.ss.android.ugc.core.model.ImageModel;
import com.ss.android.ugc.core.model.feed.AdFeedItem;
import com.ss.android.ugc.core.model.room.RoomStats;
import com.ss.android.ugc.core.model.user.User;
import com.ss.android.ugc.core.model.user.profile.User2;

import java.util.List;

public class LiveRoom implements AdFeedItem {
    public static IMoss changeQuickRedirect;
    @SerializedName("id")
    public long id;
    @SerializedName("title")
    public String title;
    @SerializedName("cover")
    public ImageModel cover;
    @SerializedName("status")
    public int status;
    @SerializedName("top_users")
    public List<User> topUsers;
    @SerializedName("stats")
    public RoomStats stats;
    @SerializedName("owner")
    public User owner;
    @SerializedName("user_count")
    public int userCount;
    @SerializedName("with_linkmic")
    public boolean withLinkMic;
    @SerializedName("link_mic")
    public String linkMicInfo;
    @SerializedName("create_time")
    public long createTime;
    @SerializedName("finish_time")
    public long finishTime;
    public String logPb;
    public String requestId;
    @SerializedName("live_type_audio")
    public boolean liveTypeAudio;

    @Override
    public long getId() {
        return this.id;
    }

    @Override
    public String getMixId() {
        // Unless MossProxy.iS returns true, the id is turned into a decimal string, so an id of 42
        // gives "42".
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9358, new Class[0], String.class) ? (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9358, new Class[0], String.class) : String.valueOf(this.getId());
    }

    @Override
    public User2 author() {
        // Returning owner as a User2 compiles only because User is assignable to User2.
        return this.owner;
    }

    @Override
    public ImageModel cover() {
        return this.cover;
    }

    @Override
    public String title() {
        return this.title;
    }

    @Override
    public String subtitle() {
        return "";
    }

    @Override
    public String getVideoUrl() {
        return "";
    }

    @Override
    public List<Object> getDislikeReason() {
        // Returns null rather than an empty list, so callers have to check for null before
        // iterating.
        return null;
    }

    public static boolean isValid(LiveRoom liveRoom) {
        // A null room, an id of 0 or below, or a null owner each make the room invalid. For
        // example, id 0 with an owner present still gives false.
        boolean valid = liveRoom != null && liveRoom.id > 0 && liveRoom.owner != null;
        return valid;
    }
}
