// Stand-in for the maker's obfuscated ad download SDK: how a web app download behaves.
package com.ss.android.a.a.a;

import com.ss.android.ad.download.model.DownloadLinkMode;

public class AdDownloadController implements DownloadLinkMode {
    int linkMode;
    int downloadMode;
    boolean enableBackDialog;
    boolean enableMultipleDownload;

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

        public AdDownloadController build() {
            return built;
        }
    }
}
