package com.ss.android.statistic.lifecycle;

import android.content.Context;

/**
 * Told when the app's activities pause and resume.
 */
public interface LifecycleListener {
    void onPause(Context context);

    void onResume(Context context);
}
