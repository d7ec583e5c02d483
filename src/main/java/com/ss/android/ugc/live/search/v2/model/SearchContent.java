/*
 * Carries the content of one search result, which may hold a user with a description and media, a
 * hashtag, or a song, each parsed by Gson from the key on its field. toUserData repackages the
 * user, description and media into a RecommendUser and keeps that object for later calls.
 */
package com.ss.android.ugc.live.search.v2.model;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.google.gson.annotations.SerializedName;
import com.ss.android.ugc.core.model.challenge.Challenge;
import com.ss.android.ugc.core.model.media.MediaItem;
import com.ss.android.ugc.core.model.music.Music;
import com.ss.android.ugc.core.model.user.User;
import com.ss.android.ugc.live.search.model.RecommendUser;

import java.util.List;

public class SearchContent {
    public static IMoss changeQuickRedirect;
    @SerializedName("description")
    private String desc;
    @SerializedName("hashtag")
    private Challenge hashtag;
    @SerializedName("items")
    private List<MediaItem> medias;
    @SerializedName("song")
    private Music music;
    private RecommendUser userData;
    @SerializedName("user")
    private User user;

    public String getDesc() {
        return this.desc;
    }

    public Challenge getHashtag() {
        return this.hashtag;
    }

    public List<MediaItem> getMedias() {
        return this.medias;
    }

    public Music getMusic() {
        return this.music;
    }

    public User getUser() {
        return this.user;
    }

    public RecommendUser toUserData() {
        // When MossProxy.iS reports true for this method, the value from MossProxy.aD is returned
        // and the lazy build below is skipped.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 13340, new Class[0], RecommendUser.class)) {
            return (RecommendUser) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 13340, new Class[0], RecommendUser.class);
        }
        // Built only once, so later calls return the same RecommendUser. A setUser, setDesc or
        // setMedias call made after the first toUserData does not reach the cached object.
        if (this.userData == null) {
            this.userData = new RecommendUser();
            this.userData.setUser(this.user);
            this.userData.setDesc(this.desc);
            this.userData.setMedias(this.medias);
        }
        return this.userData;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setHashtag(Challenge hashtag) {
        this.hashtag = hashtag;
    }

    public void setMedias(List<MediaItem> medias) {
        this.medias = medias;
    }

    public void setMusic(Music music) {
        this.music = music;
    }

    public void setUser(User user) {
        this.user = user;
    }
}
