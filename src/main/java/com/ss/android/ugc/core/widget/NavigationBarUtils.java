/*
 * Reads the platform's navigation_bar_height dimension by name, in pixels, or returns 0 when no
 * such resource exists.
 */
package com.ss.android.ugc.core.widget;

import android.content.Context;

/**
 * The height of the system navigation bar.
 */
public class NavigationBarUtils {
    public static int getNavigationBarHeight(Context context) {
        int id = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
