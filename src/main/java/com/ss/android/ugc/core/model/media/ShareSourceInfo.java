package com.ss.android.ugc.core.model.media;

import com.google.gson.annotations.SerializedName;

/**
 * The app a video was shared from, shown under it with a link to open or get that app.
 */
public class ShareSourceInfo {
    @SerializedName("title")
    private String title;
    @SerializedName("app_name")
    private String appName;
    @SerializedName("img_url")
    private String imgUrl;
    @SerializedName("img_title")
    private String imgTitle;
    @SerializedName("pkg_name")
    private String pkgName;
    @SerializedName("schema_url")
    private String schemaUrl;

    public String getTitle() {
        return title;
    }

    public String getAppName() {
        return appName;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getImgTitle() {
        return imgTitle;
    }

    public String getPkgName() {
        return pkgName;
    }

    public String getSchemaUrl() {
        return schemaUrl;
    }
}
