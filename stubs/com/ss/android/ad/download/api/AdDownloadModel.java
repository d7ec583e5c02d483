// Stand-in for the maker's ad download SDK: what an ad download fetches.
package com.ss.android.ad.download.api;

import com.ss.android.ad.download.model.DownloadModel;
import java.util.Map;
import org.json.JSONObject;

public class AdDownloadModel implements DownloadModel {
    long adId;
    String appName;
    String downloadUrl;
    JSONObject extra;
    String logExtra;
    String packageName;
    Object deepLink;
    Map<String, String> headers;
    String mimeType;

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

        public Builder setDeepLink(Object deepLink) {
            built.deepLink = deepLink;
            return this;
        }

        public Builder setHeaders(Map<String, String> headers) {
            built.headers = headers;
            return this;
        }

        public Builder setMimeType(String mimeType) {
            built.mimeType = mimeType;
            return this;
        }

        public AdDownloadModel build() {
            return built;
        }
    }
}
