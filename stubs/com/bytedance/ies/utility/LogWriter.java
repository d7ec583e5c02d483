// Stand-in for the maker's ies-util LogWriter: writes a debug line to the log.
package com.bytedance.ies.utility;

import android.content.Context;
import android.util.Log;

public final class LogWriter {
    private LogWriter() {
    }

    public static void writeLog(Context context, String message) {
        Log.d("LogWriter", String.valueOf(message));
    }
}
