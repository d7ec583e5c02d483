// Stand-in for the maker's obfuscated monitor SDK setup: keeps its URLs, common params and app callbacks.
package com.bytedance.framwork.core.monitor;

import android.content.Context;

import org.json.JSONObject;

import java.util.List;
import java.util.Map;

public class a {
    private static volatile List<String> sDefaultReportUrls;
    private static volatile List<String> sConfigUrls;
    private static volatile JSONObject sCommonParams;
    private static volatile a_2 sCallback;

    /** What the monitor asks of the app. */
    public interface a_2 {
        Map<String, String> getCommonParams();

        String getSessionId();

        long getUid();
    }

    public static void setDefaultReportUrlList(List<String> urls) {
        sDefaultReportUrls = urls;
    }

    public static void setConfigUrl(List<String> urls) {
        sConfigUrls = urls;
    }

    public static boolean init(Context context, JSONObject commonParams, a_2 callback) {
        sCommonParams = commonParams;
        sCallback = callback;
        return true;
    }
}
