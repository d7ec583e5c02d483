/*
 * Turns download details into AdDownloadModel objects through AdDownloadModel.Builder.
 * createDownloadModel copies the fields of an AdInfo, while createWebViewDownloadModel takes the
 * raw values of a WebView download request and adds a User-Agent header only when one is given.
 * Each method returns the MossProxy result instead when its check passes.
 */
package com.ss.android.ugc.browser.live.download;

import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ad.download.api.AdDownloadModel;
import com.ss.android.ugc.browser.live.download.model.AdInfo;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class DownloadModelFactory {
    public static IMoss changeQuickRedirect;

    public static AdDownloadModel createDownloadModel(AdInfo adInfo) {
        if (MossProxy.iS(new Object[]{adInfo}, null, changeQuickRedirect, true, 304, new Class[]{AdInfo.class}, AdDownloadModel.class)) {
            return (AdDownloadModel) MossProxy.aD(new Object[]{adInfo}, null, changeQuickRedirect, true, 304, new Class[]{AdInfo.class}, AdDownloadModel.class);
        }
        // getId() is unboxed with longValue(), so an AdInfo whose id is null throws
        // NullPointerException here. The other getters are passed on as they are.
        return new AdDownloadModel.Builder().setAdId(adInfo.getId().longValue()).setLogExtra(adInfo.getLogExtra()).setDownloadUrl(adInfo.getAppDownloadUrl()).setPackageName(adInfo.getAppPackageName()).setAppName(adInfo.getAppName()).setDeepLink(adInfo.getAdDeepLink()).setExtra(adInfo.getExtra()).build();
    }

    /**
     * mimeType and userAgent come straight from the WebView download callback's values; only
     * userAgent is changed, into a header map.
     */
    public static AdDownloadModel createWebViewDownloadModel(long adId, String appName, String downloadUrl, String userAgent, String mimeType, JSONObject extra) {
        Map<String, String> map;
        if (MossProxy.iS(new Object[]{new Long(adId), appName, downloadUrl, userAgent, mimeType, extra}, null, changeQuickRedirect, true, 303, new Class[]{Long.TYPE, String.class, String.class, String.class, String.class, JSONObject.class}, AdDownloadModel.class)) {
            return (AdDownloadModel) MossProxy.aD(new Object[]{new Long(adId), appName, downloadUrl, userAgent, mimeType, extra}, null, changeQuickRedirect, true, 303, new Class[]{Long.TYPE, String.class, String.class, String.class, String.class, JSONObject.class}, AdDownloadModel.class);
        }
        // An empty or null userAgent gives null headers, not an empty map. For example,
        // "Mozilla/5.0" becomes a map with the single entry User-Agent: Mozilla/5.0.
        if (TextUtils.isEmpty(userAgent)) {
            map = null;
        } else {
            map = new HashMap<>();
            map.put("User-Agent", userAgent);
        }
        // appName is the app name and downloadUrl the download URL. The JSON extra is passed through
        // unchanged.
        return new AdDownloadModel.Builder().setAdId(adId).setDownloadUrl(downloadUrl).setAppName(appName).setMimeType(mimeType).setHeaders(map).setExtra(extra).build();
    }
}
