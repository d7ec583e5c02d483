/*
 * Collects app identity for the common layer. The app id, names and feedback key come from the
 * constructor; device id, version name, version codes and channel are resolved once in initialize
 * during construction. initialize tries manifest metadata first, falls back to PackageInfo and
 * then to fixed defaults, and wraps each source in its own try so that one failing source leaves
 * the others intact. It also reads the channel and release flag from AssetConfig, and hands the
 * release flag and an AliYun UUID handler to AppLog. The A/B getters return null or 0.
 */
package com.ss.android.ugc.live.app.config;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;

import com.bytedance.common.utility.StringUtils;
import com.bytedance.common.utility.android.ManifestData;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.common.AppContext;
import com.ss.android.common.AppSettings;
import com.ss.android.common.CommonParams;
import com.ss.android.common.applog.AliYunUUIDHandler;
import com.ss.android.common.applog.AppLog;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.api.AppConfig2;
import com.ss.android.ugc.live.app.AssetConfig;

public class AppInfo implements AppContext, AppSettings, CommonParams {
    // Patch hook: when a patch applies, MossProxy handles the call instead.
    public static IMoss changeQuickRedirect;
    private Context context;
    private final int aid;
    private final String appName;
    private final String feedbackAppKey;
    private String channel = "local_test";
    private String version;
    private String deviceId;
    /**
     * -1 marks an unresolved code; initialize replaces it and ends at 1 when neither the metadata
     * nor PackageInfo gives a code.
     */
    private int versionCode = -1;
    /**
     * Stays -1 unless the UPDATE_VERSION_CODE metadata is read.
     */
    private int updateVersionCode = -1;
    private int manifestVersionCode = -1;
    private String manifestVersion = "";

    public AppInfo(Context context, String appName, String feedbackAppKey, int aid) {
        this.context = context;
        this.appName = appName;
        this.feedbackAppKey = feedbackAppKey;
        this.aid = aid;
        // Runs last so that context is set before any lookup uses it.
        initialize();
    }

    public Context getContext() {
        return this.context;
    }

    public int getAid() {
        return this.aid;
    }

    public String getStringAppName() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3852, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3852, new Class[0], String.class);
        }
        return this.context.getResources().getString(R.string.app_name);
    }

    public String getAppName() {
        return this.appName;
    }

    public String getFeedbackAppKey() {
        return this.feedbackAppKey;
    }

    public String getVersion() {
        return this.version;
    }

    public int getVersionCode() {
        return this.versionCode;
    }

    public int getUpdateVersionCode() {
        return this.updateVersionCode;
    }

    public String getAbClient() {
        return null;
    }

    public String getAbGroup() {
        return null;
    }

    public String getAbVersion() {
        return null;
    }

    public String getAbFeature() {
        return null;
    }

    public long getAbFlag() {
        return 0;
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    public String getChannel() {
        return this.channel;
    }

    public int getManifestVersionCode() {
        return this.manifestVersionCode;
    }

    public String getManifestVersion() {
        return this.manifestVersion;
    }

    /**
     * Returns the same value as getChannel.
     */
    public String getTweakedChannel() {
        return this.channel;
    }

    private void initialize() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3853, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3853, new Class[0], Void.TYPE);
            return;
        }
        PackageInfo packageInfo = null;
        // International builds keep an empty device id. Otherwise the helper is asked, and a
        // failure there leaves the id null until the empty-string fallback below.
        if (AppConfig2.IS_I18N) {
            this.deviceId = "";
        } else {
            try {
                this.deviceId = DeviceIdHelper.getDeviceId((TelephonyManager) this.context.getSystemService("phone"));
            } catch (Exception e) {
            }
        }
        PackageManager _pm = this.context.getPackageManager();
        String _packageName = this.context.getPackageName();
        try {
            _pm.getApplicationInfo(_packageName, 128);
        } catch (Exception e) {
        }
        try {
            packageInfo = _pm.getPackageInfo(_packageName, 0);
        } catch (Exception e) {
        }
        try {
            this.version = ManifestData.getString(this.context, "SS_VERSION_NAME");
        } catch (Exception e) {
        }
        // Version name order: SS_VERSION_NAME metadata first, then PackageInfo.versionName, then
        // "-1" further down.
        if (StringUtils.isEmpty(this.version) && packageInfo != null) {
            this.version = packageInfo.versionName;
        }
        try {
            this.versionCode = ManifestData.getInt(this.context, "SS_VERSION_CODE");
        } catch (Exception e) {
        }
        // 0 is treated as missing too. Example: if the metadata read leaves 0 and PackageInfo has
        // versionCode 120, versionCode becomes 120; with no PackageInfo it becomes 1.
        if (this.versionCode == -1 || this.versionCode == 0) {
            this.versionCode = packageInfo != null ? packageInfo.versionCode : 1;
        }
        try {
            this.updateVersionCode = ManifestData.getInt(this.context, "UPDATE_VERSION_CODE");
        } catch (Exception e) {
        }
        // These keep the package's own values, unlike version and versionCode, which prefer
        // metadata; without PackageInfo they stay -1 and "".
        if (packageInfo != null) {
            this.manifestVersionCode = packageInfo.versionCode;
            this.manifestVersion = packageInfo.versionName;
        }
        if (this.deviceId == null) {
            this.deviceId = "";
        }
        if (this.version == null) {
            this.version = "-1";
        }
        String channel = null;
        try {
            channel = AssetConfig.inst(this.context).getString("meta_umeng_channel", "");
        } catch (Exception e) {
        }
        // Keeps the default "local_test" when the asset has no channel or AssetConfig could not
        // load. The null instance throws, and the catch leaves channel null.
        if (channel != null && channel.length() > 0) {
            this.channel = channel;
        }
        try {
            // Calls AssetConfig.inst again; a null instance makes getString throw, and the catch
            // then leaves AppLog unchanged.
            AppLog.setReleaseBuild(AssetConfig.inst(this.context).getString("release_build", ""));
        } catch (Exception e) {
        }
        try {
            AppLog.setAliYunHanlder(AliYunUUIDHandler.inst());
        } catch (Exception e) {
        }
    }
}
