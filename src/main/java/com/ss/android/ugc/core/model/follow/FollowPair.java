package com.ss.android.ugc.core.model.follow;

import com.google.gson.annotations.SerializedName;

/**
 * The result of following or unfollowing a user: the user and the follow status after the call
 * (0 not following, 1 following, 2 following each other). A request from a web page also carries
 * the page's url and label and whether it asks to follow.
 */
public class FollowPair {
    /** Where a follow request came from. */
    public enum Type {
        FromNative, FromWeb
    }

    @SerializedName("follow_status")
    public int followStatus;
    private transient long userId;
    private transient Type type = Type.FromNative;
    private transient String url;
    private transient String fromLabel;
    private transient boolean follow;

    public int getFollowStatus() {
        return followStatus;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public Type getType() {
        return type;
    }

    public void setType(Type type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getFromLabel() {
        return fromLabel;
    }

    public void setFromLabel(String fromLabel) {
        this.fromLabel = fromLabel;
    }

    public boolean isFollow() {
        return follow;
    }

    public void setFollow(boolean follow) {
        this.follow = follow;
    }

    /** Whether the call was a follow (the user is now followed), not an unfollow. */
    public boolean isFollowOperation() {
        return followStatus != 0;
    }
}
