/*
 * Reports ad click events to EventReporter, and one overload also sends a V3 realtime_click event
 * first. The five-argument form supplies "realtime_ad" as the V3 tag and delegates to the
 * main_tag/sub_tag overload. The overload ending in an event name sends that name directly and
 * does nothing when it is null or empty. Each method defers to MossProxy.aD whenever MossProxy.iS
 * returns true.
 */
package com.ss.android.ugc.live.ad.event;

import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.common.applog.GlobalContext;

import org.json.JSONException;
import org.json.JSONObject;

public class AdEventReporter2 {
    public static IMoss changeQuickRedirect;

    public static void sendV3ClickEvent(String tag, String label, long ad_id, long ext_value, JSONObject ext_json_object) {
        if (MossProxy.iS(new Object[]{tag, label, ad_id, ext_value, ext_json_object}, null, changeQuickRedirect, true, 3724, new Class[]{String.class, String.class, Long.TYPE, Long.TYPE, JSONObject.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{tag, label, ad_id, ext_value, ext_json_object}, null, changeQuickRedirect, true, 3724, new Class[]{String.class, String.class, Long.TYPE, Long.TYPE, JSONObject.class}, Void.TYPE);
        } else {
            // Example: sendV3ClickEvent("t", "l", 7, 0, json) becomes main_tag "t", sub_tag "l"
            // and V3 tag "realtime_ad" for ad 7.
            sendV3ClickEvent(tag, label, "realtime_ad", ad_id, ext_value, ext_json_object);
        }
    }

    public static void sendV3ClickEvent(String tag, String label, long ad_id, long ext_value, JSONObject ext_json_object, String event) {
        if (MossProxy.iS(new Object[]{tag, label, ad_id, ext_value, ext_json_object, event}, null, changeQuickRedirect, true, 3725, new Class[]{String.class, String.class, Long.TYPE, Long.TYPE, JSONObject.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{tag, label, ad_id, ext_value, ext_json_object, event}, null, changeQuickRedirect, true, 3725, new Class[]{String.class, String.class, Long.TYPE, Long.TYPE, JSONObject.class, String.class}, Void.TYPE);
        } else if (!TextUtils.isEmpty(event)) {
            EventReporter.onEvent(GlobalContext.getContext(), tag, label, event, ad_id, ext_value, ext_json_object);
        }
    }

    public static void sendV3ClickEvent(String main_tag, String sub_tag, String tag, long ad_id, long ext_value, JSONObject ext_json_object) {
        if (MossProxy.iS(new Object[]{main_tag, sub_tag, tag, ad_id, ext_value, ext_json_object}, null, changeQuickRedirect, true, 3726, new Class[]{String.class, String.class, String.class, Long.TYPE, Long.TYPE, JSONObject.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{main_tag, sub_tag, tag, ad_id, ext_value, ext_json_object}, null, changeQuickRedirect, true, 3726, new Class[]{String.class, String.class, String.class, Long.TYPE, Long.TYPE, JSONObject.class}, Void.TYPE);
            // An explicit return is needed because the normal path below is not inside an else
            // branch.
            return;
        }
        // A JSONException from put skips the click report and is swallowed without logging.
        try {
            // Order matters: the V3 send happens first, then ext_json_object gets has_v3 set to
            // "1" before the "click" report, so that second report carries the key.
            new V3Event.Builder().setTag(tag).setEventName("realtime_click").setAdId(ad_id).setExtraValue(ext_value).setExtraInfo(ext_json_object).build().sendEventV3();
            // A null ext_json_object throws NullPointerException here, which the JSONException
            // catch does not cover.
            ext_json_object.put("has_v3", "1");
            EventReporter.onEvent(GlobalContext.getContext(), main_tag, sub_tag, "click", ad_id, ext_value, ext_json_object);
        } catch (JSONException e) {
        }
    }
}
