// Stand-in for the maker's uikit ActivityAnimUtils: the enter and exit slide of a screen by animation type.
package com.bytedance.ies.uikit.base;

import android.app.Activity;

public final class ActivityAnimUtils {
    private ActivityAnimUtils() {
    }

    /** 1: slide in from the right; 3: from the left; other values keep the system animation. */
    public static void startActivityAnim(Activity activity, int type) {
        if (activity == null) {
            return;
        }
        if (type == 1) {
            activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        } else if (type == 3) {
            activity.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.fade_out);
        }
    }

    public static void finishActivityAnim(Activity activity, int type) {
        if (activity == null) {
            return;
        }
        if (type == 1) {
            activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        } else if (type == 3) {
            activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.slide_out_right);
        }
    }
}
