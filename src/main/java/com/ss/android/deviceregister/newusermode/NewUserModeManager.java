/*
 * Keeps one shared set of new-user-mode values (a genera string, an age code and an auto-mode
 * flag) and can wipe locally stored identity data. The first getInstance call builds the instance
 * and runs loadSettings. On a first start, loadSettings takes the values from NewUserModeStore and
 * saves them to the "new_user_mode_genera_age" preferences. On later starts it reads them back
 * from those preferences. setConfig writes new values to both the store and the preferences. Every
 * method goes through the weakly held Context from that first call, so that context must still be
 * reachable.
 */
package com.ss.android.deviceregister.newusermode;

import android.content.Context;
import android.content.SharedPreferences;
import android.webkit.CookieManager;

import java.lang.ref.WeakReference;
import java.util.Map;

public class NewUserModeManager {

    /**
     * volatile because getInstance reads this outside the lock in its first check.
     */
    private static volatile NewUserModeManager instance;

    /**
     * Held weakly so the manager does not keep the caller's Context alive; once it is collected,
     * get() returns null and the preference reads and writes here fail.
     */
    private WeakReference<Context> contextRef;
    private String genera;
    private int age;
    private boolean autoMode;
    /**
     * Set only by loadSavedSettings, so the saved preferences are copied into the fields at most
     * once per instance.
     */
    private boolean loaded;

    public int getAge() {
        return age;
    }

    public String getGenera() {
        return genera;
    }

    public void init() {
    }

    public boolean isAutoMode() {
        return autoMode;
    }

    /**
     * first_start reads as true when it was never written, so a fresh install or cleared
     * preferences takes the store path; saveSettings is its only writer and sets it false.
     */
    private boolean isFirstStart() {
        return contextRef.get().getSharedPreferences("new_user_mode_genera_age", Context.MODE_PRIVATE)
                .getBoolean("first_start", true);
    }

    private void loadSettings() {
        if (!isFirstStart()) {
            loadSavedSettings();
        } else {
            Map<String, Object> map = NewUserModeStore.getUserModeInfo(contextRef.get());
            genera = (String) map.get("genera");
            // getUserModeInfo always puts all three keys, so these casts and the unboxing of age
            // and auto_mode get non-null values.
            age = (int) map.get("age");
            autoMode = (boolean) map.get("auto_mode");
            // Saving here sets first_start to false, so the next process start reads preferences
            // instead of the clipboard or account.
            saveSettings();
        }
    }

    private void loadSavedSettings() {
        if (!loaded) {
            SharedPreferences sp = contextRef.get().getSharedPreferences("new_user_mode_genera_age",
                    Context.MODE_PRIVATE);
            genera = sp.getString("genera", NewUserModeConstants.Genera.GENERA_MALE.data);
            age = sp.getInt("age", NewUserModeConstants.Age.AGE_0_TO_18.data);
            autoMode = sp.getBoolean("auto_mode", false);
            loaded = true;
        }
    }

    private void saveSettings() {
        SharedPreferences sp = contextRef.get().getSharedPreferences("new_user_mode_genera_age", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("first_start", false);
        editor.putInt("age", age);
        editor.putString("genera", genera);
        editor.putBoolean("auto_mode", autoMode);
        // apply writes in the background; the fields already hold the new values, so the getters
        // reflect them at once.
        editor.apply();
    }

    /**
     * Clears the "device_param_fake" and "cookieStore" preferences and WebView cookies, but sets
     * X-Tt-Token and cdid to empty strings rather than removing those keys.
     */
    public void needNewDeviceId() {
        SharedPreferences sp = contextRef.get().getSharedPreferences("device_param_fake",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.clear();
        editor.apply();
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            // removeAllCookies needs API 21 (LOLLIPOP), so older versions keep their WebView
            // cookies; the null callback means no result is reported.
            CookieManager.getInstance().removeAllCookies(null);
        }
        sp = contextRef.get().getSharedPreferences("cookieStore", Context.MODE_PRIVATE);
        editor = sp.edit();
        editor.clear();
        editor.apply();

        //reset token sp
        sp = contextRef.get().getSharedPreferences("tt_new_token_save_sp", Context.MODE_PRIVATE);
        editor = sp.edit();
        editor.putString("X-Tt-Token", "");
        editor.apply();

        // clear cdid data
        sp = contextRef.get().getSharedPreferences("com.ss.android.deviceregister.utils.Cdid",
                Context.MODE_PRIVATE);
        editor = sp.edit();
        editor.putString("cdid", "");
        editor.apply();
    }

    private NewUserModeManager(Context context) {
        contextRef = new WeakReference<>(context);
    }

    /**
     * Double-checked locking, so loadSettings runs once, under the lock; later calls ignore their
     * context argument and return the existing instance.
     */
    public static NewUserModeManager getInstance(Context context) {
        if (instance == null) {
            synchronized (NewUserModeManager.class) {
                if (instance == null) {
                    instance = new NewUserModeManager(context);
                    instance.loadSettings();
                }
            }
        }

        return instance;
    }

    public void setConfig(String genera, int age, boolean autoMode) {
        // The store (clipboard and account) is written first, then the fields, then the
        // preferences, so all three copies hold the same values; saveSettings also marks
        // first_start false.
        NewUserModeStore.saveUserMode(contextRef.get(), genera, age, autoMode);
        this.genera = genera;
        this.age = age;
        this.autoMode = autoMode;
        saveSettings();
    }

}
