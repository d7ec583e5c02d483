// Stand-in for the maker's monitor SDK helper: hands on to the monitor.
package com.bytedance.framwork.core.monitor;

import org.json.JSONObject;

public class MonitorUtils {
    public static void monitorCommonLog(String type, JSONObject log) {
        b.monitorCommonLog(type, log);
    }
}
