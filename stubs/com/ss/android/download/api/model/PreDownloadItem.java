// Stand-in for the maker's ad download SDK: an app to download ahead of time, as the server describes it.
package com.ss.android.download.api.model;

import org.json.JSONObject;

public class PreDownloadItem {
    public String appPackageName;
    public String downloadUrl;
    public String md5;
    public String logExtra;
    public long adId;
    public boolean isAd;

    public static PreDownloadItem fromJson(JSONObject json) {
        if (json == null) {
            return null;
        }
        PreDownloadItem item = new PreDownloadItem();
        item.appPackageName = json.optString("package_name", null);
        item.downloadUrl = json.optString("download_url", null);
        item.md5 = json.optString("md5", null);
        item.logExtra = json.optString("log_extra", null);
        item.adId = json.optLong("ad_id");
        item.isAd = json.optBoolean("is_ad");
        return item;
    }
}
