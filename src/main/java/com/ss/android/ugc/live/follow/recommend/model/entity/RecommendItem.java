/*
 * Gson-mapped entry of the recommend list, pairing a user with a list of media items. The
 * repository reads only the user.
 */
package com.ss.android.ugc.live.follow.recommend.model.entity;

import com.bytedance.moss.IMoss;
import com.google.gson.annotations.SerializedName;
import com.ss.android.ugc.core.model.media.MediaItem;
import com.ss.android.ugc.core.model.user.User;

import java.util.List;

public class RecommendItem {
    public static IMoss changeQuickRedirect;
    @SerializedName("user")
    private User user;
    @SerializedName("items")
    private List<MediaItem> mediaList;

    public List<MediaItem> getMediaList() {
        return mediaList;
    }

    public User getUser() {
        return user;
    }
    public void setMediaList(List<MediaItem> mediaList) {
        this.mediaList = mediaList;
    }

    public void setUser(User user) {
        this.user = user;
    }
}
