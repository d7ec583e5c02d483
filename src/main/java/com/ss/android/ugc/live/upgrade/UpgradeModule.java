/*
 * Builds the upgrade objects handed out by dependency injection. Each call creates a new
 * UpdateServiceImpl or UpgradeGuidance from the supplied context, and BindAppUpdaterFactory calls
 * bindAppUpdater on every get().
 */
package com.ss.android.ugc.live.upgrade;

import android.content.Context;

import com.ss.android.common.UpdateDependency;
import com.ss.android.ugc.core.depend.download.AppUpdater;
import com.ss.android.ugc.core.depend.activity.ActivityMonitor;
import com.ss.android.ugc.core.depend.update.UpdateServiceImpl;

public class UpgradeModule {

    public AppUpdater bindAppUpdater(Context application, UpdateDependency updateDependency, ActivityMonitor activityMonitor) {
        return new UpdateServiceImpl(application, updateDependency, activityMonitor);
    }

    public com.ss.android.ugc.core.upgrade.UpgradeGuidance provideAppUpgradeGuidance(Context application) {
        return new UpgradeGuidance(application);
    }
}
