/*
 * Holds the local push switch and the fetch interval in a process-wide singleton. onSaveData and
 * onLoadData store and restore both values in SharedPreferences. onGetAppData merges server JSON,
 * sends each changed value to the push dependency's provider, and returns whether anything
 * changed.
 */
package com.ss.android.newmedia.message.localpush;

import android.content.Context;
import android.content.SharedPreferences;

import com.ss.android.newmedia.message.PushManager2;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

public class LocalPushSettings {

    private static volatile LocalPushSettings inst = null;

    /**
     * Double-checked locking on a volatile field. The context from the first call is kept for all
     * later calls.
     */
    public static LocalPushSettings inst(Context context) {
        if (inst == null) {
            synchronized (LocalPushSettings.class) {
                if (inst == null) {
                    inst = new LocalPushSettings(context);
                }
            }
        }
        return inst;
    }

    public boolean getLocalPushEnable() {
        // Only the exact value 1 counts as enabled. For example, 0 or 2 both read as disabled.
        return mLocalPushEnable == 1;
    }

    private Context context;
    public LocalPushSettings(Context context) {
        this.context = context;
    }

    public int mLocalPushEnable = 1;

    /**
     * 4 hours: 4*60*60*1000 = 14,400,000 ms.
     */
    private long pushInterval = 4 * 60 * 60 * 1000; //ms

    public void onSaveData(SharedPreferences.Editor editor) {
        editor.putInt("ies_main_local_push_enable", mLocalPushEnable);
        editor.putLong("local_push_get_interval", pushInterval);
    }

    public void onLoadData(SharedPreferences pref) {
        mLocalPushEnable = pref.getInt("ies_main_local_push_enable", 1);
        pushInterval = pref.getLong("local_push_get_interval", 4 * 60 * 60 * 1000);
    }

    public boolean onGetAppData(JSONObject data) {
        boolean needSave = false;

        // A missing key defaults to 1. Only negative values are ignored, so a server value of 0
        // turns local push off.
        int enable = data.optInt("ies_main_local_push_enable", 1);
        if (enable > -1 && enable != mLocalPushEnable) {
            mLocalPushEnable = enable;
            Map<String, Object> map = new LinkedHashMap<>();
            // The provider gets a boolean that is true for any positive value, although
            // getLocalPushEnable needs exactly 1.
            map.put("ies_main_local_push_enable", mLocalPushEnable > 0);
            PushManager2.inst.getPushDepend().saveMapToProvider(context, map);
            needSave = true;
        }

        // The -1 default means a missing key leaves the interval unchanged. A value of 0 is
        // accepted.
        long interval = data.optLong("local_push_get_interval", -1);
        if (interval > -1 && interval != pushInterval) {
            pushInterval = interval;
            Map<String, Object> map = new LinkedHashMap<>();
            map.put("local_push_get_interval", pushInterval);
            PushManager2.inst.getPushDepend().saveMapToProvider(context, map);
            needSave = true;
        }
        // True if either value changed, meaning onSaveData now has new values to write.
        return needSave;
    }

}
