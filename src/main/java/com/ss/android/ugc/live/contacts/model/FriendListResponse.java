/*
 * Maps, through Gson, a friend list reply that splits users into followed and unfollowed lists and
 * carries two invite texts. Any list or text stays null when its key is missing, so callers check
 * before iterating.
 */
package com.ss.android.ugc.live.contacts.model;

import com.bytedance.moss.IMoss;
import com.google.gson.annotations.SerializedName;
import com.ss.android.ugc.core.model.user.User;

import java.util.List;

public class FriendListResponse {
    public static IMoss changeQuickRedirect;
    /**
     * Fields are package-private, so classes in this package may set them without the setters.
     */
    @SerializedName("invite_fg_text")
    String fgInviteText;
    @SerializedName("followed_users")
    List<User> followedFriends;
    @SerializedName("unfollowed_users")
    List<User> unfollowedFriends;
    @SerializedName("invite_vigo_text")
    String vigoInviteText;

    public FriendListResponse() {
    }

    public String getFgInviteText() {
        return this.fgInviteText;
    }

    public List<User> getFollowedFriends() {
        return this.followedFriends;
    }

    /**
     * The getter and setter are spelled UnFollowed while the field and key use unfollowed, but all
     * three refer to the unfollowed_users list.
     */
    public List<User> getUnFollowedFriends() {
        return this.unfollowedFriends;
    }

    public String getVigoInviteText() {
        return this.vigoInviteText;
    }

    public void setFgInviteText(String fgInviteText) {
        this.fgInviteText = fgInviteText;
    }

    public void setFollowedFriends(List<User> followedFriends) {
        this.followedFriends = followedFriends;
    }

    public void setUnFollowedFriends(List<User> unFollowedFriends) {
        this.unfollowedFriends = unFollowedFriends;
    }

    public void setVigoInviteText(String vigoInviteText) {
        this.vigoInviteText = vigoInviteText;
    }
}
