/*
 * Background startup task that configures the AppsFlyer SDK and starts tracking for the
 * Application it was built with. execute only forwards the stored Application to initAppsFlyer.
 * Both methods first give the MossProxy check a chance to take the call.
 */
package com.ss.android.ugc.live.app.initialization.appsflyer;

import android.app.Application;
import android.provider.Settings;

import com.appsflyer.AppsFlyerLib;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.app.initialization.tasks.misc.BackgroundTask;

public class AppsFlyerTask extends BackgroundTask {

    public static IMoss changeQuickRedirect;
    /**
     * Kept from construction so that execute, which takes no arguments, can reach the content
     * resolver later.
     */
    private Application application;

    @Override
    public String getTaskName() {
        return "AppsFlyerTask";
    }

    @Override
    public void execute() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3914, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3914, new Class[0], Void.TYPE);
        } else {
            initAppsFlyer(this.application);
        }
    }

    public AppsFlyerTask(Application application) {
        this.application = application;
    }

    private void initAppsFlyer(Application application) {
        if (MossProxy.iS(new Object[]{application}, this, changeQuickRedirect, false, 3915, new Class[]{Application.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{application}, this, changeQuickRedirect, false, 3915, new Class[]{Application.class}, Void.TYPE);
            return;
        }
        // Any exception from reading the identifier or calling the SDK is swallowed. A failure
        // here leaves tracking unstarted and does not reach execute's caller.
        try {
            String androidId = Settings.Secure.getString(application.getContentResolver(), "android_id");
            // The Android ID and the IMEI setting are applied before startTracking, so both are in
            // place when tracking begins.
            AppsFlyerLib.getInstance().setAndroidIdData(androidId);
            AppsFlyerLib.getInstance().setCollectIMEI(false);
            AppsFlyerLib.getInstance().startTracking(application, "YOUR_APPSFLYER_DEV_KEY");
        } catch (Exception unused) {
        }
    }
}
