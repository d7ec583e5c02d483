// Stand-in for the maker's Oppo push window settings; there is no Oppo push window here, so nothing to keep.
package com.ss.android.push.window.oppo;

import android.content.Context;
import android.content.SharedPreferences;

public class OppoPushSettings {
    private static OppoPushSettings sInstance;

    public static synchronized OppoPushSettings getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new OppoPushSettings();
        }
        return sInstance;
    }

    public void onLoadData(SharedPreferences sp) {
    }

    public void onSaveData(SharedPreferences.Editor editor) {
    }
}
