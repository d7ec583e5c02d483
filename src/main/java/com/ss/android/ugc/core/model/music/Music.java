package com.ss.android.ugc.core.model.music;

import com.google.gson.annotations.SerializedName;
import com.ss.android.ugc.core.model.ImageModel;

/**
 * The music of a video: its title and author, covers, the user whose original sound it is, how
 * many videos use it, and its share texts.
 */
public class Music {
    @SerializedName("id")
    private long id;
    @SerializedName("title")
    private String musicName;
    @SerializedName("author")
    private String authorName;
    @SerializedName("cover_hd")
    private ImageModel converHd;
    @SerializedName("cover_large")
    private ImageModel coverLarge;
    @SerializedName("cover_medium")
    private ImageModel coverMedium;
    @SerializedName("cover_thumb")
    private ImageModel coverThumb;
    @SerializedName("play_url")
    private ImageModel playUrl;
    // A format with one %s for the "@name" of the user whose original sound this is.
    @SerializedName("original_title_tpl")
    private String originalTitelTpl;
    @SerializedName("original_user_id")
    private long oroginalUserId;
    @SerializedName("video_count")
    private long videoCount;
    @SerializedName("share_url")
    private String shareUrl;
    @SerializedName("share_title")
    private String shareTitle;
    @SerializedName("share_description")
    private String shareDescription;

    public long getId() {
        return id;
    }

    public String getMusicName() {
        return musicName;
    }

    public String getAuthorName() {
        return authorName;
    }

    public ImageModel getConverHd() {
        return converHd;
    }

    public ImageModel getCoverLarge() {
        return coverLarge;
    }

    public ImageModel getCoverMedium() {
        return coverMedium;
    }

    public ImageModel getCoverThumb() {
        return coverThumb;
    }

    public ImageModel getPlayUrl() {
        return playUrl;
    }

    public String getOriginalTitelTpl() {
        return originalTitelTpl;
    }

    public long getOroginalUserId() {
        return oroginalUserId;
    }

    public long getVideoCount() {
        return videoCount;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public String getShareDescription() {
        return shareDescription;
    }
}
