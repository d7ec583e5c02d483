// Stand-in for the maker's obfuscated ad download SDK: what a web app download fetches.
package com.ss.android.a.a.a;

import com.ss.android.ad.download.model.DownloadModel;

import org.json.JSONObject;

public class AdDownloadModel implements DownloadModel {
    long adId;
    String appName;
    String downloadUrl;
    JSONObject extra;
    String logExtra;
    String packageName;
    boolean isAd;

    @Override
    public String getDownloadUrl() {
        return downloadUrl;
    }

    @Override
    public String getPackageName() {
        return packageName;
    }

    public static class Builder {
        private final AdDownloadModel built = new AdDownloadModel();

        public Builder setAdId(long adId) {
            built.adId = adId;
            return this;
        }

        public Builder setAppName(String appName) {
            built.appName = appName;
            return this;
        }

        public Builder setDownloadUrl(String downloadUrl) {
            built.downloadUrl = downloadUrl;
            return this;
        }

        public Builder setExtra(JSONObject extra) {
            built.extra = extra;
            return this;
        }

        public Builder setLogExtra(String logExtra) {
            built.logExtra = logExtra;
            return this;
        }

        public Builder setPackageName(String packageName) {
            built.packageName = packageName;
            return this;
        }

        public Builder setIsAd(boolean isAd) {
            built.isAd = isAd;
            return this;
        }

        public AdDownloadModel build() {
            return built;
        }
    }
}
