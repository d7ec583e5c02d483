// Stand-in for the maker's push SDK scheduler; no push service runs here, so it only records the start.
package com.ss.android.message;

import android.content.Context;

public class MessageScheduler {
    private static volatile int sLastStartType = -1;

    public static void notifyScheduleOnStart(Context context, int type) {
        sLastStartType = type;
    }
}
