/*
 * Base class for background API tasks built on ApiThread, plus static helpers that read flags and
 * the success status out of JSON API responses. Every constructor funnels into the (threadName,
 * priority) one: a missing name becomes null, and a boolean low-priority flag maps to Priority.LOW
 * or Priority.NORMAL. getHasMore reads the has_more field through optBoolean, and the String form
 * of isApiSuccess parses the text and hands it to the JSONObject form. Each static helper first
 * calls MossProxy.iS and, when that returns true, returns the value of MossProxy.aD instead of
 * running its own logic.
 */
package com.ss.android.ugc.core.api2;

import com.bytedance.common.utility.StringUtils;
import com.bytedance.ies.util.thread.ApiThread;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class ApiTask extends ApiThread {
    /**
     * Passed to every MossProxy call in this class and not assigned anywhere in it.
     */
    public static IMoss changeQuickRedirect;

    public ApiTask() {
        this(null, Priority.NORMAL);
    }

    public ApiTask(String threadName) {
        this(threadName, Priority.NORMAL);
    }

    public ApiTask(String threadName, Priority priority) {
        super(threadName, priority);
    }

    public ApiTask(Priority priority) {
        this(null, priority);
    }

    /**
     * true selects Priority.LOW and false keeps Priority.NORMAL, with no thread name.
     */
    public ApiTask(boolean isLowPriority) {
        this(null, isLowPriority ? Priority.LOW : Priority.NORMAL);
    }

    public ApiTask(String threadName, boolean isLowPriority) {
        this(threadName, isLowPriority ? Priority.LOW : Priority.NORMAL);
    }

    /**
     * Follows optBoolean's rules, so has_more of 1 or true gives true, and a missing or null field
     * gives defaultValue.
     */
    public static boolean getHasMore(JSONObject json, boolean defaultValue) {
        if (MossProxy.iS(new Object[]{json, new Byte(defaultValue ? (byte) 1 : 0)}, null, changeQuickRedirect, true, 2195, new Class[]{JSONObject.class, Boolean.TYPE}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{json, new Byte(defaultValue ? (byte) 1 : 0)}, null, changeQuickRedirect, true, 2195, new Class[]{JSONObject.class, Boolean.TYPE}, Boolean.TYPE)).booleanValue();
        }
        return optBoolean(json, "has_more", defaultValue);
    }

    public static boolean optBoolean(JSONObject json, String key, boolean defaultValue) {
        boolean result = true;
        if (MossProxy.iS(new Object[]{json, key, new Byte(defaultValue ? (byte) 1 : 0)}, null, changeQuickRedirect, true, 2194, new Class[]{JSONObject.class, String.class, Boolean.TYPE}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{json, key, new Byte(defaultValue ? (byte) 1 : 0)}, null, changeQuickRedirect, true, 2194, new Class[]{JSONObject.class, String.class, Boolean.TYPE}, Boolean.TYPE)).booleanValue();
        } else if (json == null || json.isNull(key)) {
            return defaultValue;
        } else {
            // Accepts numeric flags (1 or more is true, 0 is false) as well as real booleans
            int optInt = json.optInt(key, -1);
            if (optInt < 1) {
                if (optInt == 0) {
                    result = false;
                } else {
                    // A real negative number such as -2 also lands here, and optBoolean then
                    // returns defaultValue because the value is not a boolean.
                    result = json.optBoolean(key, defaultValue);
                }
            }
            return result;
        }
    }

    /**
     * Success means the message field equals exactly "success". A null object, a missing message
     * or any other text, including a different case, counts as failure.
     */
    public static boolean isApiSuccess(JSONObject json) {
        return MossProxy.iS(new Object[]{json}, null, changeQuickRedirect, true, 2192, new Class[]{JSONObject.class}, Boolean.TYPE) ? ((Boolean) MossProxy.aD(new Object[]{json}, null, changeQuickRedirect, true, 2192, new Class[]{JSONObject.class}, Boolean.TYPE)).booleanValue() : json != null && "success".equals(json.optString("message"));
    }

    /**
     * Empty text and text that doesn't parse as a JSON object both return false rather than
     * throwing.
     */
    public static boolean isApiSuccess(String responseJson) {
        if (MossProxy.iS(new Object[]{responseJson}, null, changeQuickRedirect, true, 2193, new Class[]{String.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{responseJson}, null, changeQuickRedirect, true, 2193, new Class[]{String.class}, Boolean.TYPE)).booleanValue();
        }
        if (StringUtils.isEmpty(responseJson)) {
            return false;
        }
        try {
            return isApiSuccess(new JSONObject(responseJson));
        } catch (JSONException e) {
            return false;
        }
    }
}
