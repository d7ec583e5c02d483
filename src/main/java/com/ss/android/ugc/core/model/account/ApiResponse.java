/*
 * Gson-mapped account API reply: a message string decides success, and a raw data element rides
 * alongside, with nested types for captcha errors, code-sending results and captcha data.
 */
package com.ss.android.ugc.core.model.account;

import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;

public class ApiResponse {
    public static IMoss changeQuickRedirect;
    @SerializedName("data")
    public JsonElement dataElement;
    @SerializedName("message")
    private String message;

    public boolean isSuccess() {
        // When MossProxy.iS reports a redirect for this method's index, the result comes from
        // MossProxy.aD and the local logic is skipped; the same guard opens the other guarded
        // methods here.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 1445, new Class[0], Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 1445, new Class[0], Boolean.TYPE)).booleanValue();
        } else {
            // Exact, case-sensitive match; a null or absent message gives false.
            return "success".equals(this.message);
        }
    }

    public static class CaptchaError {
        public static IMoss changeQuickRedirect;
        @SerializedName("alert_text")
        public String alertText;
        @SerializedName("captcha")
        public String captcha;
        @SerializedName("description")
        public String description;
        @SerializedName("dialog_tips")
        public String dialogTips;
        @SerializedName("error_code")
        public int errorCode;
        @SerializedName("name")
        public String name;

        public boolean isNeedShowCaptcha() {
            boolean showCaptcha = true;
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 1446, new Class[0], Boolean.TYPE)) {
                return ((Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 1446, new Class[0], Boolean.TYPE)).booleanValue();
            } else if (this.errorCode != 1101 && this.errorCode != 1102 && this.errorCode != 1103) {
                return false;
            } else {
                if (TextUtils.isEmpty(this.captcha)) {
                    showCaptcha = false;
                }
                return showCaptcha;
            }
        }
    }

    public static class SendCodeResult {
        @SerializedName("mobile")
        public String mobile;
        @SerializedName("retry_time")
        public int retryTime = 60;
    }

    public static class CaptchaData {
        @SerializedName("captcha")
        public String captcha;
    }
}
