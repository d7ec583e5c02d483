/*
 * Holds the app's version data and image cache directory, and detects a change of installed
 * version once, at construction. The field initializer reads the stored last version code before
 * the constructor compares it with the current code from AppContext. On a mismatch it resets popup
 * and update-check settings and stores the new code. lastVersionCode keeps the old stored value
 * for the rest of the process.
 */
package com.ss.android.ugc.live.app.config;

import android.content.Context;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.common.AppContext;
import com.ss.android.ugc.core.api.AppConfig3;
import com.ss.android.ugc.core.image.ImageCache;
import com.ss.android.ugc.live.appsettings.AppSettingKeys;

public class AppEnvironment implements AppConfig3 {
    // Patch hook: when a patch applies, MossProxy handles the call instead.
    public static IMoss changeQuickRedirect;
    private AppContext appContextInfo;
    private String imageCacheDir;
    /**
     * Runs before the constructor body, so it captures the code saved by the previous run.
     * Example: stored 100 and installed 110 give onVersionChanged(100, 110) and store 110, while
     * getLastVersionCode still returns 100.
     */
    private int lastVersionCode = AppSettingKeys.APP_LAST_VERSION_CODE.getValue().intValue();
    private int versionCode = 0;

    public AppEnvironment(Context context, AppContext appContextInfo) {
        this.appContextInfo = appContextInfo;
        this.versionCode = appContextInfo.getVersionCode();
        // Compares with != so a downgrade also counts as a change.
        if (this.lastVersionCode != getVersionCode()) {
            onVersionChanged(this.lastVersionCode, getVersionCode());
            AppSettingKeys.APP_LAST_VERSION_CODE.setValue(Integer.valueOf(getVersionCode()));
        }
        this.imageCacheDir = new ImageCache(context).getTmpDir();
    }

    /**
     * Both codes are ignored; it clears the popup close counter and sets the last popup close date
     * and the last update check date to -1.
     */
    private void onVersionChanged(int oldVersionCode, int newVersionCode) {
        if (MossProxy.iS(new Object[]{Integer.valueOf(oldVersionCode), Integer.valueOf(newVersionCode)}, this, changeQuickRedirect, false, 3855, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{Integer.valueOf(oldVersionCode), Integer.valueOf(newVersionCode)}, this, changeQuickRedirect, false, 3855, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE);
            return;
        }
        AppSettingKeys.CLOSE_POPUP_TIME.setValue(Integer.valueOf(0));
        AppSettingKeys.LAST_CLOSE_POPUP_DATE.setValue(Integer.valueOf(-1));
        AppSettingKeys.LAST_CHECK_UPDATE_DATE.setValue(Integer.valueOf(-1));
    }

    public String weiboId() {
        return "YOUR_WEIBO_APP_ID";
    }

    public String qqAppId() {
        return "YOUR_QQ_APP_ID";
    }

    public String wechatAppId() {
        return "YOUR_WECHAT_APP_ID";
    }

    public String getImageCacheDir() {
        return this.imageCacheDir;
    }

    public int getLastVersionCode() {
        return this.lastVersionCode;
    }

    public int getVersionCode() {
        return this.versionCode;
    }

    public String getVersion() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3856, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3856, new Class[0], String.class);
        }
        return this.appContextInfo.getVersion();
    }

    public AppContext appContext() {
        return this.appContextInfo;
    }
}
