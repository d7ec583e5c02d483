/*
 * Collects two JSON objects, params and durations, through chained calls and hands both to
 * MonitorUtils.monitorStatusAndDuration when send is called. The static helpers build or patch a
 * single JSON object and pass it to MonitorUtils.monitorCommonLog. Values land in whichever
 * objects the builder holds at that moment. A call to add(JSONObject), addDuration(JSONObject) or
 * add(String) swaps the whole target, so entries put before the swap are not sent. Every method
 * first asks MossProxy.iS whether to divert the call; if it says yes, MossProxy.aD's result is
 * returned and the body is skipped.
 */
package com.ss.android.ugc.core.monitor;

import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class LogBuilder {
    /**
     * Shared by every instance and by the static helpers, and passed as the IMoss argument of each
     * MossProxy check.
     */
    public static IMoss changeQuickRedirect;
    /**
     * Both objects start empty, so a send with no puts still passes two empty objects rather than
     * null.
     */
    private JSONObject durations = new JSONObject();
    private JSONObject params = new JSONObject();

    /**
     * The builder keeps the caller's object itself, not a copy. Later add(key, value) calls write
     * into that same object, and a null argument is stored as given.
     */
    public LogBuilder add(JSONObject virtualParams) {
        params = virtualParams;
        return this;
    }

    public LogBuilder add(String key, Object value) {
        if (MossProxy.iS(new Object[]{key, value}, this, changeQuickRedirect, false, 1428,
                new Class[]{String.class, Object.class}, LogBuilder.class)) {
            return (LogBuilder) MossProxy.aD(new Object[]{key, value}, this, changeQuickRedirect, false, 1428,
                    new Class[]{String.class, Object.class}, LogBuilder.class);
        }
        // JSONObject.put throws JSONException on bad input. The exception is swallowed, so the
        // chain still returns this and the entry is simply absent.
        try {
            params.put(key, value);
        } catch (JSONException ignore) {
        }
        return this;
    }

    public LogBuilder addDuration(JSONObject virtualDurations) {
        durations = virtualDurations;
        return this;
    }

    /**
     * The float widens to double for put. A NaN or infinite value makes put throw, and the
     * exception is swallowed, so addDuration("t", Float.NaN) leaves durations unchanged.
     */
    public LogBuilder addDuration(String key, float value) {
        if (MossProxy.iS(new Object[]{key, value}, this, changeQuickRedirect, false, 1431,
                new Class[]{String.class, float.class}, LogBuilder.class)) {
            return (LogBuilder) MossProxy.aD(new Object[]{key, value}, this, changeQuickRedirect, false, 1431,
                    new Class[]{String.class, float.class}, LogBuilder.class);
        }
        try {
            durations.put(key, value);
        } catch (JSONException ignore) {
        }
        return this;
    }


    /**
     * Ints go through put(String, int), which accepts every int value, so for a non-null key the
     * catch is not reached.
     */
    public LogBuilder addDuration(String key, int value) {
        if (MossProxy.iS(new Object[]{key, value}, this, changeQuickRedirect, false, 1430,
                new Class[]{String.class, int.class}, LogBuilder.class)) {
            return (LogBuilder) MossProxy.aD(new Object[]{key, value}, this, changeQuickRedirect, false, 1430,
                    new Class[]{String.class, int.class}, LogBuilder.class);
        }
        try {
            durations.put(key, value);
        } catch (JSONException ignore) {
        }
        return this;
    }

    /**
     * Shorthand that reports code 0. The two-argument overload is called normally, so its own
     * diversion check still applies.
     */
    public void send(String key) {
        if (MossProxy.iS(new Object[]{key}, this, changeQuickRedirect, false, 1432,
                new Class[]{String.class}, void.class)) {
            MossProxy.aD(new Object[]{key}, this, changeQuickRedirect, false, 1432,
                    new Class[]{String.class}, void.class);
            return;
        }
        this.send(key, 0);
    }

    public void send(String key, int code) {
        if (MossProxy.iS(new Object[]{key, code}, this, changeQuickRedirect, false, 1433,
                new Class[]{String.class, int.class}, void.class)) {
            MossProxy.aD(new Object[]{key, code}, this, changeQuickRedirect, false, 1433,
                    new Class[]{String.class, int.class}, void.class);
            return;
        }
        // The builder's current durations and params objects are passed directly, so later changes
        // through this builder touch the same objects that were handed over.
        com.bytedance.framwork.core.monitor.MonitorUtils.monitorStatusAndDuration(key, code, durations, params);
    }

    /**
     * Despite the parameter name, the text is parsed as a JSON object. For example, {"a":1} gives
     * params {a:1}, while abc gives an empty object; either way, all earlier puts are dropped.
     */
    public LogBuilder add(String service) {
        if (MossProxy.iS(new Object[]{service}, this, changeQuickRedirect, false, 1429,
                new Class[]{String.class}, LogBuilder.class)) {
            return (LogBuilder) MossProxy.aD(new Object[]{service}, this, changeQuickRedirect, false, 1429,
                    new Class[]{String.class}, LogBuilder.class);
        }
        // Replaces the params with the parsed JSON, or with an empty object if it can't be parsed
        try {
            params = new JSONObject(service);
        } catch (JSONException e) {
            params = new JSONObject();
        }
        return this;
    }

    /**
     * @param errorInfo 埋点详细信息
     */
    public static void sendComonLog(String service, String errorInfo) {
        if (MossProxy.iS(new Object[]{service, errorInfo}, null, changeQuickRedirect, true, 1434,
                new Class[]{String.class, String.class}, void.class)) {
            MossProxy.aD(new Object[]{service, errorInfo}, null, changeQuickRedirect, true, 1434,
                    new Class[]{String.class, String.class}, void.class);
            return;
        }
        // An empty or null service returns before anything is built or sent.
        if (TextUtils.isEmpty(service)) return;
        // The time comes from the device clock and is rendered by Date.toString in the default
        // time zone.
        Date notCnNow = new Date(System.currentTimeMillis());
        JSONObject baseObject = null;
        // If a put fails, the catch keeps the partly filled object, which is still sent.
        try {
            baseObject = new JSONObject();
            baseObject.put("happened", notCnNow.toString());
            baseObject.put("log", errorInfo);
        } catch (Exception ex) {
        }
        // Passing an empty value means monitorCommonLog adds no "service" key.
        monitorCommonLog(service, "", baseObject);
    }

    /**
     * When value is non-empty, the caller's object is changed in place. A null object is replaced
     * by a fresh empty one, so MonitorUtils never receives null from here.
     */
    public static void monitorCommonLog(String key, String value, JSONObject jsonObject) {
        if (MossProxy.iS(new Object[]{key, value, jsonObject}, null, changeQuickRedirect, true, 1435,
                new Class[]{String.class, String.class, JSONObject.class}, void.class)) {
            MossProxy.aD(new Object[]{key, value, jsonObject}, null, changeQuickRedirect, true, 1435,
                    new Class[]{String.class, String.class, JSONObject.class}, void.class);
            return;
        }
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        try {
            if (!TextUtils.isEmpty(value)) {
                jsonObject.put("service", value);
            }
        } catch (JSONException je) {
        }
        com.bytedance.framwork.core.monitor.MonitorUtils.monitorCommonLog(key, jsonObject);
    }
}
