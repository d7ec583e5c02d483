/*
 * Reads the platform's status_bar_height dimension by name, in pixels, and sets the full-screen
 * window flag on an activity so the status bar is hidden.
 */
package com.ss.android.ugc.core.utils;

import android.app.Activity;
import android.content.Context;
import android.view.WindowManager;

/**
 * The status bar's height, and hiding it for full-screen pages.
 */
public class StatusBarUtils {
    public static int getStatusBarHeight(Context context) {
        // An id of 0 means the platform has no such resource, and the height then falls back to 0.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public static void hideStatusBar(Activity activity) {
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
