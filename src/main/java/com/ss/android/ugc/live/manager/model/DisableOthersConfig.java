/*
 * Holds the text and visibility flags for controls that stop others from sharing or downloading a
 * video. Gson fills it from the JSON keys named in each SerializedName. Fields are read through
 * getters and written through setters, with no defaults or checks of their own.
 */
package com.ss.android.ugc.live.manager.model;

import com.google.gson.annotations.SerializedName;

public class DisableOthersConfig {
    /**
     * Gson matches this key exactly, and if it is absent the string stays null, so readers of
     * these texts have to handle null.
     */
    @SerializedName("disable_others_share_video_btn_text")
    private String disableOthersShareVideoBtnText;

    @SerializedName("disable_others_download_video_btn_text")
    private String disableOthersDownloadVideoBtnText;

    @SerializedName("disable_others_share_video_popup_text")
    private String disableOthersShareVideoPopupText;

    /**
     * An absent key leaves the boolean false, so a missing flag reads the same as an explicit
     * false.
     */
    @SerializedName("show_disable_others_download_video_btn")
    private boolean showDisableOthersDownloadVideoBtn;

    @SerializedName("show_disable_others_download_when_sharing_video_btn")
    private boolean showDisableOthersDownloadWhenSharingVideoBtn;

    public String getDisableOthersDownloadVideoBtnText() {
        return disableOthersDownloadVideoBtnText;
    }

    public String getDisableOthersShareVideoBtnText() {
        return disableOthersShareVideoBtnText;
    }

    public String getDisableOthersShareVideoPopupText() {
        return disableOthersShareVideoPopupText;
    }

    public boolean isShowDisableOthersDownloadVideoBtn() {
        return showDisableOthersDownloadVideoBtn;
    }

    public boolean isShowDisableOthersDownloadWhenSharingVideoBtn() {
        return showDisableOthersDownloadWhenSharingVideoBtn;
    }

    /**
     * Setters do no validation and accept null, so code can build or change a config without any
     * JSON.
     */
    public void setDisableOthersDownloadVideoBtnText(String disableOthersDownloadVideoBtnText) {
        this.disableOthersDownloadVideoBtnText = disableOthersDownloadVideoBtnText;
    }

    public void setDisableOthersShareVideoBtnText(String disableOthersShareVideoBtnText) {
        this.disableOthersShareVideoBtnText = disableOthersShareVideoBtnText;
    }

    public void setDisableOthersShareVideoPopupText(String disableOthersShareVideoPopupText) {
        this.disableOthersShareVideoPopupText = disableOthersShareVideoPopupText;
    }

    public void setShowDisableOthersDownloadVideoBtn(boolean showDisableOthersDownloadVideoBtn) {
        this.showDisableOthersDownloadVideoBtn = showDisableOthersDownloadVideoBtn;
    }

    public void setShowDisableOthersDownloadWhenSharingVideoBtn(boolean showDisableOthersDownloadWhenSharingVideoBtn) {
        this.showDisableOthersDownloadWhenSharingVideoBtn = showDisableOthersDownloadWhenSharingVideoBtn;
    }
}
