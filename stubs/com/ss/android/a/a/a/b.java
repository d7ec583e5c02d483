// Stand-in for the maker's obfuscated ad download SDK: which events a web app download reports.
package com.ss.android.a.a.a;

import com.ss.android.ad.download.model.DownloadEventConfig;

public class b implements DownloadEventConfig {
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

    public static class a {
        private final b built = new b();

        public a setClickButtonTag(String clickButtonTag) {
            built.clickButtonTag = clickButtonTag;
            return this;
        }

        public a setClickItemTag(String clickItemTag) {
            built.clickItemTag = clickItemTag;
            return this;
        }

        public a setClickStartLabel(String clickStartLabel) {
            built.clickStartLabel = clickStartLabel;
            return this;
        }

        public a setClickPauseLabel(String clickPauseLabel) {
            built.clickPauseLabel = clickPauseLabel;
            return this;
        }

        public a setClickContinueLabel(String clickContinueLabel) {
            built.clickContinueLabel = clickContinueLabel;
            return this;
        }

        public a setClickInstallLabel(String clickInstallLabel) {
            built.clickInstallLabel = clickInstallLabel;
            return this;
        }

        public a setClickOpenLabel(String clickOpenLabel) {
            built.clickOpenLabel = clickOpenLabel;
            return this;
        }

        public a setStorageDenyLabel(String storageDenyLabel) {
            built.storageDenyLabel = storageDenyLabel;
            return this;
        }

        public a setDownloadScene(int downloadScene) {
            built.downloadScene = downloadScene;
            return this;
        }

        public a setIsEnableClickEvent(boolean enableClickEvent) {
            built.enableClickEvent = enableClickEvent;
            return this;
        }

        public a setIsEnableNoChargeClickEvent(boolean enableNoChargeClickEvent) {
            built.enableNoChargeClickEvent = enableNoChargeClickEvent;
            return this;
        }

        public a setIsEnableV3Event(boolean enableV3Event) {
            built.enableV3Event = enableV3Event;
            return this;
        }

        public b build() {
            return built;
        }
    }
}
