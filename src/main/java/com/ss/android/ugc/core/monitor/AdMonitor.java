/*
 * Each public method packs its arguments into a JSON extra and sends one status to
 * AppMonitor.monitorStatusRate under a fixed service name. The two play monitors share monitorPlay
 * and differ only in that name. The play and app-jump monitors send 0 on success and the caller's
 * code otherwise. The ADX check passes its flag straight through, and the missing-key monitor
 * always sends 1.
 */
package com.ss.android.ugc.core.monitor;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Ad health rates for AppMonitor: video play, app jump, ADX video checks and ads missing a key.
 * Status 0 is a success, any other value the failure's code.
 */
public class AdMonitor {

    public static void monitorAdPlayRate(boolean success, long adId, String videoId, String videoUrl, String logExtra, int code, String msg) {
        monitorPlay("hotsoon_ad_play_rate", success, adId, videoId, videoUrl, logExtra, code, msg);
    }

    public static void monitorNativeAdPlayRate(boolean success, long adId, String videoId, String videoUrl, String logExtra, int code, String msg) {
        monitorPlay("hotsoon_native_ad_play_rate", success, adId, videoId, videoUrl, logExtra, code, msg);
    }

    public static void monitorAdAppJumpRate(boolean success, long adId, String requestId, String openUrl, String logExtra, int code, String msg) {
        JSONObject extra = new JSONObject();
        put(extra, "ad_id", adId);
        put(extra, "request_id", requestId);
        put(extra, "open_url", openUrl);
        put(extra, "log_extra", logExtra);
        put(extra, "error_msg", msg);
        // On success the code argument is dropped, so a success reports 0 whatever code is passed.
        AppMonitor.monitorStatusRate("hotsoon_ad_app_jump_rate", success ? 0 : code, extra);
    }

    public static void monitorAdxVideoErrorRate(long adId, int adxType, int errorFlag) {
        JSONObject extra = new JSONObject();
        put(extra, "ad_id", adId);
        put(extra, "adx_type", adxType);
        // errorFlag goes through unchanged, so the caller alone decides what counts as a failure
        // here.
        AppMonitor.monitorStatusRate("hotsoon_adx_video_error_rate", errorFlag, extra);
    }

    public static void monitorAdMissingKey(long adId, String logExtra, String drawLogExtra, String resId, String missingKey) {
        JSONObject extra = new JSONObject();
        put(extra, "ad_id", adId);
        put(extra, "log_extra", logExtra);
        put(extra, "draw_log_extra", drawLogExtra);
        put(extra, "res_id", resId);
        put(extra, "missing_key", missingKey);
        // The status is always 1, so every call records one ad with a missing key.
        AppMonitor.monitorStatusRate("hotsoon_ad_missing_key", 1, extra);
    }

    private static void monitorPlay(String service, boolean success, long adId, String videoId, String videoUrl, String logExtra, int code, String msg) {
        JSONObject extra = new JSONObject();
        put(extra, "ad_id", adId);
        put(extra, "video_id", videoId);
        put(extra, "video_url", videoUrl);
        put(extra, "log_extra", logExtra);
        put(extra, "error_msg", msg);
        AppMonitor.monitorStatusRate(service, success ? 0 : code, extra);
    }

    /**
     * Wraps JSONObject.put so callers need no try block; on a JSONException only that key is
     * skipped. A null value, such as a null msg, leaves the key out of the extra.
     */
    private static void put(JSONObject json, String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException e) {
            // A key is never null here.
        }
    }
}
