/*
 * Passes each pause and resume, with its Context, straight to the matching AppLog call and keeps
 * no state.
 */
package com.ss.android.statistic.lifecycle;

import android.content.Context;

import com.ss.android.common.applog.AppLog;

public class AppLogLifecycle implements LifecycleListener {

    @Override
    public void onPause(Context context) {
        AppLog.onPause(context);
    }

    @Override
    public void onResume(Context context) {
        AppLog.onResume(context);
    }
}
