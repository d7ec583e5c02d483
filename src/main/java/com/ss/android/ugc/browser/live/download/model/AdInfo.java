package com.ss.android.ugc.browser.live.download.model;

import org.json.JSONObject;

/**
 * An ad's app download, as DownloadModelFactory and DownloadControllerFactory read it: what to
 * fetch and how the app opens once installed. The fields are set by whoever builds one.
 */
public class AdInfo {
    public Long id;
    public String logExtra;
    public String appDownloadUrl;
    public String appPackageName;
    public String appName;
    public Object adDeepLink;
    public JSONObject extra;
    public int linkMode;
    public int downloadMode;
    public boolean supportMultipleDownload;

    public Long getId() {
        return id;
    }

    public String getLogExtra() {
        return logExtra;
    }

    public String getAppDownloadUrl() {
        return appDownloadUrl;
    }

    public String getAppPackageName() {
        return appPackageName;
    }

    public String getAppName() {
        return appName;
    }

    public Object getAdDeepLink() {
        return adDeepLink;
    }

    public JSONObject getExtra() {
        return extra;
    }

    public int getLinkMode() {
        return linkMode;
    }

    public int getDownloadMode() {
        return downloadMode;
    }

    public boolean isSupportMultipleDownload() {
        return supportMultipleDownload;
    }
}
