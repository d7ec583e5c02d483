/*
 * Every method reaches resources through GlobalContext.getContext(). If that returns null,
 * getContext returns null, and every other method throws a NullPointerException.
 */
package com.ss.android.ugc.core.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import com.ss.android.common.applog.GlobalContext;

/**
 * The application context and its resources, reached from anywhere once the application has
 * handed itself to GlobalContext at the start of onCreate.
 */
public class AppContextHolder {

    public static Context getContext() {
        return GlobalContext.getContext();
    }

    public static Resources getResources() {
        return getContext().getResources();
    }

    public static String getString(int resId) {
        return getResources().getString(resId);
    }

    public static String getString(int resId, Object... formatArgs) {
        return getResources().getString(resId, formatArgs);
    }

    public static String[] getStringArray(int resId) {
        return getResources().getStringArray(resId);
    }

    public static String getQuantityString(int resId, int quantity, Object... formatArgs) {
        return getResources().getQuantityString(resId, quantity, formatArgs);
    }

    public static int getColor(int resId) {
        return getResources().getColor(resId);
    }

    public static Drawable getDrawable(int resId) {
        return getResources().getDrawable(resId);
    }

    public static float getDimension(int resId) {
        return getResources().getDimension(resId);
    }

    /**
     * The added 0.5 rounds to the nearest pixel for non-negative values. For example, 10 dp at
     * density 2.625 gives 26.25, plus 0.5 is 26.75, which becomes 26. Negative values truncate
     * toward zero instead.
     */
    public static int dp2Px(float dp) {
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics()) + 0.5f);
    }

    /**
     * Rounds the same way as dp2Px, using the scaled density, which follows the user's font size.
     */
    public static int sp2px(float sp) {
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics()) + 0.5f);
    }

    /**
     * Width in pixels for the current orientation; it swaps with the height when the screen
     * rotates.
     */
    public static int getScreenWidth() {
        return getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Looks up the platform's own dimen by name. getIdentifier returns 0 when it is not found, and
     * then the height is 0.
     */
    public static int getStatusBarHeight() {
        int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? getResources().getDimensionPixelSize(id) : 0;
    }
}
