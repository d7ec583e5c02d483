/*
 * Wraps one activity in a Runnable so Thermometer can time its injection. run passes the stored
 * activity to AppInjector.injectActivity unless the changeQuickRedirect hook takes the call. The
 * constructor is package-private, so only code in this package creates the task.
 */
package com.ss.android.ugc.core.di;

import android.app.Activity;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class ActivityInjectTask implements Runnable {
    public static IMoss changeQuickRedirect;
    private final Activity activity;

    ActivityInjectTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 935, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 935, new Class[0], Void.TYPE);
        } else {
            AppInjector.injectActivity(this.activity);
        }
    }
}
