/*
 * Holds an image's uri and URL list as read from JSON, and turns them into an ImageModel on
 * request.
 */
package com.ss.android.ugc.core.model;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ImageUrls {
    public static IMoss changeQuickRedirect;
    @SerializedName("uri")
    String uri;

    @SerializedName("url_list")
    List<String> urlList;

    public String getUri() {
        return this.uri;
    }

    public List<String> getUrlList() {
        return this.urlList;
    }

    /**
     * Unless MossProxy.iS reports a redirect for this call, a new ImageModel is built on every
     * call and is given the same list reference rather than a copy.
     */
    public ImageModel toImgModel() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 1444, new Class[0], ImageModel.class) ? (ImageModel) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 1444, new Class[0], ImageModel.class) : new ImageModel(this.uri, this.urlList);
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public void setUrlList(List<String> urlList) {
        this.urlList = urlList;
    }
}
