/*
 * Callback contract for app lifecycle events (feed end, quit, activity pause and resume), plus
 * tracking of one alert dialog through setAlertDialog and hasAlertShowing.
 */
package com.ss.android.ugc.core.depend.appstate;

import android.app.Activity;
import android.app.Dialog;

public interface AppStateListener {
    public void onFeedEnd();
    public void onAppQuit();
    public void onPause(Activity act);
    public void onResume(Activity act);
    public boolean hasAlertShowing();
    public void setAlertDialog(Dialog alertDialog);
}
