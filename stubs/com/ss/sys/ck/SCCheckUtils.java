// Stand-in for the maker's captcha SDK; no captcha service exists here, so a popup reports a service error.
package com.ss.sys.ck;

import android.app.Activity;
import android.content.Context;

public class SCCheckUtils {
    private static SCCheckUtils sInstance = new SCCheckUtils();
    public Activity activity;
    private String language;
    private int aid;
    private String appName;
    private String installId;
    private String deviceId;
    private String channel;

    public static SCCheckUtils getInstance() {
        return sInstance;
    }

    public static SCCheckUtils getInstance(Context context, String language, int aid, String region, String packageName,
            String deviceId, String description) {
        sInstance.language = language;
        sInstance.aid = aid;
        sInstance.deviceId = deviceId;
        return sInstance;
    }

    public void updateHttpParams(String language, int aid, String appName, String installId, String deviceId,
            String channel) {
        this.language = language;
        this.aid = aid;
        this.appName = appName;
        this.installId = installId;
        this.deviceId = deviceId;
        this.channel = channel;
    }

    public void popupCheckCode(Activity activity, String sessionKey, int sceneId, SCCheckListener listener) {
        // This stub never shows a dialog, unlike the captcha SDK, which pops one up; each call
        // ends at once in dialogOnError.
        listener.dialogOnError("no captcha service");
    }
}
