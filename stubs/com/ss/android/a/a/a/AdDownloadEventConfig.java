// Stand-in for the maker's obfuscated ad download SDK: which events a web app download reports.
package com.ss.android.a.a.a;

import com.ss.android.ad.download.model.DownloadEventConfig;

public class AdDownloadEventConfig implements DownloadEventConfig {
    String clickButtonTag;
    String clickItemTag;
    String clickStartLabel;
    String clickPauseLabel;
    String clickContinueLabel;
    String clickInstallLabel;
    String clickOpenLabel;
    String storageDenyLabel;
    int downloadScene;
    boolean enableClickEvent;
    boolean enableNoChargeClickEvent;
    boolean enableV3Event;

    public static class Builder {
        private final AdDownloadEventConfig built = new AdDownloadEventConfig();

        public Builder setClickButtonTag(String clickButtonTag) {
            built.clickButtonTag = clickButtonTag;
            return this;
        }

        public Builder setClickItemTag(String clickItemTag) {
            built.clickItemTag = clickItemTag;
            return this;
        }

        public Builder setClickStartLabel(String clickStartLabel) {
            built.clickStartLabel = clickStartLabel;
            return this;
        }

        public Builder setClickPauseLabel(String clickPauseLabel) {
            built.clickPauseLabel = clickPauseLabel;
            return this;
        }

        public Builder setClickContinueLabel(String clickContinueLabel) {
            built.clickContinueLabel = clickContinueLabel;
            return this;
        }

        public Builder setClickInstallLabel(String clickInstallLabel) {
            built.clickInstallLabel = clickInstallLabel;
            return this;
        }

        public Builder setClickOpenLabel(String clickOpenLabel) {
            built.clickOpenLabel = clickOpenLabel;
            return this;
        }

        public Builder setStorageDenyLabel(String storageDenyLabel) {
            built.storageDenyLabel = storageDenyLabel;
            return this;
        }

        public Builder setDownloadScene(int downloadScene) {
            built.downloadScene = downloadScene;
            return this;
        }

        public Builder setIsEnableClickEvent(boolean enableClickEvent) {
            built.enableClickEvent = enableClickEvent;
            return this;
        }

        public Builder setIsEnableNoChargeClickEvent(boolean enableNoChargeClickEvent) {
            built.enableNoChargeClickEvent = enableNoChargeClickEvent;
            return this;
        }

        public Builder setIsEnableV3Event(boolean enableV3Event) {
            built.enableV3Event = enableV3Event;
            return this;
        }

        public AdDownloadEventConfig build() {
            return built;
        }
    }
}
