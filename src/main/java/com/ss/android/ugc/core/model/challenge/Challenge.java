/*
 * Challenge record mapped from JSON, holding title, type, author, song, H5 description image,
 * share link, and video and view counts, exposed through getters and setters. Gson reads every
 * field by its SerializedName key. activity_text, entrance_desc and vv_cnt also carry fastjson
 * names, so both libraries map them to the same keys. Several accessors are named differently from
 * their keys, so match on the field, not the accessor name.
 */
package com.ss.android.ugc.core.model.challenge;

import com.alibaba.fastjson.annotation.JSONField;
import com.bytedance.moss.IMoss;
import com.google.gson.annotations.SerializedName;
import com.ss.android.ugc.core.model.music.Music;
import com.ss.android.ugc.core.model.user.User;

public class Challenge {
    public static IMoss changeQuickRedirect;
    @SerializedName("activity_text")
    @JSONField(name = "activity_text")
    private String activityText;
    @SerializedName("author")
    private User author;
    /**
     * Image block with url and size; ChallengeImage.isDataValid tells whether it is complete.
     */
    @SerializedName("desc_h5")
    private ChallengeImage descH5;
    @SerializedName("entrance_desc")
    @JSONField(name = "entrance_desc")
    private String entranceDesc;
    @SerializedName("id")
    private long id;
    @SerializedName("share_h5_url")
    private String shareH5Url;
    @SerializedName("song")
    private Music song;
    @SerializedName("title")
    private String title;
    @SerializedName("type")
    private int type;
    /**
     * The video count is a long, while the view count below is an int.
     */
    @SerializedName("video_cnt")
    private long videoCount;
    @SerializedName("vv_cnt")
    @JSONField(name = "vv_cnt")
    private int vvCount;

    public String getActivityText() {
        return this.activityText;
    }

    public User getAuthor() {
        return this.author;
    }

    public ChallengeImage getDescH5() {
        return this.descH5;
    }

    /**
     * Returns the entrance_desc value; no setter exists for it.
     */
    public String getEntryDes() {
        return this.entranceDesc;
    }

    public long getId() {
        return this.id;
    }

    /**
     * This getter and setShareUrl both work on share_h5_url.
     */
    public String getShareUrl() {
        return this.shareH5Url;
    }

    public Music getSong() {
        return this.song;
    }

    public String getTitle() {
        return this.title;
    }

    public int getType() {
        return this.type;
    }

    public long getVideoCount() {
        return this.videoCount;
    }

    /**
     * Returns the vv_cnt value; no setter exists for it.
     */
    public int getVvCount() {
        return this.vvCount;
    }

    public void setActivityText(String activityText) {
        this.activityText = activityText;
    }

    public void setAuthor(User user) {
        this.author = user;
    }

    public void setDescH5(ChallengeImage challengeImage) {
        this.descH5 = challengeImage;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setShareUrl(String shareH5Url) {
        this.shareH5Url = shareH5Url;
    }

    public void setSong(Music music) {
        this.song = music;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVideoCount(long videoCount) {
        this.videoCount = videoCount;
    }
}
