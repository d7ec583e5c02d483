/*
 * Parses a page's app-download request from JSON and turns it into the download library's model,
 * controller and event-config objects. Callers create an empty instance, fill it with
 * extractFields, then pass it or its values to the static factories. The factories keep no state:
 * they read only their arguments or this object's getters. The factories, extractFields and
 * getLogExtra first run a proxy check on changeQuickRedirect. When the check passes, the proxy's
 * result is returned and the method's own body is skipped.
 */
package com.ss.android.ugc.browser.live.download2;

import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.a.a.a.AdDownloadController;
import com.ss.android.a.a.a.AdDownloadEventConfig;
import com.ss.android.a.a.a.AdDownloadModel;

import org.json.JSONObject;

public class JsAppAdInfo {
    /**
     * Passed to every proxy check in this class. Each method passes a different number alongside
     * it (568 to 573 here), so keep each method's number unchanged when editing.
     */
    public static IMoss changeQuickRedirect;

    private String logExtra;
    /**
     * Kept as the raw string from JSON; createDownloadModel converts it to a long.
     */
    private String adId;
    private String appName;
    private String appPackageName;
    private String appType;
    private String appDownloadUrl;
    private String eventTag;
    private String appSource;
    private JSONObject extra;
    /**
     * True only when the JSON "is_ad" value is exactly 1.
     */
    private boolean ad;
    private boolean supportMultipleDownload;

    /**
     * All fields stay null or false until extractFields runs, but getLogExtra still returns "" on
     * a fresh instance.
     */
    public JsAppAdInfo() {
        // do nothing
    }

    /**
     * The boolean is boxed as a Byte, 1 or 0, for the proxy check. The local body fixes link mode
     * and download mode at 0, turns the back dialog on, and lets the caller decide only whether
     * multiple downloads are allowed.
     */
    public static AdDownloadController createDownloadController(boolean supportMultiple) {
        if (MossProxy.iS(new Object[]{new Byte(supportMultiple ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true,
                573, new Class[]{boolean.class}, AdDownloadController.class)) {
            return (AdDownloadController) MossProxy.aD(
                    new Object[]{new Byte(supportMultiple ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true,
                    573, new Class[]{boolean.class}, AdDownloadController.class);
        }
        return new AdDownloadController.Builder().setLinkMode(0)
                .setDownloadMode(0).setIsEnableBackDialog(true).setIsEnableMultipleDownload(supportMultiple).build();
    }

    /**
     * Event config for items that are not ads. The same tag is used for both item and button
     * clicks, with scene 0, click events on and V3 events off. downloadJsAppAd picks this one when
     * isAd() is false.
     */
    public static com.ss.android.a.a.a.AdDownloadEventConfig createJsAppDownloadEvent(String eventTag) {
        if (MossProxy.iS(new Object[]{eventTag}, null, changeQuickRedirect, true, 572, new Class[]{String.class},
                com.ss.android.a.a.a.AdDownloadEventConfig.class)) {
            return (com.ss.android.a.a.a.AdDownloadEventConfig) MossProxy
                    .aD(new Object[]{eventTag}, null, changeQuickRedirect, true, 572, new Class[]{String.class},
                            com.ss.android.a.a.a.AdDownloadEventConfig.class);
        }
        return new AdDownloadEventConfig.Builder().setClickItemTag(eventTag).setClickButtonTag(eventTag).setDownloadScene(0)
                .setIsEnableClickEvent(true).setIsEnableV3Event(false).build();
    }

    /**
     * Copies the parsed fields into an AdDownloadModel. appInfo must not be null, because isAd()
     * is called on it outside the try block.
     */
    public static AdDownloadModel createDownloadModel(JsAppAdInfo appInfo) {
        if (MossProxy.iS(new Object[]{appInfo}, null, changeQuickRedirect, true, 570, new Class[]{JsAppAdInfo.class},
                AdDownloadModel.class)) {
            return (AdDownloadModel) MossProxy
                    .aD(new Object[]{appInfo}, null, changeQuickRedirect, true, 570, new Class[]{JsAppAdInfo.class},
                            AdDownloadModel.class);
        }
        // an id that is missing or not numeric leaves the ad id at -1
        long adId = -1;
        try {
            // Long.valueOf throws for null, blank or non-numeric text and for values beyond the
            // long range. For example "123" gives 123, while "12a" is caught and leaves -1.
            adId = Long.valueOf(appInfo.getId());
        } catch (Exception e) {
            // do nothing
        }

        // logExtra goes through getLogExtra, so the model gets "" rather than null. extra may
        // still be null.
        return new AdDownloadModel.Builder().setIsAd(appInfo.isAd()).setAdId(adId).setLogExtra(appInfo.getLogExtra())
                .setDownloadUrl(appInfo.getAppDownloadUrl()).setPackageName(appInfo.getAppPackageName())
                .setAppName(appInfo.getAppName()).setExtra(appInfo.getExtra()).build();
    }

    /**
     * Event config for ads. It sets a label for each user action (start, pause, continue, install,
     * open, storage denied) and uses scene 1. The general click event is off, and the no-charge
     * click event follows the argument. downloadJsAppAd always passes true.
     */
    public static com.ss.android.a.a.a.AdDownloadEventConfig createWebAppAdDownloadEvent(String eventTag, boolean isEnableNoChargeClick) {
        if (MossProxy.iS(new Object[]{eventTag, new Byte(isEnableNoChargeClick ? (byte) 1 : (byte) 0)}, null,
                changeQuickRedirect, true, 571, new Class[]{String.class, boolean.class},
                com.ss.android.a.a.a.AdDownloadEventConfig.class)) {
            return (com.ss.android.a.a.a.AdDownloadEventConfig) MossProxy.aD(new Object[]{eventTag,
                            new Byte(isEnableNoChargeClick ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 571,
                    new Class[]{String.class, boolean.class},
                    com.ss.android.a.a.a.AdDownloadEventConfig.class);
        }
        return new AdDownloadEventConfig.Builder().setClickButtonTag(eventTag).setClickItemTag(eventTag)
                .setClickStartLabel("click_start_detail")
                .setClickPauseLabel("click_pause_detail").setClickContinueLabel("click_continue_detail")
                .setClickInstallLabel("click_install_detail").setClickOpenLabel("click_open_detail")
                .setStorageDenyLabel("storage_deny_detail")

                .setDownloadScene(1).setIsEnableClickEvent(false)
                .setIsEnableNoChargeClickEvent(isEnableNoChargeClick).setIsEnableV3Event(false).build();
    }

    /**
     * Overwrites every field from one JSON object. A null json leaves all fields as they were.
     */
    public void extractFields(JSONObject json) {
        if (MossProxy.iS(new Object[]{json}, this, changeQuickRedirect, false, 569, new Class[]{JSONObject.class},
                void.class)) {
            MossProxy.aD(new Object[]{json}, this, changeQuickRedirect, false, 569, new Class[]{JSONObject.class},
                    void.class);
            return;
        }
        if (json != null) {
            // optString turns a numeric id into text, so "id": 42 becomes "42". A missing key
            // gives null.
            adId = json.optString("id", null);
            appSource = json.optString("source", null);
            appType = json.optString("card_type", null);

            appPackageName = json.optString("pkg_name", null);
            appName = json.optString("name", null);
            appDownloadUrl = json.optString("download_url", null);
            // optInt falls back to 0 when the key is missing or cannot be read as a number, so
            // only 1 sets ad; 2 gives false.
            ad = json.optInt("is_ad", 0) == 1;
            logExtra = json.optString("log_extra", null);

            eventTag = json.optString("event_tag", null);
            // Null when "extra" is absent or is not a JSON object.
            extra = json.optJSONObject("extra");

            // Same rule as is_ad: only 1 enables multiple downloads.
            supportMultipleDownload = json.optInt("support_multiple", 0) == 1;
        }
    }

    public String getAppDownloadUrl() {
        return appDownloadUrl;
    }

    public String getAppName() {
        return this.appName;
    }

    public String getAppPackageName() {
        return this.appPackageName;
    }

    public String getAppSource() {
        return appSource;
    }

    public String getAppType() {
        return appType;
    }

    public String getLogExtra() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 568, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 568, new Class[0],
                    String.class);
        }
        // Turns both null and "" into "", so callers never receive null.
        return TextUtils.isEmpty(logExtra) ? "" : logExtra;
    }

    public String getEventTag() {
        return eventTag;
    }

    public JSONObject getExtra() {
        return extra;
    }

    public String getId() {
        return adId;
    }

    public boolean isAd() {
        return this.ad;
    }

    public boolean isSupportMultipleDownload() {
        return this.supportMultipleDownload;
    }
}
