package com.ss.android.ugc.core.depend.download;

import android.app.Activity;
import android.content.Context;

import com.bytedance.ies.uikit.base.BaseActivity;

public interface AppUpdater {
    void init();
    /**
     * The manual check needs both a Context and a BaseActivity; the auto check takes neither.
     */
    void checkManualUpdate(Context context, BaseActivity activity);
    void checkAutoUpdate();
    void apiForceUpdate(Activity activity);
}
