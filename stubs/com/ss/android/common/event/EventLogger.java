// Stand-in for the maker's event logger: hands on to AppLog.
package com.ss.android.common.event;

import android.content.Context;

import com.ss.android.common.applog.AppLog;

public class EventLogger {
    public static void onEvent(Context context, String event, String label) {
        AppLog.onEvent(context, "umeng", event, label, 0, 0, null);
    }
}
