// Stand-in for the maker's V3 event logger: events go to logcat.
package com.ss.android.common.event;

import android.util.Log;

import org.json.JSONObject;

public class EventLogUtils {
    public static void onEventV3(String event, JSONObject params) {
        Log.d("EventLogUtils", event + " " + params);
    }
}
