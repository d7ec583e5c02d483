// Stand-in for the maker's ad download SDK: how an ad download behaves (link and download modes).
package com.ss.android.ad.download.api;

import com.ss.android.ad.download.model.DownloadLinkMode;

public class AdDownloadController implements DownloadLinkMode {
    int linkMode;
    int downloadMode;
    boolean enableBackDialog;
    boolean enableMultipleDownload;
    boolean shouldUseNewWebView;

    public static class Builder {
        private final AdDownloadController built = new AdDownloadController();

        public Builder setLinkMode(int linkMode) {
            built.linkMode = linkMode;
            return this;
        }

        public Builder setDownloadMode(int downloadMode) {
            built.downloadMode = downloadMode;
            return this;
        }

        public Builder setIsEnableBackDialog(boolean enableBackDialog) {
            built.enableBackDialog = enableBackDialog;
            return this;
        }

        public Builder setIsEnableMultipleDownload(boolean enableMultipleDownload) {
            built.enableMultipleDownload = enableMultipleDownload;
            return this;
        }

        public Builder setShouldUseNewWebView(boolean shouldUseNewWebView) {
            built.shouldUseNewWebView = shouldUseNewWebView;
            return this;
        }

        public AdDownloadController build() {
            return built;
        }
    }
}
