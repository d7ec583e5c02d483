// Stand-in for the maker's obfuscated ad download SDK: what a web app download fetches.
package com.ss.android.a.a.a;

import com.ss.android.ad.download.model.DownloadModel;

import org.json.JSONObject;

public class c implements DownloadModel {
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

    public static class a {
        private final c built = new c();

        public a setAdId(long adId) {
            built.adId = adId;
            return this;
        }

        public a setAppName(String appName) {
            built.appName = appName;
            return this;
        }

        public a setDownloadUrl(String downloadUrl) {
            built.downloadUrl = downloadUrl;
            return this;
        }

        public a setExtra(JSONObject extra) {
            built.extra = extra;
            return this;
        }

        public a setLogExtra(String logExtra) {
            built.logExtra = logExtra;
            return this;
        }

        public a setPackageName(String packageName) {
            built.packageName = packageName;
            return this;
        }

        public a setIsAd(boolean isAd) {
            built.isAd = isAd;
            return this;
        }

        public c build() {
            return built;
        }
    }
}
