// Stand-in for the maker's monitor SDK: metrics and logs go to logcat and to the monitor store (MonitorManager), which sends them on.
package com.bytedance.framwork.core.monitor;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONObject;

public class MonitorUtils {
    private static final String TAG = "Monitor";

    private static void log(String kind, Object... values) {
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            StringBuilder sb = new StringBuilder(kind);
            for (Object value : values) {
                sb.append(' ').append(value);
            }
            Log.d(TAG, sb.toString());
        }
        // Kept as its kind, the service it names (the first value) and the other values.
        JSONArray rest = new JSONArray();
        for (int i = 1; i < values.length; i++) {
            rest.put(values[i] == null ? JSONObject.NULL : values[i]);
        }
        JSONObject data = new JSONObject();
        try {
            data.put("values", rest);
        } catch (org.json.JSONException e) {
            return;
        }
        MonitorManager.store(kind, values.length > 0 ? String.valueOf(values[0]) : "", data);
    }

    public static void monitorCommonLog(String type, JSONObject log) {
        log("commonLog", type, log);
    }

    public static void monitorDuration(String service, JSONObject duration, JSONObject extra) {
        log("duration", service, duration, extra);
    }

    public static void monitorStatusAndDuration(String service, int status, JSONObject duration, JSONObject extra) {
        log("statusAndDuration", service, status, duration, extra);
    }

    public static void monitorStatusRate(String service, int status, JSONObject extra) {
        log("statusRate", service, status, extra);
    }

    public static void monitorApiError(long duration, long sendTime, String url, String ip, String traceCode, int status,
            JSONObject extra) {
        log("apiError", duration, sendTime, url, ip, traceCode, status, extra);
    }

    public static void monitorSLA(long duration, long sendTime, String url, String ip, String traceCode, int status,
            JSONObject extra) {
        log("sla", duration, sendTime, url, ip, traceCode, status, extra);
    }

    public static void monitorDebugReal(String content) {
        log("debug", content);
    }

    public static void monitorDebugReal(String event, String content) {
        log("debug", event, content);
    }

    public static void monitorOnCount(String event, String content) {
        log("count", event, content);
    }

    public static void monitorOnCount(String category, String metric, float value) {
        log("count", category, metric, value);
    }

    public static void monitorDirectOnCount(String category, String metric, float value) {
        log("directCount", category, metric, value);
    }

    public static void monitorDirectOnTimer(String category, String metric, float value) {
        log("directTimer", category, metric, value);
    }

    public static void monitorOnTimer(String category, String metric, float value) {
        log("timer", category, metric, value);
    }

    public static void monitorOnStore(String category, String metric, float value) {
        log("store", category, metric, value);
    }

    public static void monitorEvent(String service, JSONObject category, JSONObject metric, JSONObject extra) {
        log("event", service, category, metric, extra);
    }
}
