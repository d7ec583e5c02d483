/*
 * The manager arrives from CookieInitializer through setCookieManager, which applies the saved
 * switches at once. Until then setCookeStoreMode changes nothing, because the mode itself is not
 * stored. The switches live in prefs, so they last across restarts.
 */
package com.ss.android.ugc.core.network.cookie;

import android.content.Context;
import android.content.SharedPreferences;

import com.ss.android.common.http.SSCookieManager;

/**
 * Whether requests also carry the cookies of the app's own store (mode 2) or only the system
 * ones (mode 1), and the two switches that decide it, kept in the prefs "app_setting".
 */
public class CookieStoreManager {
    private static final String PREFS = "app_setting";
    private static final String KEY_ENABLE = "enable_app_cookie_store";
    private static final String KEY_CAN_ENABLE = "can_enable_app_cookie_store";

    private static SSCookieManager cookieManager;

    static synchronized void setCookieManager(Context context, SSCookieManager manager) {
        cookieManager = manager;
        // Mode 2 needs both switches on. Enable defaults to false and can-enable to true, so with
        // no saved values the mode is 1.
        setCookeStoreMode(isEnableAppCookieStore(context) && canEnableAppCookieStore(context) ? 2 : 1);
    }

    public static synchronized void setCookeStoreMode(int mode) {
        if (cookieManager != null) {
            cookieManager.setCookieStoreMode(mode);
        }
    }

    public static boolean isEnableAppCookieStore(Context context) {
        return prefs(context).getBoolean(KEY_ENABLE, false);
    }

    public static void saveEnableAppCookieStore(Context context, boolean enable) {
        // This only saves the switch and does not touch the live manager. The value takes effect
        // when setCookieManager next reads it, or when the caller also calls setCookeStoreMode.
        prefs(context).edit().putBoolean(KEY_ENABLE, enable).apply();
    }

    public static boolean canEnableAppCookieStore(Context context) {
        return prefs(context).getBoolean(KEY_CAN_ENABLE, true);
    }

    public static void saveCanEnableAppCookieStore(Context context, boolean canEnable) {
        prefs(context).edit().putBoolean(KEY_CAN_ENABLE, canEnable).apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
