/*
 * Gson data holder for a follow-tab bubble. It holds several avatar image variants and a text
 * content, each read from the JSON key in its @SerializedName and reached through a plain getter
 * and setter.
 */
package com.ss.android.ugc.live.main.redpoint.model;

import com.bytedance.moss.IMoss;
import com.google.gson.annotations.SerializedName;
import com.ss.android.ugc.core.model.ImageModel;

public class BubbleInfo {
    public static IMoss changeQuickRedirect;

    public ImageModel getAvatarJpg() {
        return avatarJpg;
    }

    public void setAvatarJpg(ImageModel avatarJpg) {
        this.avatarJpg = avatarJpg;
    }

    @SerializedName(value = "avatar_jpg")
    private ImageModel avatarJpg;

    public ImageModel getAvatarLarge() {
        return avatarLarge;
    }

    public void setAvatarLarge(ImageModel avatarLarge) {
        this.avatarLarge = avatarLarge;
    }

    @SerializedName(value = "avatar_large")
    private ImageModel avatarLarge;

    public ImageModel getAvatarMedium() {
        return avatarMedium;
    }

    public void setAvatarMedium(ImageModel avatarMedium) {
        this.avatarMedium = avatarMedium;
    }

    @SerializedName(value = "avatar_medium")
    private ImageModel avatarMedium;

    public ImageModel getAvatarThumb() {
        return avatarThumb;
    }

    public void setAvatarThumb(ImageModel avatarThumb) {
        this.avatarThumb = avatarThumb;
    }

    @SerializedName(value = "avatar_thumb")
    private ImageModel avatarThumb;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * content may be null; the view model passes the whole BubbleInfo to its LiveData without
     * reading this field.
     */
    @SerializedName(value = "content")
    private String content;

}
