// Stand-in for the maker's obfuscated ad download SDK: how a web app download behaves.
package com.ss.android.a.a.a;

import com.ss.android.ad.download.model.DownloadLinkMode;

public class a implements DownloadLinkMode {
    int linkMode;
    int downloadMode;
    boolean enableBackDialog;
    boolean enableMultipleDownload;

    public static class a_2 {
        private final a built = new a();

        public a_2 setLinkMode(int linkMode) {
            built.linkMode = linkMode;
            return this;
        }

        public a_2 setDownloadMode(int downloadMode) {
            built.downloadMode = downloadMode;
            return this;
        }

        public a_2 setIsEnableBackDialog(boolean enableBackDialog) {
            built.enableBackDialog = enableBackDialog;
            return this;
        }

        public a_2 setIsEnableMultipleDownload(boolean enableMultipleDownload) {
            built.enableMultipleDownload = enableMultipleDownload;
            return this;
        }

        public a build() {
            return built;
        }
    }
}
