// Stand-in for the maker's uikit StatusBarTintHelper: colours the status bar of a screen.
package com.bytedance.ies.uikit.statusbar;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

public class StatusBarTintHelper {
    private final Activity activity;
    private boolean enabled;

    public StatusBarTintHelper(Activity activity, View view, int tintType) {
        this.activity = activity;
    }

    public void setStatusBarTintEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setStatusBarTintColor(int color) {
        if (enabled && activity != null && activity.getWindow() != null) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().setStatusBarColor(color);
        }
    }
}
