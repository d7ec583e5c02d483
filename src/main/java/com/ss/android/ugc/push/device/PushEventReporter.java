package com.ss.android.ugc.push.device;

import android.content.Context;

import com.ss.android.ugc.core.monitor.EventLogger;

import org.json.JSONObject;

/**
 * Logs push events under the "apn" tag, with the message id as value and the source as extra value.
 */
public class PushEventReporter {

    public static void onEvent(Context context, String label, long id, long source) {
        onEvent(context, label, id, source, null);
    }

    public static void onEvent(Context context, String label, long id, long source, JSONObject extra) {
        EventLogger.onEvent(context, "apn", label, null, id, source, extra);
    }
}
