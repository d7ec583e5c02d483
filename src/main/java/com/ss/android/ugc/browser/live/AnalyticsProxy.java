/*
 * Forwards analytics events from the browser module to EventLogger, with one static overload per
 * EventLogger signature and no state beyond the shared changeQuickRedirect field. Every method has
 * the same shape. First a MossProxy check runs with the method's arguments. If it returns true, a
 * second MossProxy call takes the place of the forward to EventLogger. Otherwise the arguments go
 * through to EventLogger unchanged. Callers need no setup and no particular call order.
 */
package com.ss.android.ugc.browser.live;

import android.content.Context;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.monitor.EventLogger;

import java.util.Map;

import org.json.JSONObject;

public class AnalyticsProxy {
    // Hot-patch hook: when a patch is installed, MossProxy runs it instead of the method body.
    public static IMoss changeQuickRedirect;

    /**
     * Each method passes its own integer (81 here) and a Class array matching its parameter list
     * to both MossProxy calls, and the two calls of a pair get identical arguments. A signature
     * change therefore has to touch both calls, the Class array and the EventLogger forward
     * together.
     */
    public static void onEventV3(String event, Map<String, String> params) {
        if (MossProxy.iS(new Object[]{event, params}, null, changeQuickRedirect, true, 81, new Class[]{String.class, Map.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{event, params}, null, changeQuickRedirect, true, 81, new Class[]{String.class, Map.class}, Void.TYPE);
        } else {
            EventLogger.onEventV3(event, params);
        }
    }

    public static void onEvent(Context context, String eventName, String label) {
        if (MossProxy.iS(new Object[]{context, eventName, label}, null, changeQuickRedirect, true, 77, new Class[]{Context.class, String.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, eventName, label}, null, changeQuickRedirect, true, 77, new Class[]{Context.class, String.class, String.class}, Void.TYPE);
        } else {
            EventLogger.onEvent(context, eventName, label);
        }
    }

    /**
     * The long arguments are boxed into Long objects for the MossProxy array, while the Class
     * array names the primitive Long.TYPE. The listed types follow the declared parameters, not
     * the boxed values.
     */
    public static void onEvent(Context context, String eventName, String label, long value, long extValue) {
        if (MossProxy.iS(new Object[]{context, eventName, label, new Long(value), new Long(extValue)}, null, changeQuickRedirect, true, 78, new Class[]{Context.class, String.class, String.class, Long.TYPE, Long.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, eventName, label, new Long(value), new Long(extValue)}, null, changeQuickRedirect, true, 78, new Class[]{Context.class, String.class, String.class, Long.TYPE, Long.TYPE}, Void.TYPE);
        } else {
            EventLogger.onEvent(context, eventName, label, value, extValue);
        }
    }

    public static void onEvent(Context context, String eventName, String label, long value, long extValue, JSONObject extJson) {
        if (MossProxy.iS(new Object[]{context, eventName, label, new Long(value), new Long(extValue), extJson}, null, changeQuickRedirect, true, 79, new Class[]{Context.class, String.class, String.class, Long.TYPE, Long.TYPE, JSONObject.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, eventName, label, new Long(value), new Long(extValue), extJson}, null, changeQuickRedirect, true, 79, new Class[]{Context.class, String.class, String.class, Long.TYPE, Long.TYPE, JSONObject.class}, Void.TYPE);
        } else {
            EventLogger.onEvent(context, eventName, label, value, extValue, extJson);
        }
    }

    /**
     * This is the widest overload: tag, subTag and labelName reach EventLogger in the same order,
     * and the JSON object is passed on as given, with no null check here.
     */
    public static void onEvent(Context context, String tag, String subTag, String labelName, long value, long extValue, JSONObject extValuesJson) {
        if (MossProxy.iS(new Object[]{context, tag, subTag, labelName, new Long(value), new Long(extValue), extValuesJson}, null, changeQuickRedirect, true, 80, new Class[]{Context.class, String.class, String.class, String.class, Long.TYPE, Long.TYPE, JSONObject.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, tag, subTag, labelName, new Long(value), new Long(extValue), extValuesJson}, null, changeQuickRedirect, true, 80, new Class[]{Context.class, String.class, String.class, String.class, Long.TYPE, Long.TYPE, JSONObject.class}, Void.TYPE);
        } else {
            EventLogger.onEvent(context, tag, subTag, labelName, value, extValue, extValuesJson);
        }
    }
}
