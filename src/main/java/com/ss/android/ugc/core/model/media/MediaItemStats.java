/*
 * A video's like (digg), comment, share and play counts as Gson reads them; the first three have
 * setters so they can change in place, while the play count is read-only.
 */
package com.ss.android.ugc.core.model.media;

import com.google.gson.annotations.SerializedName;

/**
 * The counts of a video.
 */
public class MediaItemStats {
    @SerializedName("digg_count")
    private int diggCount;
    @SerializedName("comment_count")
    private int commentCount;
    @SerializedName("share_count")
    private int shareCount;
    @SerializedName("play_count")
    private int playCount;

    public int getDiggCount() {
        return diggCount;
    }

    public void setDiggCount(int diggCount) {
        // Changes this object only; MediaItem.update replaces the whole stats reference, so a
        // later update drops such a local change.
        this.diggCount = diggCount;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public int getShareCount() {
        return shareCount;
    }

    public void setShareCount(int shareCount) {
        this.shareCount = shareCount;
    }

    public int getPlayCount() {
        return playCount;
    }
}
