// Stand-in for the maker's obfuscated V3 event logger: hands on to EventLogUtils.
package com.ss.android.common.d;

import com.ss.android.common.event.EventLogUtils;

import org.json.JSONObject;

public class V3EventLogger {
    public static void onEventV3(String event, JSONObject params) {
        EventLogUtils.onEventV3(event, params);
    }
}
