package com.ss.android.ugc.core.depend.download;

import android.app.Activity;
import android.content.Context;

import com.bytedance.ies.uikit.base.ActivityComponent;

public interface AppUpdater {
    void init();
    /**
     * The manual check needs both a Context and the screen it reports to (a BaseActivity, or a host
     * that forwards to one); the auto check takes neither.
     */
    void checkManualUpdate(Context context, ActivityComponent activity);
    void checkAutoUpdate();
    void apiForceUpdate(Activity activity);
}
