/*
 * Runnable that ExperimentInitializer.init passes to SettingsManager.initABPanel for test
 * channels. When run, it calls registerExperiments to add the experiment entity lists to the
 * experiment panel, and one shared instance is used.
 */
package com.ss.android.ugc.live.app.initialization.tasks.urgent;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class ExperimentInitRunnable implements Runnable {

    public static IMoss changeQuickRedirect;

    static final Runnable INSTANCE = new ExperimentInitRunnable();

    private ExperimentInitRunnable() {
    }

    @Override
    public void run() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4051, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4051, new Class[0], Void.TYPE);
        } else {
            ExperimentInitializer.registerExperiments();
        }
    }
}
