// Stand-in for the AppsFlyer attribution SDK (not served): keeps its settings, tracks nothing and sends nothing.
package com.appsflyer;

import android.app.Application;

public class AppsFlyerLib {
    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();
    private String androidId;
    private boolean collectImei = true;
    private String devKey;

    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    public void setAndroidIdData(String androidId) {
        this.androidId = androidId;
    }

    public void setCollectIMEI(boolean collectImei) {
        this.collectImei = collectImei;
    }

    public void startTracking(Application application, String devKey) {
        this.devKey = devKey;
    }
}
