/*
 * Implements AppUpdater with empty bodies. The constructor ignores its context, configuration and
 * activity monitor, and init and the automatic, manual and forced update calls all return at once
 * without keeping any state.
 */
package com.ss.android.ugc.core.depend.update;

import android.app.Activity;
import android.content.Context;

import com.bytedance.ies.uikit.base.ActivityComponent;
import com.bytedance.moss.IMoss;
import com.ss.android.common.AppConfig;
import com.ss.android.ugc.core.depend.activity.ActivityMonitor;
import com.ss.android.ugc.core.depend.download.AppUpdater;

public class UpdateServiceImpl implements AppUpdater {
    public static IMoss changeQuickRedirect;

    @Override
    public void checkAutoUpdate() {
    }

    @Override
    public void init() {
    }

    @Override
    public void apiForceUpdate(Activity activity) {
    }

    @Override
    public void checkManualUpdate(Context context, ActivityComponent baseActivity) {
    }

    public UpdateServiceImpl(Context context, AppConfig appConfig, ActivityMonitor mActivityMonitor) {
    }
}
