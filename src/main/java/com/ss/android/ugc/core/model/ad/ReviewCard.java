/*
 * Review card model that Gson fills from JSON: the commenter's avatar and nickname, the comment
 * text and time, plus a title, a source and button text. All accessors store and return values
 * unchanged.
 */
package com.ss.android.ugc.core.model.ad;

import com.bytedance.moss.IMoss;
import com.google.gson.annotations.SerializedName;
import com.ss.android.ugc.core.model.ImageModel;

public class ReviewCard {
    public static IMoss changeQuickRedirect;
    /**
     * Mapped from "avatar_icon"; the getter returns this same ImageModel reference.
     */
    @SerializedName("avatar_icon")
    private ImageModel avatar;
    @SerializedName("button_text")
    private String buttonText;
    /**
     * commentText comes from "comment_info" and nickName from "comment_nickname", not from keys
     * that match the Java names.
     */
    @SerializedName("comment_info")
    private String commentText;
    /**
     * Kept as a raw long with no unit conversion here; it stays 0 when "comment_time" is absent.
     */
    @SerializedName("comment_time")
    private long commentTime;
    @SerializedName("comment_nickname")
    private String nickName;
    @SerializedName("source")
    private String source;
    @SerializedName("title")
    private String title;

    public ImageModel getAvatar() {
        return this.avatar;
    }

    public String getButtonText() {
        return this.buttonText;
    }

    public String getCommentText() {
        return this.commentText;
    }

    public long getCommentTime() {
        return this.commentTime;
    }

    public String getNickName() {
        return this.nickName;
    }

    public String getSource() {
        return this.source;
    }

    public String getTitle() {
        return this.title;
    }

    public void setAvatar(ImageModel imageModel) {
        this.avatar = imageModel;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public void setCommentText(String commentText) {
        this.commentText = commentText;
    }

    public void setCommentTime(long commentTime) {
        this.commentTime = commentTime;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
