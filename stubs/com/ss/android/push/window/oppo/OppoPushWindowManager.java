// Stand-in for the maker's Oppo push window manager; there is no Oppo push window here.
package com.ss.android.push.window.oppo;

import android.content.Context;

import org.json.JSONObject;

public class OppoPushWindowManager {
    private static OppoPushWindowManager sInstance;

    public static synchronized OppoPushWindowManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new OppoPushWindowManager();
        }
        return sInstance;
    }

    public void onGetAppData(JSONObject appData) {
    }
}
