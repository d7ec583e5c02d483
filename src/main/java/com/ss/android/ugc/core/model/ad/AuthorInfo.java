/*
 * Author details that Gson fills from "avatar" and "nickname", with getters that replace a missing
 * nickname and pick one avatar URL.
 */
package com.ss.android.ugc.core.model.ad;

import com.bytedance.common.utility.Lists;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.google.gson.annotations.SerializedName;
import com.ss.android.ugc.core.model.ImageModel;

public class AuthorInfo {
    public static IMoss changeQuickRedirect;
    @SerializedName("avatar")
    private ImageModel avatar;
    @SerializedName("nickname")
    private String nickName;

    public ImageModel getImageModel() {
        return this.avatar;
    }

    public String getNickName() {
        // A null nickname is replaced by an empty string and stored, so this getter never returns
        // null and later reads return the stored value.
        if (this.nickName == null) {
            this.nickName = "";
        }
        return this.nickName;
    }

    /**
     * Returns the first entry of the avatar's URL list, or null when there is no avatar or
     * Lists.isEmpty reports the list empty; when MossProxy reports a redirect, it supplies the
     * value instead.
     */
    public String getAvatarUrl() {
        String avatarUrl = null;
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 1471, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 1471, new Class[0], String.class);
        }
        if (getImageModel() != null && !Lists.isEmpty(getImageModel().getUrls())) {
            avatarUrl = (String) getImageModel().getUrls().get(0);
        }
        return avatarUrl;
    }

    public void setImageModel(ImageModel imageModel) {
        this.avatar = imageModel;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }
}
